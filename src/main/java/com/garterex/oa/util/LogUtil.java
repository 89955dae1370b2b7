/*
 * Logs a throwable and its stack at debug level under one tag; a null message prints as null.
 */
package com.garterex.oa.util;

import android.util.Log;

/**
 * Logs caught exceptions of the IM module.
 */
public class LogUtil {

	private static final String TAG = "RIM_log";

	public static void print(Throwable e) {
		Log.d(TAG, String.valueOf(e.getMessage()), e);
	}
}
