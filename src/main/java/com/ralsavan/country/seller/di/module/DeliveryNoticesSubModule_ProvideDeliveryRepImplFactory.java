/*
 * Supplies an IDeliveryReposity to Dagger. get() takes a DeliveryRepImpl from the held provider
 * and routes it through DeliveryNoticesSubModule.provideDeliveryRepImpl, which returns that same
 * object. The factory holds only the module and the provider, both set at construction.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.data.repository.IDeliveryReposity;
import com.ralsavan.country.seller.data.repository.impl.DeliveryRepImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeliveryNoticesSubModule_ProvideDeliveryRepImplFactory implements Factory<IDeliveryReposity> {
  private final DeliveryNoticesSubModule module;
  private final Provider<DeliveryRepImpl> deliveryRepProvider;

  public DeliveryNoticesSubModule_ProvideDeliveryRepImplFactory(DeliveryNoticesSubModule module, Provider<DeliveryRepImpl> deliveryRepProvider) {
    this.module = module;
    this.deliveryRepProvider = deliveryRepProvider;
  }

  @Override
  public IDeliveryReposity get() {
    // Since the module adds nothing, a NullPointerException here means the DeliveryRepImpl
    // provider produced null.
    return Preconditions.checkNotNull(
        module.provideDeliveryRepImpl(deliveryRepProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IDeliveryReposity> create(DeliveryNoticesSubModule module, Provider<DeliveryRepImpl> deliveryRepProvider) {
    return new DeliveryNoticesSubModule_ProvideDeliveryRepImplFactory(module, deliveryRepProvider);
  }
}
