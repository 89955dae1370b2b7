/*
 * Maps the two sex names to the characters shown to users and passes any other value through,
 * including null.
 */
package com.garterex.oa.util;

import com.garterex.oa.im.imenum.SexEnum;

/**
 * Display text of the sex values the OA server sends (SexEnum names).
 */
public class SexUtil {

	/**
	 * "男" for Male, "女" for Female, the value itself otherwise.
	 */
	public static String eToc(String sex) {
		// Calling equals on the enum's string means a null argument never throws.
		if (SexEnum.Male.toString().equals(sex)) {
			return "\u7537";
		}
		if (SexEnum.Female.toString().equals(sex)) {
			return "\u5973";
		}
		return sex;
	}
}
