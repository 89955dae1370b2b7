/*
 * Static UI helpers that resolve through RalsavanApplication.getInstance(), so they need no
 * activity except where one is passed in. Thread work goes through one lazily created Handler
 * bound to the main looper. runOnUiThread calls straight through when already on the main thread
 * and otherwise posts, while postTask always queues. The dim helpers change the window's alpha
 * attribute, and callers pair setBackgroundDefaultAlph with resetBackgroundDefaultAlph.
 */
package com.ralsavan.country.seller.framework.utils.base;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.ralsavan.country.seller.framework.RalsavanApplication;

/**
 * UI helpers over the application context: strings, screen size, dp conversion, posting to the
 * main thread and dimming a window behind a popup.
 */
public class UIUtils {

    /**
     * Window alpha while a popup is shown over an activity.
     */
    private static final float BACKGROUND_DIM_ALPHA = 0.5f;

    /**
     * Created on first use by getMainHandler and then shared by every post.
     */
    private static Handler mainHandler;

    public static Context getApplicationContext() {
        return RalsavanApplication.getInstance();
    }

    /**
     * This is synchronized so that two threads racing on the first call cannot each build a
     * Handler. The main looper already exists in an app process, so this can be called from any
     * thread.
     */
    private static synchronized Handler getMainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    public static String getString(int resId) {
        return getApplicationContext().getResources().getString(resId);
    }

    /**
     * formatArgs fill the resource's format specifiers, as String.format does.
     */
    public static String getString(int resId, Object... formatArgs) {
        return getApplicationContext().getResources().getString(resId, formatArgs);
    }

    public static int getScreenWidth() {
        return getScreenWidth(getApplicationContext());
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // The value is in raw pixels, not dp.
        return dm.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    public static int dip2px(float dp) {
        return dip2px(getApplicationContext(), dp);
    }

    public static int dip2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel. For example, 10 dp at density
        // 2.75 is 27.5 + 0.5, which gives 28 px.
        return (int) (dp * density + 0.5f);
    }

    /**
     * Posts the task to the main thread; it runs after the current callback returns.
     */
    public static void postTask(Runnable task) {
        getMainHandler().post(task);
    }

    /**
     * delayMillis counts from now, and the task still runs on the main thread.
     */
    public static void postTask(Runnable task, long delayMillis) {
        getMainHandler().postDelayed(task, delayMillis);
    }

    /**
     * Runs at once when already on the main thread, otherwise posts it there.
     */
    public static void runOnUiThread(Runnable task) {
        // Comparing loopers tells whether the caller is on the main thread. Running inline there
        // keeps the task in step with the caller's own code.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            postTask(task);
        }
    }

    /**
     * Dims the activity's window, as shown behind a popup.
     */
    public static void setBackgroundDefaultAlph(Activity activity) {
        setBackgroundAlpha(activity, BACKGROUND_DIM_ALPHA);
    }

    /**
     * Undoes setBackgroundDefaultAlph.
     */
    public static void resetBackgroundDefaultAlph(Activity activity) {
        setBackgroundAlpha(activity, 1.0f);
    }

    private static void setBackgroundAlpha(Activity activity, float alpha) {
        // A popup can outlive its host; a null activity has no window to change.
        if (activity == null) {
            return;
        }
        // The window's attributes object is changed and then passed back, because setAttributes is
        // the call that applies the new alpha.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }
}
