/*
 * Scales a dp value by the display density.
 */
package com.garterex.oa.util;

import android.content.Context;

/**
 * Converts between dp and pixels.
 */
public class PxUtil {

	public static int dip2px(Context context, float dpValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		// Adding 0.5 before the cast rounds to the nearest pixel: 3dp at density 1.5 gives 4.5 +
		// 0.5 = 5.
		return (int) (dpValue * scale + 0.5f);
	}
}
