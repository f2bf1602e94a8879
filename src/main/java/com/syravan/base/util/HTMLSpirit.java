/*
 * Strips HTML tags from text, dropping script and style blocks with their content, then trims.
 */
package com.syravan.base.util;

/**
 * 描述：去除HTML标签
 */
public class HTMLSpirit {

	public static String delHTMLTag(String htmlStr) {
		if (htmlStr == null) {
			return "";
		}
		//script、style 连同内容，其余只去标签
		return htmlStr.replaceAll("(?is)<script[^>]*>.*?</script>|<style[^>]*>.*?</style>|<[^>]+>", "").trim();
	}
}
