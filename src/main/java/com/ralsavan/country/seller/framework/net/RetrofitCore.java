/*
 * Builds Retrofit service proxies over three process-wide OkHttp clients, and wraps an
 * OkHttpConfig that collects URL, method, headers and body for building requests. The static
 * initializer creates the main client first, with its disk cache, and the other two clients reuse
 * that same Cache object. createService uses the injected Retrofit.Builder when there is one and
 * otherwise falls back to createMallService. The chained setters change this instance's config and
 * return this, so a sequence such as reset, setFullUrl, putBody, buildPostJsonData reads back what
 * was set.
 */
package com.ralsavan.country.seller.framework.net;

import android.text.TextUtils;

import com.ralsavan.country.seller.common.APIConstants;
import com.ralsavan.country.seller.data.db.GreenDaoDBManager;
import com.ralsavan.country.seller.data.db.dao.CountrySiteInfoDao;
import com.ralsavan.country.seller.data.mapper.CountrySiteInfoMapper;
import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.framework.utils.base.UrlUtils;
import com.facebook.stetho.okhttp3.StethoInterceptor;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.Cache;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class RetrofitCore {

    public static final MediaType MEDIA_TYPE_IMAGES = MediaType.parse("image/*");
    public static final MediaType MEDIA_TYPE_PNG = MediaType.parse("image/png");
    public static final MediaType MEDIA_TYPE_FORM = MediaType.parse("multipart/form-data");
    public static final MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json");

    /**
     * Static, so the three-argument constructor replaces it for every instance; createService with
     * an explicit base URL uses it.
     */
    private static OkHttpClient mOkHttpClient;

    private static OkHttpClient mOkHttpClientForCommon;
    /**
     * Differs from the other two clients: it has no NetworkMonitorInterceptor and longer timeouts
     * (30/20/20 seconds instead of 20/10/10); createMallService uses it.
     */
    private static OkHttpClient mOkHttpClientForMail;

    private static final String TAG = "RetrofitCore";

    private Retrofit.Builder builder;

    private OkHttpConfig config;

    /**
     * Created for every instance before the constructor body runs, including instances from
     * getRetofitCoreForCommon.
     */
    CountrySiteInfoDao dao = new CountrySiteInfoDao(GreenDaoDBManager.getInstance());
    CountrySiteInfoMapper countrySiteInfoMapper = new CountrySiteInfoMapper();


    /**
     * Returns a new instance each call, with a default config and a null builder, so createService
     * on it goes through createMallService.
     */
    public static RetrofitCore getRetofitCoreForCommon() {

        RetrofitCore retrofitCore = new RetrofitCore();
        return retrofitCore;
    }


    static {

        // Runs once at class load, so RalsavanApplication.getInstance() must already return the
        // application for getCacheDir to work; the cache limit is 1024*1024*10 = 10,485,760 bytes.
        if (mOkHttpClient == null) {
            synchronized (RetrofitCore.class) {
                if (mOkHttpClient == null) {
                    File cacheFile = new File(RalsavanApplication.getInstance().getCacheDir(), "HttpCache");
                    Cache cache = new Cache(cacheFile, 1024 * 1024 * 10);

                    // Application interceptors run in the order added; the Stetho and
                    // CacheInterceptor network interceptors only see requests that reach the
                    // network, not cache hits.
                    mOkHttpClient = new OkHttpClient.Builder()
                            .cache(cache)

                            .addInterceptor(new NetworkMonitorInterceptor())
                            .addNetworkInterceptor(new StethoInterceptor())
                            .addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
                            .addInterceptor(new LoggingJsonInterceptor())
                            .addNetworkInterceptor(new CacheInterceptor())
                            .retryOnConnectionFailure(true)
                            .connectTimeout(20, TimeUnit.SECONDS)//设置连接超时时间
                            .writeTimeout(10, TimeUnit.SECONDS)//设置写入超时时间
                            .readTimeout(10, TimeUnit.SECONDS)//设置读取数据超时时间
                            .build();
                }
            }
        }


        if (mOkHttpClientForCommon == null) {
            synchronized (RetrofitCore.class) {
                if (mOkHttpClientForCommon == null) {
                    // Shares the main client's Cache object, so both clients read and write the
                    // same HttpCache directory.
                    Cache cache = mOkHttpClient.cache();

                    mOkHttpClientForCommon = new OkHttpClient.Builder()
                            .cache(cache)

                            .addInterceptor(new NetworkMonitorInterceptor())
                            .addNetworkInterceptor(new StethoInterceptor())
                            .addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
                            .addInterceptor(new LoggingJsonInterceptor())
                            .addNetworkInterceptor(new CacheInterceptor())
                            .retryOnConnectionFailure(true)
                            .connectTimeout(20, TimeUnit.SECONDS)//设置连接超时时间
                            .writeTimeout(10, TimeUnit.SECONDS)//设置写入超时时间
                            .readTimeout(10, TimeUnit.SECONDS)//设置读取数据超时时间
                            .build();
                }
            }
        }


        if (mOkHttpClientForMail == null) {
            synchronized (RetrofitCore.class) {
                if (mOkHttpClientForMail == null) {
                    // Also takes the main client's cache, which is why this block has to run after
                    // the first one.
                    Cache cache = mOkHttpClient.cache();

                    mOkHttpClientForMail = new OkHttpClient.Builder()
                            .cache(cache)

                            .addNetworkInterceptor(new StethoInterceptor())
                            .addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
                            .addInterceptor(new LoggingJsonInterceptor())
                            .addNetworkInterceptor(new CacheInterceptor())
                            .retryOnConnectionFailure(true)
                            .connectTimeout(30, TimeUnit.SECONDS)//设置连接超时时间
                            .writeTimeout(20, TimeUnit.SECONDS)//设置写入超时时间
                            .readTimeout(20, TimeUnit.SECONDS)//设置读取数据超时时间
                            .build();
                }
            }
        }
    }


    /**
     * Leaves builder null and does not touch the static clients.
     */
    @Inject
    public RetrofitCore() {
        config = new OkHttpConfig();
    }


    /**
     * Replaces the static main client; the common and mail clients keep the cache they got at
     * class load.
     */
    public RetrofitCore(OkHttpClient client, OkHttpConfig config, Retrofit.Builder builder) {
        RetrofitCore.mOkHttpClient = client;
        this.config = config;
        this.builder = builder;
    }


    public MultipartBody buildPostJsonAndFiles(Map<String, List<String>> fileMap) {

        final String jsonData = config.buildPostJsonData();

        final MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("jsonData", jsonData);

        Set<Map.Entry<String, List<String>>> entries = fileMap.entrySet();

        for (Map.Entry<String, List<String>> next : entries) {

            // This test is false only for a null value, so keys mapped to null add no parts.
            if (next.getValue() instanceof List) {

                String key = next.getKey();
                List<String> filePaths = next.getValue();

                for (String f : filePaths) {

                    // If the path has no separator, lastIndexOf gives -1, and -1 + 1 = 0 keeps the
                    // whole string as the file name.
                    String fileName = f.substring(f.lastIndexOf(File.separator) + 1);
                    builder.addFormDataPart(key, fileName, RequestBody.create(MEDIA_TYPE_IMAGES, new File(f)));

                }
            }
        }

        MultipartBody multipartBody = builder.build();
        return multipartBody;
    }

    /**
     * Calls builder.build() each time, so every call creates a new Retrofit instance.
     */
    public <S> S createService(Class<S> serviceClass) {

        // Only the cores NetModule builds carry a builder; the others use the current site's mall.
        return builder == null ? createMallService(serviceClass) : builder.build().create(serviceClass);
    }

    /**
     * Retrofit rejects a base URL that does not end in a slash, and unlike the other factories
     * this method passes baseUrl through unchanged.
     */
    public <S> S createService(Class<S> sClass, String baseUrl) {

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(CustomGsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(mOkHttpClient).build();

        return retrofit.create(sClass);
    }

    public <S> S createCommonService(Class<S> sClass) {
        // endWithSlash ensures the trailing slash that Retrofit's baseUrl requires.
        String proxyUrl = UrlUtils.endWithSlash(APIConstants.COMMON_API_URL);
        String url = proxyUrl;

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(CustomGsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(mOkHttpClientForCommon)
                .build();

        return retrofit.create(sClass);
    }

    /**
     * Returns APIConstants.MALL_API_URL directly, so createMallService takes its else branch
     * whenever that constant is non-empty.
     */
    public String getCurrentCountrySiteUrl() {
        String url = APIConstants.MALL_API_URL;

        return url;
    }

    public <S> S createMallService(Class<S> sClass) {

        String currentCountrySiteUrl = getCurrentCountrySiteUrl();
        Retrofit retrofit = null;
        // When the site URL is empty, falls back to APIConstants.MALL_API_URL; both branches use
        // the mail client.
        if (TextUtils.isEmpty(currentCountrySiteUrl)) {

            String url = UrlUtils.endWithSlash(APIConstants.MALL_API_URL);
            retrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .addConverterFactory(CustomGsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(mOkHttpClientForMail)
                    .build();
        } else {

            retrofit = new Retrofit.Builder()
                    .baseUrl(UrlUtils.endWithSlash(currentCountrySiteUrl))
                    .addConverterFactory(CustomGsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(mOkHttpClientForMail)
                    .build();

        }

        return retrofit.create(sClass);
    }

    /**
     * Changes the shared per-instance config, so values persist across calls until reset.
     */
    public RetrofitCore setFullUrl(String url) {
        config.setFullUrl(url);
        return this;
    }

    public RetrofitCore setMethod(String method) {
        config.setMethod(method);

        return this;
    }

    public RetrofitCore putBody(String key, Object val) {
        config.putBody(key, val);

        return this;
    }

    /**
     * Returns void, unlike the other setters, so it cannot be used inside a chain.
     */
    public void setBody(Map<String, Object> body) {
        config.setBody(body);
    }

    public RetrofitCore putHeader(String key, Object val) {
        config.putHeader(key, val);

        return this;
    }

    /**
     * Clears the accumulated config so that this instance can build the next request.
     */
    public RetrofitCore reset() {
        config.reset();
        return this;
    }

    public String getConvert() {
        return config.getConverted();
    }

    public void addRealHeader(String key, Object obj) {
    }

    /**
     * Delegates to config.buildJsonData, whereas buildPostJsonAndFiles uses
     * config.buildPostJsonData.
     */
    public String buildPostJsonData() {
        return config.buildJsonData();
    }

    /**
     * Returns the config's body as an object instead of a JSON string.
     */
    public Object buildPostObjectData() {
        return config.buildObjectData();
    }
}
