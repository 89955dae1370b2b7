/*
 * Fails a call before it proceeds when NetworkMonitor reports no connection, throwing
 * NoNetworkConnectedException up the chain; otherwise the request is passed on unchanged.
 */
package com.ralsavan.country.seller.framework.net;

import com.ralsavan.country.seller.framework.exception.NoNetworkConnectedException;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Response;

public class NetworkMonitorInterceptor implements Interceptor {

    /**
     * Created directly, not injected, so it is always a NetworkMonitor, even when the interceptor
     * is built through the injected constructor.
     */
    INetworkMonitor networkMonitor = new NetworkMonitor();

    @Inject
    public NetworkMonitorInterceptor() {


    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        if (!networkMonitor.isConnected()) {
            throw new NoNetworkConnectedException("Network is not conencted.");
        }

        Response response = chain.proceed(chain.request());
        return response;
    }

}
