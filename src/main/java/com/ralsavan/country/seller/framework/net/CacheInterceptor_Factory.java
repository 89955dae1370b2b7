/*
 * Enum singleton factory: create() always returns INSTANCE, and every get() builds a new
 * CacheInterceptor.
 */
package com.ralsavan.country.seller.framework.net;

import dagger.internal.Factory;

public enum CacheInterceptor_Factory implements Factory<CacheInterceptor> {
  INSTANCE;

  @Override
  public CacheInterceptor get() {
    return new CacheInterceptor();
  }

  public static Factory<CacheInterceptor> create() {
    return INSTANCE;
  }
}
