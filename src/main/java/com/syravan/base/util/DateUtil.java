/*
 * Date helpers that parse yyyy-MM-dd in the JVM's default time zone. Blank input returns null and
 * unparseable text throws IllegalArgumentException. The day-bound and month-list helpers all build
 * on convertStringToDate.
 */
package com.syravan.base.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * 描述：日期工具，日期格式 yyyy-MM-dd，为空时返回 null
 */
public class DateUtil {

	public static Date convertStringToDate(String date) {
		if (StringUtils.isBlank(date)) {
			return null;
		}
		try {
			// A new formatter is made on each call because SimpleDateFormat is not thread-safe.
			// Parsing is lenient, so out-of-range parts roll over instead of failing.
			return new SimpleDateFormat("yyyy-MM-dd").parse(date.trim());
		} catch (ParseException e) {
			throw new IllegalArgumentException(date, e);
		}
	}

	/**
	 * 当天开始时间
	 */
	public static Date getStartToTime(String date) {
		return convertStringToDate(date);
	}

	/**
	 * 当天结束时间
	 */
	public static Date getEndToTime(String date) {
		Date start = convertStringToDate(date);
		// Adds one day minus one millisecond to midnight, which gives 23:59:59.999 of the same
		// day.
		return start == null ? null : new Date(start.getTime() + 24 * 60 * 60 * 1000L - 1);
	}

	/**
	 * 两个日期之间的月份，如 2026-11月
	 */
	public static List<String> getMonthBetween(String stm, String etm) {
		List<String> months = new ArrayList<String>();
		Date end = convertStringToDate(etm);
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(convertStringToDate(stm));
		// Moving the start to the 1st makes the loop compare whole months: a start on the 15th and
		// an end on the 10th two months later still yield three entries. A start after the end
		// gives an empty list, and a null stm or etm throws.
		calendar.set(Calendar.DATE, 1);
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM月");
		while (!calendar.getTime().after(end)) {
			months.add(format.format(calendar.getTime()));
			calendar.add(Calendar.MONTH, 1);
		}
		return months;
	}
}
