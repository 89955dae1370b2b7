/*
 * Exposes NetModule.providerRetrofitBuilderMall as a Factory<Retrofit.Builder>. A client is drawn
 * from the given provider whenever get() runs.
 */
package com.ralsavan.country.seller.di.module.base;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetModule_ProviderRetrofitBuilderMallFactory
    implements Factory<Retrofit.Builder> {
  private final NetModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetModule_ProviderRetrofitBuilderMallFactory(
      NetModule module, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit.Builder get() {
    // Each call returns a new, unbuilt Builder set to the mall base URL and to the client just
    // drawn. If the module returns null, a NullPointerException is thrown instead.
    return Preconditions.checkNotNull(
        module.providerRetrofitBuilderMall(okHttpClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit.Builder> create(
      NetModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new NetModule_ProviderRetrofitBuilderMallFactory(module, okHttpClientProvider);
  }
}
