/*
 * Answers connectivity by passing the application context from the RalsavanApplication singleton
 * to Network.isConnected, so the application instance must exist before the first call.
 */
package com.ralsavan.country.seller.framework.net;

import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.litesuits.common.assist.Network;

import javax.inject.Inject;

public class NetworkMonitor implements INetworkMonitor {

    @Inject
    public NetworkMonitor() {


    }

    @Override
    public boolean isConnected() {
        return Network.isConnected(RalsavanApplication.getInstance().getApplicationContext());
    }

}
