/*
 * Exposes StockListModule.providePresenter2 as a Factory. Each get() takes a
 * GoodlistFromMyShopPresenter from the provider, runs it through the module and returns it as
 * GoodListFromMyShopContact.Presenter.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.GoodListFromMyShopContact;
import com.ralsavan.country.seller.presentation.presenter.GoodlistFromMyShopPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StockListModule_ProvidePresenter2Factory implements Factory<GoodListFromMyShopContact.Presenter> {
  private final StockListModule module;

  /**
   * Supplies the concrete presenter. Whether callers get new or shared objects depends on how the
   * provider passed to create was built.
   */
  private final Provider<GoodlistFromMyShopPresenter> presenterProvider;

  public StockListModule_ProvidePresenter2Factory(StockListModule module, Provider<GoodlistFromMyShopPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public GoodListFromMyShopContact.Presenter get() {
    // A null from the module throws a NullPointerException with this message instead of reaching
    // the injection site.
    return Preconditions.checkNotNull(module.providePresenter2(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GoodListFromMyShopContact.Presenter> create(StockListModule module, Provider<GoodlistFromMyShopPresenter> presenterProvider) {
    return new StockListModule_ProvidePresenter2Factory(module, presenterProvider);
  }
}
