/*
 * Supplies an IDeliveryDataSource to Dagger. get() draws a DeliveryRmDsImpl from the held provider
 * and passes it through DeliveryNoticesSubModule.provideDeliveryDataSourceImpl, which returns it
 * unchanged. Requesting the interface therefore yields the provider's own DeliveryRmDsImpl
 * instance. The module and provider are captured once and reused on every call.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.data.repository.datasource.IDeliveryDataSource;
import com.ralsavan.country.seller.data.repository.datasource.impl.DeliveryRmDsImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeliveryNoticesSubModule_ProvideDeliveryDataSourceImplFactory implements Factory<IDeliveryDataSource> {
  private final DeliveryNoticesSubModule module;
  private final Provider<DeliveryRmDsImpl> deliveryRepProvider;

  public DeliveryNoticesSubModule_ProvideDeliveryDataSourceImplFactory(DeliveryNoticesSubModule module, Provider<DeliveryRmDsImpl> deliveryRepProvider) {
    this.module = module;
    this.deliveryRepProvider = deliveryRepProvider;
  }

  @Override
  public IDeliveryDataSource get() {
    // The module only passes its argument through, so this null check trips only if the provider
    // returns null. It then throws a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideDeliveryDataSourceImpl(deliveryRepProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IDeliveryDataSource> create(DeliveryNoticesSubModule module, Provider<DeliveryRmDsImpl> deliveryRepProvider) {
    return new DeliveryNoticesSubModule_ProvideDeliveryDataSourceImplFactory(module, deliveryRepProvider);
  }
}
