/*
 * Static wrappers around Toast.makeText; showFailToast looks up one fixed string and goes through
 * showToast.
 */
package com.garterex.oa.util;

import android.content.Context;
import android.widget.Toast;

import com.garterex.rim.sdk.R;

/**
 * Toasts of the IM module.
 */
public class ToastUtil {

	/**
	 * Shows text for the given Toast duration (Toast.LENGTH_SHORT or LENGTH_LONG).
	 */
	public static void showToast(Context context, int duration, String text) {
		// A null context or null text shows nothing instead of throwing.
		if (context == null || text == null) {
			return;
		}
		Toast.makeText(context, text, duration).show();
	}

	/**
	 * The generic "operation failed" toast.
	 */
	public static void showFailToast(Context context) {
		// context must be non-null here, because it is read for the string before showToast's null
		// check.
		showToast(context, Toast.LENGTH_SHORT, context.getResources().getString(R.string.operate_fail));
	}
}
