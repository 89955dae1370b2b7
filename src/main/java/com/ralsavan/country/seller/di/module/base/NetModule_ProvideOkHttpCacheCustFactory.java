/*
 * Turns NetModule.provideOkHttpCacheCust into a Factory<Cache>. The Context is drawn from its
 * provider at each get().
 */
package com.ralsavan.country.seller.di.module.base;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class NetModule_ProvideOkHttpCacheCustFactory implements Factory<Cache> {
  private final NetModule module;

  private final Provider<Context> contextProvider;

  public NetModule_ProvideOkHttpCacheCustFactory(
      NetModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Cache get() {
    // The factory holds no Cache of its own, so each call constructs a new one. A null from the
    // module fails at once with NullPointerException.
    return Preconditions.checkNotNull(
        module.provideOkHttpCacheCust(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Cache> create(
      NetModule module, Provider<Context> contextProvider) {
    return new NetModule_ProvideOkHttpCacheCustFactory(module, contextProvider);
  }
}
