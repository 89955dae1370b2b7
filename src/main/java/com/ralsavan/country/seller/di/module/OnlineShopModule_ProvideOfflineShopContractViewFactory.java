/*
 * Supplies OfflineShopContract.View from OnlineShopModule's provideOfflineShopContractView.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.OfflineShopContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OnlineShopModule_ProvideOfflineShopContractViewFactory
    implements Factory<OfflineShopContract.View> {
  private final OnlineShopModule module;

  public OnlineShopModule_ProvideOfflineShopContractViewFactory(OnlineShopModule module) {
    this.module = module;
  }

  @Override
  public OfflineShopContract.View get() {
    // That method returns the module's view2, which is null when the module was built with an
    // OnlineShopContract.View, so this call then throws.
    return Preconditions.checkNotNull(
        module.provideOfflineShopContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OfflineShopContract.View> create(OnlineShopModule module) {
    return new OnlineShopModule_ProvideOfflineShopContractViewFactory(module);
  }
}
