/*
 * Writes debug-level lines under one fixed tag, each prefixed with the calling app's package name.
 */
package com.garterex.oa.exception;

import android.content.Context;
import android.util.Log;

/**
 * Trace log of the IM module's connection work.
 */
public class MyLog {

	private static final String TAG = "RIM_log";

	public static void print(Context context, String text) {
		// A null context is allowed and only drops the package prefix.
		Log.d(TAG, (context == null ? "" : context.getPackageName() + ": ") + text);
	}
}
