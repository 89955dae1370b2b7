/*
 * Wraps NetModule.provideCacheInterceptor as a Factory<Interceptor>. It takes a CacheInterceptor
 * from its provider and returns it typed as a plain Interceptor.
 */
package com.ralsavan.country.seller.di.module.base;

import com.ralsavan.country.seller.framework.net.CacheInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class NetModule_ProvideCacheInterceptorFactory implements Factory<Interceptor> {
  private final NetModule module;

  private final Provider<CacheInterceptor> cacheInterceptorProvider;

  public NetModule_ProvideCacheInterceptorFactory(
      NetModule module, Provider<CacheInterceptor> cacheInterceptorProvider) {
    this.module = module;
    this.cacheInterceptorProvider = cacheInterceptorProvider;
  }

  @Override
  public Interceptor get() {
    // A CacheInterceptor is requested from the provider on every call, so whether callers share
    // one instance depends on that provider. A null from the module method raises
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideCacheInterceptor(cacheInterceptorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Interceptor> create(
      NetModule module, Provider<CacheInterceptor> cacheInterceptorProvider) {
    return new NetModule_ProvideCacheInterceptorFactory(module, cacheInterceptorProvider);
  }
}
