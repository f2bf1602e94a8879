/*
 * Reads attributes from the HTTP session bound to the current thread; the logged-in user is stored
 * there under "user".
 */
package com.syravan.base.security.util;

import com.syravan.base.domain.SysUsers;

import org.springframework.web.context.request.RequestAttributes;
import org.springframework.web.context.request.RequestContextHolder;

/**
 * 描述：当前会话，登录用户为属性 "user"
 */
public class SecurityUtil {

	public static SysUsers getSessionUser() {
		return (SysUsers) getSessionAttr("user");
	}

	public static Object getSessionAttr(String name) {
		// currentRequestAttributes throws IllegalStateException outside a request, and a missing
		// attribute yields null, so getSessionUser returns null when nobody is logged in.
		return RequestContextHolder.currentRequestAttributes().getAttribute(name, RequestAttributes.SCOPE_SESSION);
	}
}
