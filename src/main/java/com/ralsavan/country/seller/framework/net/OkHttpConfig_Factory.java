/*
 * Enum singleton factory whose get() returns a new, empty OkHttpConfig every time.
 */
package com.ralsavan.country.seller.framework.net;

import dagger.internal.Factory;

public enum OkHttpConfig_Factory implements Factory<OkHttpConfig> {
  INSTANCE;

  @Override
  public OkHttpConfig get() {
    return new OkHttpConfig();
  }

  public static Factory<OkHttpConfig> create() {
    return INSTANCE;
  }
}
