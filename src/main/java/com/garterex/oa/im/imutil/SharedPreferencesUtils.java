/*
 * A thin reader over one private SharedPreferences file, chosen by name at construction. Both
 * getters read a string by key.
 */
package com.garterex.oa.im.imutil;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads the values the IM login keeps in a preferences file ("savepass": uuid, userName,
 * mobile_phone ...).
 */
public class SharedPreferencesUtils {

	private final SharedPreferences preferences;

	public SharedPreferencesUtils(Context context, String name) {
		// MODE_PRIVATE keeps the file to this app.
		this.preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
	}

	/**
	 * An account value such as the IM number ("uuid") or the mobile number; "" when not saved.
	 */
	public String getUser(String key) {
		// A missing key gives "" rather than null, so callers can compare the result without a
		// null check.
		return preferences.getString(key, "");
	}

	/**
	 * The saved nickname ("userName"); "" when not saved.
	 */
	public String getNickName(String key) {
		return preferences.getString(key, "");
	}
}
