/*
 * Builds BuyDemandRmDsImpl objects for injection. get constructs one with the empty constructor
 * and then runs the stored members injector on it, which supplies its RetrofitCore before return.
 */
package com.ralsavan.country.seller.data.repository.datasource.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class BuyDemandRmDsImpl_Factory implements Factory<BuyDemandRmDsImpl> {
  private final MembersInjector<BuyDemandRmDsImpl> buyDemandRmDsImplMembersInjector;

  public BuyDemandRmDsImpl_Factory(
      MembersInjector<BuyDemandRmDsImpl> buyDemandRmDsImplMembersInjector) {
    this.buyDemandRmDsImplMembersInjector = buyDemandRmDsImplMembersInjector;
  }

  @Override
  public BuyDemandRmDsImpl get() {
    // A fresh BuyDemandRmDsImpl is created on each get and injected before it is handed back.
    return MembersInjectors.injectMembers(
        buyDemandRmDsImplMembersInjector, new BuyDemandRmDsImpl());
  }

  public static Factory<BuyDemandRmDsImpl> create(
      MembersInjector<BuyDemandRmDsImpl> buyDemandRmDsImplMembersInjector) {
    return new BuyDemandRmDsImpl_Factory(buyDemandRmDsImplMembersInjector);
  }
}
