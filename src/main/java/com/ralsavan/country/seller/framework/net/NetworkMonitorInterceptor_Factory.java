/*
 * Enum singleton factory: create() returns INSTANCE, and each get() builds a new
 * NetworkMonitorInterceptor with its own NetworkMonitor.
 */
package com.ralsavan.country.seller.framework.net;

import dagger.internal.Factory;

public enum NetworkMonitorInterceptor_Factory implements Factory<NetworkMonitorInterceptor> {
  INSTANCE;

  @Override
  public NetworkMonitorInterceptor get() {
    return new NetworkMonitorInterceptor();
  }

  public static Factory<NetworkMonitorInterceptor> create() {
    return INSTANCE;
  }
}
