/*
 * Supplies an IDeliveryReposity to Dagger. get() draws a DeliveryRepImpl from the held provider,
 * routes it through DeliveryListSubModule.provideDeliveryRepImpl, and throws a
 * NullPointerException if that method returns null. The constructor and the static create() build
 * the same object, and both keep the module and provider for the factory's whole life.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.data.repository.IDeliveryReposity;
import com.ralsavan.country.seller.data.repository.impl.DeliveryRepImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeliveryListSubModule_ProvideDeliveryRepImplFactory implements Factory<IDeliveryReposity> {
  private final DeliveryListSubModule module;
  private final Provider<DeliveryRepImpl> deliveryRepProvider;

  public DeliveryListSubModule_ProvideDeliveryRepImplFactory(DeliveryListSubModule module, Provider<DeliveryRepImpl> deliveryRepProvider) {
    this.module = module;
    this.deliveryRepProvider = deliveryRepProvider;
  }

  @Override
  public IDeliveryReposity get() {
    // A null coming back from the module stops injection here, before any consumer of
    // IDeliveryReposity can receive it.
    return Preconditions.checkNotNull(
        module.provideDeliveryRepImpl(deliveryRepProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IDeliveryReposity> create(DeliveryListSubModule module, Provider<DeliveryRepImpl> deliveryRepProvider) {
    return new DeliveryListSubModule_ProvideDeliveryRepImplFactory(module, deliveryRepProvider);
  }
}
