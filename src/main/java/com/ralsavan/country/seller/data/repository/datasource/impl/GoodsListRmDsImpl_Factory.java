/*
 * Supplies GoodsListRmDsImpl objects to Dagger. Each get call constructs a new instance and runs
 * the members injector on it before returning it, so the search can use its RetrofitCore right
 * away. create is a static shortcut for the constructor.
 */
package com.ralsavan.country.seller.data.repository.datasource.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GoodsListRmDsImpl_Factory implements Factory<GoodsListRmDsImpl> {
  private final MembersInjector<GoodsListRmDsImpl> goodsListRmDsImplMembersInjector;

  public GoodsListRmDsImpl_Factory(
      MembersInjector<GoodsListRmDsImpl> goodsListRmDsImplMembersInjector) {
    this.goodsListRmDsImplMembersInjector = goodsListRmDsImplMembersInjector;
  }

  @Override
  public GoodsListRmDsImpl get() {
    return MembersInjectors.injectMembers(goodsListRmDsImplMembersInjector, new GoodsListRmDsImpl());
  }

  public static Factory<GoodsListRmDsImpl> create(
      MembersInjector<GoodsListRmDsImpl> goodsListRmDsImplMembersInjector) {
    return new GoodsListRmDsImpl_Factory(goodsListRmDsImplMembersInjector);
  }
}
