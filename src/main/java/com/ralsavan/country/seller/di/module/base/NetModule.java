/*
 * Builds the app's HTTP stack for dependency injection. An Android Context yields disk caches, and
 * each cache plus three named interceptors yields an OkHttpClient. The normal client feeds two
 * Retrofit builders that differ only in base URL, and each builder, together with a client and an
 * OkHttpConfig, becomes a RetrofitCore. The two client providers build the same pipeline and
 * differ only in the cache they attach. Qualifier annotations, not types, keep the parallel
 * bindings apart, so the qualifier on each provider must match the one on the parameter that
 * consumes it.
 */
package com.ralsavan.country.seller.di.module.base;

import android.content.Context;

import com.ralsavan.country.seller.common.InterfaceConstants;
import com.ralsavan.country.seller.data.service.base.BaseService;
import com.ralsavan.country.seller.di.qualifier.base.BaseUrlCommon;
import com.ralsavan.country.seller.di.qualifier.base.BaseUrlMall;
import com.ralsavan.country.seller.di.qualifier.base.CustomCache;
import com.ralsavan.country.seller.di.qualifier.base.CustomHttpClient;
import com.ralsavan.country.seller.di.qualifier.base.NormalCache;
import com.ralsavan.country.seller.di.qualifier.base.NormalHttpClient;
import com.ralsavan.country.seller.framework.net.CacheInterceptor;
import com.ralsavan.country.seller.framework.net.CustomGsonConverterFactory;
import com.ralsavan.country.seller.framework.net.LoggingJsonInterceptor;
import com.ralsavan.country.seller.framework.net.OkHttpConfig;
import com.ralsavan.country.seller.framework.net.RetrofitCore;
import com.ralsavan.country.seller.framework.utils.base.UrlUtils;

import dagger.Module;
import dagger.Provides;

import java.io.File;
import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Module that builds the networking graph: two caches, two OkHttp clients sharing the same three
 * interceptors, per-base-URL Retrofit builders and cores, and a BaseService. None of the providers
 * is scoped except BaseService and the normal cache, so each other injection builds a new instance.
 */
@Deprecated
@Module
public final class NetModule {
    /**
     * The client and the builder arrive as separate injections. Because the normal client binding
     * is unscoped, the client passed here and the one already set on the builder are two distinct
     * OkHttpClient objects, though both use the single normal Cache.
     */
    @BaseUrlMall
    @Provides
    public RetrofitCore provideRetrofitCoreMall(@NormalHttpClient OkHttpClient client, OkHttpConfig config, @BaseUrlMall Retrofit.Builder builder){
        return new RetrofitCore(client, config, builder);
    }

    @BaseUrlCommon
    @Provides
    public RetrofitCore provideRetrofitCoreCommon(@NormalHttpClient OkHttpClient client, OkHttpConfig config, @BaseUrlCommon Retrofit.Builder builder){
        return new RetrofitCore(client, config, builder);
    }

    @BaseUrlMall
    @Provides
    public Retrofit.Builder providerRetrofitBuilderMall(@NormalHttpClient OkHttpClient client){
        // Retrofit.Builder.baseUrl throws IllegalArgumentException when the URL path does not end
        // in '/', so the constant goes through UrlUtils.endWithSlash first. The RxJava2 adapter
        // lets service methods return RxJava 2 types.
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(UrlUtils.endWithSlash(InterfaceConstants.MALL_API_URL_B2C))
                .addConverterFactory(CustomGsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client);
        // The Builder is returned unbuilt, so the receiver can still add settings before calling
        // build(). Each injection gets a new Builder.
        return builder;
    }

    @BaseUrlCommon
    @Provides
    public Retrofit.Builder providerRetrofitBuilderCommon(@NormalHttpClient OkHttpClient client){
        // This matches the mall builder except for the base URL constant, so any converter or
        // adapter change has to be made in both.
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(UrlUtils.endWithSlash(InterfaceConstants.COMMON_API_URL_B2C))
                .addConverterFactory(CustomGsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client);
        return builder;
    }

