/*
 * Supplies OnlineShopContract.View from OnlineShopModule's provideOnlineShopContractView.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.OnlineShopContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnlineShopModule_ProvideOnlineShopContractViewFactory
    implements Factory<OnlineShopContract.View> {
  private final OnlineShopModule module;

  public OnlineShopModule_ProvideOnlineShopContractViewFactory(OnlineShopModule module) {
    this.module = module;
  }

  @Override
  public OnlineShopContract.View get() {
    // That method returns the module's view field, which stays null if the module took an
    // OfflineShopContract.View, and then this check throws.
    return Preconditions.checkNotNull(
        module.provideOnlineShopContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OnlineShopContract.View> create(OnlineShopModule module) {
    return new OnlineShopModule_ProvideOnlineShopContractViewFactory(module);
  }
}
