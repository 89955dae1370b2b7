/*
 * Exposes NetModule.provideBaseService as a Factory. get() takes a client from the supplied
 * provider, hands it to the module and returns the service.
 */
package com.ralsavan.country.seller.di.module.base;

import com.ralsavan.country.seller.data.service.base.BaseService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetModule_ProvideBaseServiceFactory implements Factory<BaseService> {
  private final NetModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetModule_ProvideBaseServiceFactory(
      NetModule module, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public BaseService get() {
    // Nothing is cached here, so every call builds another Retrofit and proxy.
    // Preconditions.checkNotNull turns a null return into a NullPointerException that carries the
    // message below.
    return Preconditions.checkNotNull(
        module.provideBaseService(okHttpClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseService> create(
      NetModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new NetModule_ProvideBaseServiceFactory(module, okHttpClientProvider);
  }
}
