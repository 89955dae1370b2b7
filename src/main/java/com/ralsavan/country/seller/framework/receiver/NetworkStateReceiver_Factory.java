/*
 * Dagger provider for NetworkStateReceiver: each get() builds a new receiver through its empty
 * constructor and runs the supplied members injector on it before returning it.
 */
package com.ralsavan.country.seller.framework.receiver;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class NetworkStateReceiver_Factory implements Factory<NetworkStateReceiver> {
  private final MembersInjector<NetworkStateReceiver> networkStateReceiverMembersInjector;

  public NetworkStateReceiver_Factory(
      MembersInjector<NetworkStateReceiver> networkStateReceiverMembersInjector) {
    this.networkStateReceiverMembersInjector = networkStateReceiverMembersInjector;
  }

  @Override
  public NetworkStateReceiver get() {
    // A new instance is created on every call; this factory keeps none.
    return MembersInjectors.injectMembers(
        networkStateReceiverMembersInjector, new NetworkStateReceiver());
  }

  /**
   * Static entry point the component uses to wrap the members injector in a factory.
   */
  public static Factory<NetworkStateReceiver> create(
      MembersInjector<NetworkStateReceiver> networkStateReceiverMembersInjector) {
    return new NetworkStateReceiver_Factory(networkStateReceiverMembersInjector);
  }
}
