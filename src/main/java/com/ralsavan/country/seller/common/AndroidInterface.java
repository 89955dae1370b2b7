/*
 * A bridge object for a WebView: its two @JavascriptInterface methods, called from page script,
 * switch to the UI thread before touching the web view or the activity.
 */
package com.ralsavan.country.seller.common;

import android.app.Activity;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

/**
 * The "android" object that in-app web pages call: a page can step back in its own history or
 * close the screen that shows it.
 */
public class AndroidInterface {

    private final WebView webView;
    private final Activity activity;

    public AndroidInterface(WebView webView, Activity activity) {
        this.webView = webView;
        this.activity = activity;
    }

    /** Goes back one page in the web view, or closes the screen when there is no page to go back to. */
    @JavascriptInterface
    public void goBack() {
        // Bridge calls arrive off the UI thread and WebView methods must run on it, so both the
        // canGoBack check and the step back run inside the posted runnable.
        activity.runOnUiThread(() -> {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                activity.finish();
            }
        });
    }

    /** Closes the screen that shows the page. */
    @JavascriptInterface
    public void close() {
        // finish is also posted to the UI thread, like goBack.
        activity.runOnUiThread(activity::finish);
    }
}
