/*
 * Supplies WarehouseRmDsImpl instances: get builds a new object with the no-argument constructor
 * and passes it through the stored members injector, so each call returns a fresh instance that
 * already has its RetrofitCore.
 */
package com.ralsavan.country.seller.data.repository.datasource.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class WarehouseRmDsImpl_Factory implements Factory<WarehouseRmDsImpl> {
  private final MembersInjector<WarehouseRmDsImpl> warehouseRmDsImplMembersInjector;

  public WarehouseRmDsImpl_Factory(
      MembersInjector<WarehouseRmDsImpl> warehouseRmDsImplMembersInjector) {
    this.warehouseRmDsImplMembersInjector = warehouseRmDsImplMembersInjector;
  }

  @Override
  public WarehouseRmDsImpl get() {
    // Injection must follow construction because the constructor sets nothing; injectMembers
    // returns the same instance it filled.
    return MembersInjectors.injectMembers(
        warehouseRmDsImplMembersInjector, new WarehouseRmDsImpl());
  }

  public static Factory<WarehouseRmDsImpl> create(
      MembersInjector<WarehouseRmDsImpl> warehouseRmDsImplMembersInjector) {
    return new WarehouseRmDsImpl_Factory(warehouseRmDsImplMembersInjector);
  }
}
