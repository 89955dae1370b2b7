// Stand-in for the LiteSuits network helper (com.litesuits.common.assist.Network): connectivity
// questions answered from the system ConnectivityManager. A null context answers "not connected".
package com.litesuits.common.assist;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class Network {

    private Network() {
    }

    public static ConnectivityManager getConnectivityManager(Context context) {
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public static boolean isConnected(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = getConnectivityManager(context);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isWifiConnected(Context context) {
        return isConnectedOfType(context, ConnectivityManager.TYPE_WIFI);
    }

    public static boolean isMobileConnected(Context context) {
        return isConnectedOfType(context, ConnectivityManager.TYPE_MOBILE);
    }

    private static boolean isConnectedOfType(Context context, int type) {
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = getConnectivityManager(context);
        if (manager == null) {
            return false;
        }
        for (android.net.Network network : manager.getAllNetworks()) {
            NetworkInfo info = manager.getNetworkInfo(network);
            if (info != null && info.getType() == type && info.isConnected()) {
                return true;
            }
        }
        return false;
    }
}
