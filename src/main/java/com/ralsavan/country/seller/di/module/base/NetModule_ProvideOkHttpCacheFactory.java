/*
 * Turns NetModule.provideOkHttpCache into a Factory<Cache>, taking the Context from a provider
 * whenever get() runs.
 */
package com.ralsavan.country.seller.di.module.base;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class NetModule_ProvideOkHttpCacheFactory implements Factory<Cache> {
  private final NetModule module;

  private final Provider<Context> contextProvider;

  public NetModule_ProvideOkHttpCacheFactory(
      NetModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Cache get() {
    // Each call invokes provideOkHttpCache again and returns the new Cache it builds. The factory
    // keeps no instance, and a null return throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideOkHttpCache(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Cache> create(NetModule module, Provider<Context> contextProvider) {
    return new NetModule_ProvideOkHttpCacheFactory(module, contextProvider);
  }
}
