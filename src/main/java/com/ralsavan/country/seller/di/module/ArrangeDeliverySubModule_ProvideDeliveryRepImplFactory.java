/*
 * Gives Dagger an IDeliveryReposity by asking its provider for a DeliveryRepImpl and passing it
 * through ArrangeDeliverySubModule.provideDeliveryRepImpl, which hands it back as the repository
 * interface.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.data.repository.IDeliveryReposity;
import com.ralsavan.country.seller.data.repository.impl.DeliveryRepImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ArrangeDeliverySubModule_ProvideDeliveryRepImplFactory implements Factory<IDeliveryReposity> {
  private final ArrangeDeliverySubModule module;

  private final Provider<DeliveryRepImpl> deliveryRepProvider;

  public ArrangeDeliverySubModule_ProvideDeliveryRepImplFactory(
      ArrangeDeliverySubModule module, Provider<DeliveryRepImpl> deliveryRepProvider) {
    this.module = module;
    this.deliveryRepProvider = deliveryRepProvider;
  }

  @Override
  public IDeliveryReposity get() {
    // The provider is called on every request, so repeated get() calls return the same object only
    // if that provider is scoped. A null result from the module throws NullPointerException here.
    return Preconditions.checkNotNull(
      module.provideDeliveryRepImpl(deliveryRepProvider.get()),
      "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that wires the module and provider together without resolving anything yet.
   */
  public static Factory<IDeliveryReposity> create(
      ArrangeDeliverySubModule module, Provider<DeliveryRepImpl> deliveryRepProvider) {
    return new ArrangeDeliverySubModule_ProvideDeliveryRepImplFactory(module, deliveryRepProvider);
  }
}
