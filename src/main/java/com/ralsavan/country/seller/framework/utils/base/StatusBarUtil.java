/*
 * Sets an activity window's status bar in one of two ways: setColor paints it a solid colour
 * darkened by an alpha, and setTransparent clears it and lets the content lay out beneath it. Both
 * first drop the translucent-status flag and ask the window to draw the system bar background,
 * because setStatusBarColor only takes effect in that state.
 */
package com.ralsavan.country.seller.framework.utils.base;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Colours the status bar of an activity, or makes it transparent so the layout runs under it.
 */
public class StatusBarUtil {

    /**
     * @param statusBarAlpha 0 (the colour as given) to 255 (black)
     */
    public static void setColor(Activity activity, int color, int statusBarAlpha) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(calculateStatusColor(color, statusBarAlpha));
    }

    public static void setTransparent(Activity activity) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // LAYOUT_FULLSCREEN lets the content view start at the top of the screen, behind the bar.
        // LAYOUT_STABLE keeps the reported insets fixed as system bars show or hide.
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * Darkens the colour by alpha/255 towards black.
     */
    private static int calculateStatusColor(int color, int alpha) {
        // Zero returns the input untouched, including its own alpha byte.
        if (alpha == 0) {
            return color;
        }
        // a is the share of each channel that is kept. For example, alpha 51 gives a = 0.8, so a
        // red channel of 200 becomes (int)(160 + 0.5) = 160. Adding 0.5 rounds to the nearest
        // value.
        float a = 1 - alpha / 255f;
        int red = (int) (((color >> 16) & 0xff) * a + 0.5);
        int green = (int) (((color >> 8) & 0xff) * a + 0.5);
        int blue = (int) ((color & 0xff) * a + 0.5);
        // The input's alpha byte is dropped, so the result is always fully opaque.
        return 0xff << 24 | red << 16 | green << 8 | blue;
    }
}
