/*
 * Administrative-division helpers that use a JdbcTemplate which Spring injects into a static field
 * through the setter. The static methods therefore work only after this component has been
 * created.
 */
package com.syravan.base.util;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Component;

/**
 * 描述：行政区划工具，编码 15 位：省2 市2 县2 乡镇3 村3 组3
 */
@Component
public class AdcdUtil {
	private static JdbcTemplate jdbcTemplate;
	/**
	 * Cumulative code lengths at the end of each level; a code is cut at the first boundary after
	 * which only zeros remain.
	 */
	private static final int[] LEVELS = {2, 4, 6, 9, 12, 15};

	@Autowired
	public void setJdbcTemplate(JdbcTemplate jdbcTemplate) {
		AdcdUtil.jdbcTemplate = jdbcTemplate;
	}

	/**
	 * 行政区划名称（表 sys_adcd）
	 */
	public static String getAdnm(String adcd) {
		List<String> names = jdbcTemplate.queryForList("SELECT adnm FROM sys_adcd WHERE adcd = ?", String.class, adcd);
		// An unknown code gives null, and when codes are duplicated the first row returned wins.
		return names.isEmpty() ? null : names.get(0);
	}

	/**
	 * 下级区划共有的编码前缀，like 为 true 时后跟 %
	 */
	public static String getPrefixAdcd(String adcd, boolean like) {
		if (StringUtils.isBlank(adcd)) {
			return null;
		}
		String prefix = adcd;
		for (int level : LEVELS) {
			// For 330102001000000, non-zero digits remain after 2, 4 and 6 characters but only
			// zeros after 9, so the prefix is 330102001. A code whose last digit is non-zero is
			// returned whole.
			if (level <= adcd.length() && adcd.substring(level).matches("0*")) {
				prefix = adcd.substring(0, level);
				break;
			}
		}
		return like ? prefix + "%" : prefix;
	}
}
