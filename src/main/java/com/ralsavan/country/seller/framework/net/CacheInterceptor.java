package com.ralsavan.country.seller.framework.net;

import com.ralsavan.country.seller.framework.utils.base.NetworkUtils;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * cache interceptor
 */
public class CacheInterceptor implements Interceptor {

    private static final String TAG = "okhttp";

    @Inject
    public CacheInterceptor() {


    }


    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();
        boolean netWorkActive = NetworkUtils.isNetWorkActive();
        if (netWorkActive) {
            request = request.newBuilder()
                    .cacheControl(CacheControl.FORCE_NETWORK)
                    .build();
        } else {
            request = request.newBuilder()
                    .cacheControl(CacheControl.FORCE_CACHE)
                    .build();
        }

        Response response = chain.proceed(request);
        if (NetworkUtils.isNetWorkActive()) {
            int i = 30;
            String cacheControl = "public, max-age=" + i;
            response = response.newBuilder()
                    .removeHeader("Pragma")
                    .header("Cache-Control", cacheControl)
                    .build();
        } else {
            // 60 * 60 * 24 = 86400 seconds, one day.
            int i = 60 * 60 * 24;
            String cacheControl = "public, only-if-cached, max-stale=" + i;
            response = response.newBuilder()
                    .removeHeader("Pragma")
                    .header("Cache-Control", cacheControl)
                    .build();
        }
        return response;
    }

}
