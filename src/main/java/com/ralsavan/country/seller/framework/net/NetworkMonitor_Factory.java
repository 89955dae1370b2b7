/*
 * Enum singleton factory: create() returns INSTANCE, and get() yields a new NetworkMonitor per
 * call.
 */
package com.ralsavan.country.seller.framework.net;

import dagger.internal.Factory;

public enum NetworkMonitor_Factory implements Factory<NetworkMonitor> {
  INSTANCE;

  @Override
  public NetworkMonitor get() {
    return new NetworkMonitor();
  }

  public static Factory<NetworkMonitor> create() {
    return INSTANCE;
  }
}
