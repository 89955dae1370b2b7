/*
 * Builds one process-wide OkHttpClient when the class loads and hands out Retrofit services that
 * share it through createService. Requests pass in order through a body logger, a JSON
 * request/response logger and a cache interceptor that picks network or cache by connectivity. The
 * same cache interceptor also runs at the network level and rewrites Cache-Control on responses.
 * Instances are separate from that shared client: each one owns its own OkHttpConfig and forwards
 * builder-style calls to it, returning itself so calls can be chained.
 */
package com.ralsavan.country.seller.framework.net;

import android.text.TextUtils;

import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.framework.utils.base.GsonUtils;
import com.ralsavan.country.seller.framework.utils.base.LoggerUtils;
import com.ralsavan.country.seller.framework.utils.base.NetworkUtils;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import okio.Buffer;
import okio.BufferedSource;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

@Deprecated
public class RetrofitCoreBak {

    private static final String TAG = "RetrofitCoreBak";
    /**
     * Shared by every service that createService builds; the static initializer below sets it
     * once.
     */
    private static OkHttpClient mOkHttpClient = null;
    private OkHttpConfig config = new OkHttpConfig();

    static {
        // Runs when the class is first loaded, so RalsavanApplication.getInstance() must already
        // return the application then, because its cache directory is read here.
        initOkHttpClient();
    }

    public static RetrofitCoreBak obtainRetrofitClient() {
        // Returns a new instance on each call, so each caller gets its own OkHttpConfig and
        // builder state is not shared between callers.
        return new RetrofitCoreBak();
    }

    private static void initOkHttpClient() {

        if (mOkHttpClient == null) {
            synchronized (RetrofitCoreBak.class) {
                if (mOkHttpClient == null) {

                    // 设置缓存目录
                    Cache mCachePath = new Cache(new File(RalsavanApplication.getInstance().getCacheDir(), "HttpCache"), 1024 * 1024 * 10);

                    mOkHttpClient = new OkHttpClient.Builder()
                            .cache(mCachePath)
                            .addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
                            .addInterceptor(new LoggingJsonInterceptor())
                            .addInterceptor(new CacheInterceptor())
                            .addNetworkInterceptor(new CacheInterceptor())
                            .retryOnConnectionFailure(true)
                            .connectTimeout(30, TimeUnit.SECONDS)
                            .writeTimeout(20, TimeUnit.SECONDS)
                            .readTimeout(20, TimeUnit.SECONDS)
                            .build();
                }
            }
        }
    }

    public static <S> S createService(Class<S> serviceClass, String baseUrl) {

        // A new Retrofit is built on each call, but all of them use mOkHttpClient, so the cache
        // and connections are common. Retrofit rejects a baseUrl whose path does not end in '/'.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(CustomGsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(mOkHttpClient)
                .build();

        return retrofit.create(serviceClass);
    }

    private static class CacheInterceptor implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {
            // 有网络时 设置缓存超时时间30秒
            int maxAge = 30;
            // 无网络时，设置超时为1天
            int maxStale = 60 * 60 * 24;
            Request request = chain.request();
            if (NetworkUtils.isNetWorkActive()) {
                //有网络时只从网络获取
                request = request.newBuilder()
                        .cacheControl(CacheControl.FORCE_NETWORK)
                        .build();
            } else {
                //无网络时只从缓存中读取
                request = request.newBuilder()
                        .cacheControl(CacheControl.FORCE_CACHE)
                        .build();
            }
            // Registered as both an application and a network interceptor, so the request rewrite
            // above also takes effect before the cache decision.
            Response response = chain.proceed(request);
            if (NetworkUtils.isNetWorkActive()) {
                response = response.newBuilder()
                        .removeHeader("Pragma")
                        .header("Cache-Control", "public, max-age=" + maxAge)
                        .build();
            } else {
                response = response.newBuilder()
                        .removeHeader("Pragma")
                        .header("Cache-Control", "public, only-if-cached, max-stale=" + maxStale)
                        .build();
            }
            return response;
        }
    }

    /**
     * Logs request and response bodies as formatted JSON under TAG, and still returns the response
     * with its body readable by the caller.
     */
    private static class LoggingJsonInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {

            Charset UTF8 = Charset.forName("UTF-8");
            // logging request json data
            Request request = chain.request();
            // A request with no body, such as a GET, gives null here and nothing is written.
            RequestBody requestBody = request.body();
            Buffer requestBuffer = new Buffer();
            if (requestBody != null) {
                // The body is written into a local buffer only for logging; proceed writes it
                // again when the request is sent.
                requestBody.writeTo(requestBuffer);
            }

            Charset charset = UTF8;
            MediaType contentType = requestBody != null ? requestBody.contentType() : null;
            if (contentType != null) {
                // A charset named in Content-Type is used; otherwise UTF-8.
                charset = contentType.charset(UTF8);
            }

            String requestData = requestBuffer.readString(charset);

            if (!TextUtils.isEmpty(requestData)) {
                String formattedJson = GsonUtils.formatJson(requestData);
                LoggerUtils.d(TAG, "===> Request json data : \n" + request.url() + "\n" + formattedJson);
            }

            // logging response json data
            Response response = chain.proceed(request);
            ResponseBody responseBody = response.body();
            BufferedSource source = responseBody.source();
            // Pulls the whole response body into the source's buffer. Reading a clone of that
            // buffer below leaves the bytes in place for whoever consumes the response.
            source.request(Long.MAX_VALUE);
            Buffer buffer = source.buffer();

            contentType = responseBody.contentType();
            if (contentType != null) {
                try {
                    // The fallback here is the charset chosen for the request, which is UTF-8
                    // unless the request's Content-Type named another.
                    charset = contentType.charset(charset);
                } catch (UnsupportedCharsetException e) {
                    LoggerUtils.d(TAG, "<=== Couldn't decode the response body; charset is likely malformed.");
                    // On an unknown charset the response is returned intact but unlogged.
                    return response;
                }
            }

            String responseData = null;
            // contentLength() is -1 when the length is unknown, so only a body declared empty is
            // skipped.
            if (responseBody.contentLength() != 0) {
                responseData = buffer.clone().readString(charset);
            }
            if (!TextUtils.isEmpty(responseData)) {
                String formattedJson = GsonUtils.formatJson(responseData);
                LoggerUtils.d(TAG, "<=== Response json data : \n" + request.url() + "\n" + formattedJson);
            }

            return response;
        }
    }

    /***
     *
     *
     * Proxy methods
     *
     *
     */

    public RetrofitCoreBak setFullUrl(String fullUrl) {
        // Each setter forwards to this instance's config and returns this, so calls chain, e.g.
        // obtainRetrofitClient().setFullUrl(url).setMethod(m).putBody(k, v).
        config.setFullUrl(fullUrl);
        return this;
    }

    public RetrofitCoreBak setMethod(String method) {
        config.setMethod(method);
        return this;
    }

    public RetrofitCoreBak putBody(String key, Object value) {
        config.putBody(key, value);
        return this;
    }

    public RetrofitCoreBak putHeader(String key, Object value) {
        config.putHeader(key, value);
        return this;
    }

    public RetrofitCoreBak reset() {
        config.reset();
        return this;
    }

    /**
     * These read from the same config object that the setters above fill.
     */
    public String getConvert() {
        return config.getConverted();
    }

    public String buildPostJsonData() {
        return config.buildJsonData();
    }

    public Object buildPostObjectData() {
        return config.buildObjectData();
    }


}
