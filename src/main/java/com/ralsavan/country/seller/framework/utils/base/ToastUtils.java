/*
 * Every overload funnels into show(msg, duration), which skips null text and hands Toast creation
 * to UIUtils.runOnUiThread, so the toast is built on the main thread with the application context.
 */
package com.ralsavan.country.seller.framework.utils.base;

import android.widget.Toast;

/**
 * Shows toasts through the application context, always on the main thread, so callers on any
 * thread may use it.
 */
public class ToastUtils {

    public static void show(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public static void show(int resId) {
        // The string is resolved through the application resources on the calling thread, so an
        // unknown id throws there, before any thread hop.
        show(UIUtils.getString(resId), Toast.LENGTH_SHORT);
    }

    public static void showLong(String msg) {
        show(msg, Toast.LENGTH_LONG);
    }

    /**
     * @param duration Toast.LENGTH_SHORT (0) or Toast.LENGTH_LONG (1)
     */
    public static void show(final String msg, final int duration) {
        // A null message has nothing to show.
        if (msg == null) {
            return;
        }
        UIUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The runnable captures only msg and duration, with no activity reference.
                Toast.makeText(UIUtils.getApplicationContext(), msg, duration).show();
            }
        });
    }
}
