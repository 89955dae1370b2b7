/*
 * Feeds NetModule.provideOkHttpclientCustom through a Factory<OkHttpClient>. It holds one provider
 * for the cache and one for each of the three interceptors. Every get() draws a single value from
 * each provider and passes all four to the module.
 */
package com.ralsavan.country.seller.di.module.base;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class NetModule_ProvideOkHttpclientCustomFactory implements Factory<OkHttpClient> {
  private final NetModule module;

  /**
   * The custom and normal caches share the type Cache, so only the provider handed in here decides
   * which one the client gets.
   */
  private final Provider<Cache> cacheProvider;

  /**
   * The three interceptor providers share one type, so only their position in the constructor and
   * in get() ties each to its parameter. Swapping two would still compile but would reorder the
   * interceptor chain.
   */
  private final Provider<Interceptor> interceptorDefaultProvider;

  private final Provider<Interceptor> interceptorCustProvider;

  private final Provider<Interceptor> interceptorCacheProvider;

  public NetModule_ProvideOkHttpclientCustomFactory(
      NetModule module,
      Provider<Cache> cacheProvider,
      Provider<Interceptor> interceptorDefaultProvider,
      Provider<Interceptor> interceptorCustProvider,
      Provider<Interceptor> interceptorCacheProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.interceptorDefaultProvider = interceptorDefaultProvider;
    this.interceptorCustProvider = interceptorCustProvider;
    this.interceptorCacheProvider = interceptorCacheProvider;
  }

  @Override
  public OkHttpClient get() {
    // Values are drawn in parameter order, cache first. No client is kept, so each call returns a
    // new OkHttpClient with its own connection pool and dispatcher, and a null return throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideOkHttpclientCustom(
            cacheProvider.get(),
            interceptorDefaultProvider.get(),
            interceptorCustProvider.get(),
            interceptorCacheProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(
      NetModule module,
      Provider<Cache> cacheProvider,
      Provider<Interceptor> interceptorDefaultProvider,
      Provider<Interceptor> interceptorCustProvider,
      Provider<Interceptor> interceptorCacheProvider) {
    return new NetModule_ProvideOkHttpclientCustomFactory(
        module,
        cacheProvider,
        interceptorDefaultProvider,
        interceptorCustProvider,
        interceptorCacheProvider);
  }
}
