/*
 * Wraps commons-lang3 isNotBlank: it returns false for null, empty or whitespace-only text.
 */
package com.syravan.base.util;

import org.apache.commons.lang3.StringUtils;

/**
 * 描述：字符串工具
 */
public class StringUtil {

	public static boolean isNotBlank(String str) {
		return StringUtils.isNotBlank(str);
	}
}
