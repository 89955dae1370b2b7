/*
 * Exposes NetModule.provideRetrofitCoreMall as a Factory<RetrofitCore>. Each get() joins a client,
 * an OkHttpConfig and a Retrofit.Builder drawn from three providers.
 */
package com.ralsavan.country.seller.di.module.base;

import com.ralsavan.country.seller.framework.net.OkHttpConfig;
import com.ralsavan.country.seller.framework.net.RetrofitCore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetModule_ProvideRetrofitCoreMallFactory
    implements Factory<RetrofitCore> {
  private final NetModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<OkHttpConfig> okHttpConfigProvider;

  /**
   * This provider should yield the mall-URL builder. Nothing in its type rules out a common
   * builder, which would silently switch the base URL this core uses.
   */
  private final Provider<Retrofit.Builder> builderProvider;

  public NetModule_ProvideRetrofitCoreMallFactory(
      NetModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<OkHttpConfig> okHttpConfigProvider,
      Provider<Retrofit.Builder> builderProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.okHttpConfigProvider = okHttpConfigProvider;
    this.builderProvider = builderProvider;
  }

  @Override
  public RetrofitCore get() {
    // Values are drawn in the order client, config, builder, and each call builds a new
    // RetrofitCore. When the builder provider makes its own client, the core receives two
    // different clients. A null result throws NullPointerException.
    return Preconditions
        .checkNotNull(
            module
                .provideRetrofitCoreMall(
                    okHttpClientProvider.get(),
                    okHttpConfigProvider.get(),
                    builderProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RetrofitCore> create(
      NetModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<OkHttpConfig> okHttpConfigProvider,
      Provider<Retrofit.Builder> builderProvider) {
    return new NetModule_ProvideRetrofitCoreMallFactory(
        module,
        okHttpClientProvider,
        okHttpConfigProvider,
        builderProvider);
  }
}
