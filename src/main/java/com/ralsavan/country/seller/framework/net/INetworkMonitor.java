/*
 * Yes/no connectivity check, implemented by NetworkMonitor.
 */
package com.ralsavan.country.seller.framework.net;

public interface INetworkMonitor {

    boolean isConnected();

}
