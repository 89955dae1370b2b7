/*
 * Reports the device's current connection from ConnectivityManager: any connection, Wi-Fi only, or
 * mobile data only. Each check reads the active network fresh on every call and gives false when
 * there is no network or no manager.
 */
package com.ralsavan.country.seller.framework.utils.base;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The device's current connection, read from ConnectivityManager: any network, Wi-Fi, or mobile
 * data.
 */
public class NetworkUtils {

    /**
     * Uses the application context, so it does not depend on a screen. The result is null when no
     * network is active.
     */
    private static NetworkInfo getActiveNetworkInfo() {
        ConnectivityManager manager = (ConnectivityManager) UIUtils.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    public static boolean isNetWorkActive() {
        NetworkInfo info = getActiveNetworkInfo();
        // Requires connected, not only present, so a network that is still connecting counts as
        // inactive.
        return info != null && info.isConnected();
    }

    public static boolean isWifiActive() {
        NetworkInfo info = getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * True for any mobile-data connection; the check looks only at TYPE_MOBILE.
     */
    public static boolean is3GActive() {
        NetworkInfo info = getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }
}
