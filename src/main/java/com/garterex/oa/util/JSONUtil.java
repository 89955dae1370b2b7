/*
 * Null-tolerant readers over org.json that give "" or 0 instead of throwing.
 */
package com.garterex.oa.util;

import org.json.JSONObject;

/**
 * Reads JSON fields that may be missing or null.
 */
public class JSONUtil {

	/**
	 * The field as text; "" when missing or null.
	 */
	public static String saveGetString(JSONObject json, String name) {
		// The isNull check runs first because optString would turn an explicit JSON null into the
		// text null.
		if (json == null || !json.has(name) || json.isNull(name)) {
			return "";
		}
		return json.optString(name, "");
	}

	/**
	 * The field as a number; 0 when missing, null or not a number.
	 */
	public static int saveGetInt(JSONObject json, String name) {
		if (json == null || !json.has(name) || json.isNull(name)) {
			return 0;
		}
		return json.optInt(name, 0);
	}
}
