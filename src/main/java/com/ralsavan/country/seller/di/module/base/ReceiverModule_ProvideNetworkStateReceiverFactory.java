/*
 * Exposes ReceiverModule.provideNetworkStateReceiver as a Factory, which needs nothing but the
 * module instance.
 */
package com.ralsavan.country.seller.di.module.base;

import com.ralsavan.country.seller.framework.receiver.NetworkStateReceiver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReceiverModule_ProvideNetworkStateReceiverFactory
    implements Factory<NetworkStateReceiver> {
  private final ReceiverModule module;

  public ReceiverModule_ProvideNetworkStateReceiverFactory(ReceiverModule module) {
    this.module = module;
  }

  @Override
  public NetworkStateReceiver get() {
    // Every call constructs another NetworkStateReceiver. A null from the module raises
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideNetworkStateReceiver(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NetworkStateReceiver> create(ReceiverModule module) {
    return new ReceiverModule_ProvideNetworkStateReceiverFactory(module);
  }
}
