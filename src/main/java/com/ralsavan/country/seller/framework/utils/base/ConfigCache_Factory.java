/*
 * Supplies ConfigCache objects to Dagger through a single enum constant; each get call creates a
 * new object.
 */
package com.ralsavan.country.seller.framework.utils.base;

import dagger.internal.Factory;

public enum  ConfigCache_Factory implements Factory<ConfigCache> {
  INSTANCE;

  @Override
  public ConfigCache get() {
    return new ConfigCache();
  }

  public static Factory<ConfigCache> create() {
    return INSTANCE;
  }
}
