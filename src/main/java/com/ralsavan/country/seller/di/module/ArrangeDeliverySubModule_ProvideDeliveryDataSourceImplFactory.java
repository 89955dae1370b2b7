/*
 * Supplies IDeliveryDataSource to Dagger. It takes a DeliveryRmDsImpl from its provider and routes
 * it through ArrangeDeliverySubModule.provideDeliveryDataSourceImpl, which returns the same object
 * typed as the interface.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.data.repository.datasource.IDeliveryDataSource;
import com.ralsavan.country.seller.data.repository.datasource.impl.DeliveryRmDsImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ArrangeDeliverySubModule_ProvideDeliveryDataSourceImplFactory implements Factory<IDeliveryDataSource> {
  private final ArrangeDeliverySubModule module;

  private final Provider<DeliveryRmDsImpl> deliveryRepProvider;

  public ArrangeDeliverySubModule_ProvideDeliveryDataSourceImplFactory(
      ArrangeDeliverySubModule module, Provider<DeliveryRmDsImpl> deliveryRepProvider) {
    this.module = module;
    this.deliveryRepProvider = deliveryRepProvider;
  }

  @Override
  public IDeliveryDataSource get() {
    // deliveryRepProvider is queried on each get(), so instance sharing follows that provider's
    // scope. A null from the module method becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
      module.provideDeliveryDataSourceImpl(deliveryRepProvider.get()),
      "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores both arguments. Nothing is resolved until get() is called.
   */
  public static Factory<IDeliveryDataSource> create(
      ArrangeDeliverySubModule module, Provider<DeliveryRmDsImpl> deliveryRepProvider) {
    return new ArrangeDeliverySubModule_ProvideDeliveryDataSourceImplFactory(module, deliveryRepProvider);
  }
}
