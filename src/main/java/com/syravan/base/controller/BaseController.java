/*
 * Base for controllers that turns a bound query model into a JSONObject of parameters and can add
 * paging values read from the current request. That same map, with an sqlid added, is what
 * BaseService runs statements with. Subclasses call InitParams first and then RequestInitRanges on
 * the map it returned.
 */
package com.syravan.base.controller;

import com.alibaba.fastjson.JSONObject;

import java.beans.PropertyDescriptor;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanWrapper;
import org.springframework.beans.BeanWrapperImpl;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 描述：控制器基类
 */
public class BaseController {
	/**
	 * Spring injects a proxy here that resolves to the request of the current thread, so one
	 * controller instance can serve many requests.
	 */
	@Autowired
	private HttpServletRequest request;

	/**
	 * 查询条件：绑定模型中不为空的属性
	 * @param model
	 * @return
	 */
	public JSONObject InitParams(Object model) {
		JSONObject map = new JSONObject();
		BeanWrapper bean = new BeanWrapperImpl(model);
		// Properties without a getter, null values and the getClass-derived "class" property are
		// all skipped, so only set fields become query conditions; empty strings still pass.
		for (PropertyDescriptor pd : bean.getPropertyDescriptors()) {
			Object value = pd.getReadMethod() == null ? null : bean.getPropertyValue(pd.getName());
			if (value != null && !"class".equals(pd.getName())) {
				map.put(pd.getName(), value);
			}
		}
		return map;
	}

	/**
	 * 设置查询区间：请求参数 pageNum（页码）、pageSize（每页条数）都有时分页
	 * @param map
	 * @param isPage
	 * @param clazz
	 */
	public void RequestInitRanges(JSONObject map, boolean isPage, Class<?> clazz) {
		String pageNum = request.getParameter("pageNum");
		String pageSize = request.getParameter("pageSize");
		// Paging is added only when isPage is true and both parameters are non-blank; a
		// non-numeric value makes Integer.parseInt throw NumberFormatException.
		if (isPage && StringUtils.isNotBlank(pageNum) && StringUtils.isNotBlank(pageSize)) {
			map.put("pageNum", Integer.parseInt(pageNum));
			map.put("pageSize", Integer.parseInt(pageSize));
		}
	}
}
