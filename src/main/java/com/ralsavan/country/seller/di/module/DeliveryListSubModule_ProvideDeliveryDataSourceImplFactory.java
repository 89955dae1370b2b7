/*
 * Supplies an IDeliveryDataSource whenever Dagger asks for one. Each get() call takes a
 * DeliveryRmDsImpl from the held provider and passes it to
 * DeliveryListSubModule.provideDeliveryDataSourceImpl. A null result is turned into a
 * NullPointerException with a fixed message. The module and the provider are fixed at
 * construction, so every call goes through the same pair.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.data.repository.datasource.IDeliveryDataSource;
import com.ralsavan.country.seller.data.repository.datasource.impl.DeliveryRmDsImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeliveryListSubModule_ProvideDeliveryDataSourceImplFactory implements Factory<IDeliveryDataSource> {
  private final DeliveryListSubModule module;
  private final Provider<DeliveryRmDsImpl> deliveryRepProvider;

  public DeliveryListSubModule_ProvideDeliveryDataSourceImplFactory(DeliveryListSubModule module, Provider<DeliveryRmDsImpl> deliveryRepProvider) {
    this.module = module;
    this.deliveryRepProvider = deliveryRepProvider;
  }

  @Override
  public IDeliveryDataSource get() {
    // The provider is asked first and the module second. Whether each call yields a new
    // DeliveryRmDsImpl depends on how that provider is scoped.
    return Preconditions.checkNotNull(
        module.provideDeliveryDataSourceImpl(deliveryRepProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IDeliveryDataSource> create(DeliveryListSubModule module, Provider<DeliveryRmDsImpl> deliveryRepProvider) {
    return new DeliveryListSubModule_ProvideDeliveryDataSourceImplFactory(module, deliveryRepProvider);
  }
}
