/*
 * Each method only forwards to the same-named method of the im.imutil DateUtil, so any change to
 * parsing or formatting belongs there and shows up for callers of both classes; this class holds
 * no state.
 */
package com.garterex.oa.util;

import java.util.Date;

/**
 * Date text as the OA tables and server store it ("yyyy-MM-dd HH:mm:ss"); the same rules as
 * com.garterex.oa.im.imutil.DateUtil, which does the work.
 */
public class DateUtil {

	/**
	 * Null for null or empty text and for text that is not "yyyy-MM-dd HH:mm:ss".
	 */
	public static Date stringToDate(String date) {
		return com.garterex.oa.im.imutil.DateUtil.stringToDate(date);
	}

	/**
	 * Null for null or empty text and for text not in the given pattern.
	 */
	public static Date stringToDate(String date, String pattern) {
		return com.garterex.oa.im.imutil.DateUtil.stringToDate(date, pattern);
	}

	/**
	 * "" for null.
	 */
	public static String dateToString(Date date) {
		return com.garterex.oa.im.imutil.DateUtil.dateToString(date);
	}

	public static String dateToString(Date date, String pattern) {
		return com.garterex.oa.im.imutil.DateUtil.dateToString(date, pattern);
	}
}
