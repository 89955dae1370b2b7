/*
 * Wraps NetModule.provideCustInterceptor as a Factory<Interceptor>. A LoggingJsonInterceptor from
 * the given provider comes back typed as a plain Interceptor.
 */
package com.ralsavan.country.seller.di.module.base;

import com.ralsavan.country.seller.framework.net.LoggingJsonInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class NetModule_ProvideCustInterceptorFactory implements Factory<Interceptor> {
  private final NetModule module;

  private final Provider<LoggingJsonInterceptor> jsonInterceptorProvider;

  public NetModule_ProvideCustInterceptorFactory(
      NetModule module, Provider<LoggingJsonInterceptor> jsonInterceptorProvider) {
    this.module = module;
    this.jsonInterceptorProvider = jsonInterceptorProvider;
  }

  @Override
  public Interceptor get() {
    // Each get() pulls a fresh value from jsonInterceptorProvider and passes it straight through
    // the module. Sharing depends entirely on that provider, and a null result throws
    // NullPointerException instead of returning.
    return Preconditions.checkNotNull(
        module.provideCustInterceptor(jsonInterceptorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Interceptor> create(
      NetModule module, Provider<LoggingJsonInterceptor> jsonInterceptorProvider) {
    return new NetModule_ProvideCustInterceptorFactory(module, jsonInterceptorProvider);
  }
}