    @NormalHttpClient
    @Provides
    public OkHttpClient provideOkHttpclientNormal(@NormalCache Cache cache,
                                                  @Named("default") Interceptor interceptorDefault,
                                                  @Named("cust") Interceptor interceptorCust,
                                                  @Named("cache") Interceptor interceptorCache){
        // OkHttp runs application interceptors in the order they are added. Each request passes
        // "default" first, then "cust", then "cache", and responses come back through them in
        // reverse. The client allows 30 s to connect and 20 s for each read or write.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .cache(cache)
                .addInterceptor(interceptorDefault)
                .addInterceptor(interceptorCust)
                .addInterceptor(interceptorCache)
                .retryOnConnectionFailure(true)
                .connectTimeout(30L, TimeUnit.SECONDS)
                .writeTimeout(20L, TimeUnit.SECONDS)
                .readTimeout(20L, TimeUnit.SECONDS)
        ;
        return builder.build();
    }

    @CustomHttpClient
    @Provides
    public OkHttpClient provideOkHttpclientCustom(@CustomCache Cache cache,
                                                  @Named("default") Interceptor interceptorDefault,
                                                  @Named("cust") Interceptor interceptorCust,
                                                  @Named("cache") Interceptor interceptorCache){
        // This is the same chain and the same timeouts as the normal client, apart from the cache.
        // Settings changed in one must be repeated in the other to keep the clients alike.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .cache(cache)
                .addInterceptor(interceptorDefault)
                .addInterceptor(interceptorCust)
                .addInterceptor(interceptorCache)
                .retryOnConnectionFailure(true)
                .connectTimeout(30L, TimeUnit.SECONDS)
                .writeTimeout(20L, TimeUnit.SECONDS)
                .readTimeout(20L, TimeUnit.SECONDS)
                ;

        return builder.build();
    }

    @NormalCache
    @Provides
    @Singleton
    public Cache provideOkHttpCache(Context context){
        // 10 MB
        final long maxCacheSize = 10485760L;
        // 10485760 is 10 × 1024 × 1024 bytes, stored in a "HttpCache" folder under the app cache
        // directory. Because the binding is a singleton, every normal client shares this one
        // Cache.
        Cache cache = new Cache(new File(context.getCacheDir(), "HttpCache"), maxCacheSize);
        return cache;
    }

    @CustomCache
    @Provides
    public Cache provideOkHttpCacheCust(Context context){
        // 5 MB
        final long maxCacheSize = 5242880L;
        // 5242880 is 5 × 1024 × 1024 bytes. The separate "HttpCache2" folder keeps its files apart
        // from the normal cache.
        Cache cache = new Cache(new File(context.getCacheDir(), "HttpCache2"), maxCacheSize);
        return cache;
    }

    @Provides
    @Named("default")
    public Interceptor provideDefaultInterceptor(){
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        // Level.BODY logs request and response lines, headers and full bodies.
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        return httpLoggingInterceptor;
    }

    /**
     * The injected LoggingJsonInterceptor is re-exposed as a plain Interceptor under "cust", the
     * name both client providers ask for.
     */
    @Provides
    @Named("cust")
    public Interceptor provideCustInterceptor(LoggingJsonInterceptor jsonInterceptor){
        return jsonInterceptor;
    }

    /**
     * The name, not the type, decides which slot in the interceptor chain this CacheInterceptor
     * fills.
     */
    @Provides
    @Named("cache")
    public Interceptor provideCacheInterceptor(CacheInterceptor cacheInterceptor){
        return cacheInterceptor;
    }

    @Provides
    @Singleton
    public BaseService provideBaseService(@NormalHttpClient OkHttpClient client){
        // BaseService has no calls of its own, but Retrofit.Builder.baseUrl rejects an empty
        // string, so it takes the mall base URL, as the mall builder above does.
        Retrofit retrofit = new Retrofit.Builder()
                .addConverterFactory(CustomGsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .baseUrl(UrlUtils.endWithSlash(InterfaceConstants.MALL_API_URL_B2C))
                .build();
        // Retrofit.create returns a proxy that implements BaseService and routes its annotated
        // methods through the normal client. With @Singleton, a component of that scope keeps
        // reusing the first proxy.
        return retrofit.create(BaseService.class);
    }

}
