/*
 * Supplies OnlineShopContract.Presenter by taking an OnlineShopPresenter from presenterProvider
 * and returning it through the module's provideOnlineShopContractPresenter.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.OnlineShopContract;
import com.ralsavan.country.seller.presentation.presenter.OnlineShopPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnlineShopModule_ProvideOnlineShopContractPresenterFactory
    implements Factory<OnlineShopContract.Presenter> {
  private final OnlineShopModule module;

  private final Provider<OnlineShopPresenter> presenterProvider;

  public OnlineShopModule_ProvideOnlineShopContractPresenterFactory(
      OnlineShopModule module, Provider<OnlineShopPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public OnlineShopContract.Presenter get() {
    // Each call asks the provider again; a null from the module method makes checkNotNull throw a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideOnlineShopContractPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds a new factory per call, tying together the module and the presenter source.
   */
  public static Factory<OnlineShopContract.Presenter>
      create(OnlineShopModule module, Provider<OnlineShopPresenter> presenterProvider) {
    return new OnlineShopModule_ProvideOnlineShopContractPresenterFactory(
        module, presenterProvider);
  }
}
