/*
 * Receives broadcasts and re-reads the current Wi-Fi and mobile NetworkInfo from
 * ConnectivityManager, then reports them to a single weakly held listener. Below API 21 it looks
 * each type up directly; from API 21 on it scans every network and keeps the last one of each
 * type. handleReceivedNetworkStateChange then fires onNetworkStateChangeed and exactly one of four
 * connection callbacks, chosen from the Network helper's connected flags. A listener must be
 * registered through setListener, or the broadcast is only queried and nothing is notified.
 */
package com.ralsavan.country.seller.framework.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.litesuits.common.assist.Network;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

public class NetworkStateReceiver extends BroadcastReceiver {

    /**
     * Weak, so this receiver does not keep the listener from being garbage collected; once it is
     * collected, callbacks stop without any error.
     */
    private WeakReference<OnNetworkStateChangeListener> refListener;

    @Inject
    public NetworkStateReceiver() {

    }

    public OnNetworkStateChangeListener getListener() {
        return refListener.get();
    }

    /**
     * Replaces any earlier listener, so only one listener is notified at a time.
     */
    public void setListener(OnNetworkStateChangeListener listener) {
        refListener = new WeakReference<>(listener);
    }

    /**
     * The intent's extras are not read; each broadcast triggers a fresh query of the current
     * network state.
     */
    @Override
    public void onReceive(Context context, Intent intent) {

        //         WIFI类型为1，移动网络为0
        ConnectivityManager mConnectivityManager = Network.getConnectivityManager(RalsavanApplication.getInstance().getApplicationContext());
        NetworkInfo netInfo = null;
        NetworkInfo mobNetInfo = null;
        if (Build.VERSION.SDK_INT < 21) {
            netInfo =
                    mConnectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            mobNetInfo =
                    mConnectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        } else {
            // If several networks share a type, the later one in the array overwrites the earlier;
            // types other than Wi-Fi and mobile are ignored, and either value stays null when no
            // such network is present.
            for (android.net.Network network : mConnectivityManager.getAllNetworks()) {
                NetworkInfo networkInfo = mConnectivityManager.getNetworkInfo(network);
                // getNetworkInfo(network) can return null for a network that has just gone away,
                // so such a network is skipped.
                if (networkInfo == null) {
                    continue;
                }
                if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                    netInfo = networkInfo;

                } else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                    mobNetInfo = networkInfo;
                }
            }
        }
        handleReceivedNetworkStateChange(netInfo, mobNetInfo);
    }

    private void handleReceivedNetworkStateChange(NetworkInfo netInfo, NetworkInfo mobNetInfo) {
        // Yields null both when setListener was never called and when the listener has been
        // collected.
        OnNetworkStateChangeListener listener = refListener != null ? refListener.get() : null;
        if (listener != null) {
            // Runs on every broadcast, before the more specific callback below.
            listener.onNetworkStateChangeed(netInfo, mobNetInfo);
        }
        Context context = RalsavanApplication.getInstance().getApplicationContext();
        // The branch is picked from the helper's answers, not from the NetworkInfo objects, which
        // are only passed through to the callback.
        boolean isWifiConnected = Network.isWifiConnected(context);
        boolean isMobileConnected = Network.isMobileConnected(context);
        // Example: Wi-Fi connected and mobile not gives true/false, so only onWifiConnectedOnly is
        // called; both false gives onWifiAndMobileDisconnected.
        if (isWifiConnected && isMobileConnected) {
            if (listener != null) {
                listener.onWifiAndMobileConnected(netInfo, mobNetInfo);
            }
        } else if (isWifiConnected && !isMobileConnected) {
            if (listener != null) {
                listener.onWifiConnectedOnly(netInfo, mobNetInfo);
            }
        } else if (!isWifiConnected && isMobileConnected) {
            if (listener != null) {
                listener.onMobileConntectedOnly(netInfo, mobNetInfo);
            }
        } else {
            if (listener != null) {
                listener.onWifiAndMobileDisconnected(netInfo, mobNetInfo);
            }
        }
    }

    public interface OnNetworkStateChangeListener {

        void onNetworkStateChangeed(NetworkInfo wifiNetInfo,
                                    NetworkInfo mobNetInfo);

        void onWifiAndMobileConnected(NetworkInfo wifiNetInfo,
                                      NetworkInfo mobNetInfo);

        void onWifiAndMobileDisconnected(NetworkInfo wifiNetInfo,
                                         NetworkInfo mobNetInfo);

        void onWifiConnectedOnly(NetworkInfo wifiNetInfo,
                                 NetworkInfo mobNetInfo);

        void onMobileConntectedOnly(NetworkInfo wifiNetInfo,
                                    NetworkInfo mobNetInfo);
    }

}
