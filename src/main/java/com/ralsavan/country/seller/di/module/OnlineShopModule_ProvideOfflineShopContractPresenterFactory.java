/*
 * Supplies OfflineShopContract.Presenter through OnlineShopModule. It pulls an
 * OfflineShopPresenter from presenterProvider and lets the module's
 * provideOfflineShopContractPresenter turn it into the contract type.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.OfflineShopContract;
import com.ralsavan.country.seller.presentation.presenter.OfflineShopPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnlineShopModule_ProvideOfflineShopContractPresenterFactory
    implements Factory<OfflineShopContract.Presenter> {
  private final OnlineShopModule module;

  private final Provider<OfflineShopPresenter> presenterProvider;

  public OnlineShopModule_ProvideOfflineShopContractPresenterFactory(
      OnlineShopModule module, Provider<OfflineShopPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public OfflineShopContract.Presenter get() {
    // The module method returns its argument, so the result is exactly what presenterProvider
    // gave; a null would make checkNotNull throw with the message below.
    return Preconditions.checkNotNull(
        module.provideOfflineShopContractPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that pairs a module with a presenter provider; each call builds a separate
   * factory.
   */
  public static Factory<OfflineShopContract.Presenter>
      create(
          OnlineShopModule module,
          Provider<OfflineShopPresenter> presenterProvider) {
    return new OnlineShopModule_ProvideOfflineShopContractPresenterFactory(
        module, presenterProvider);
  }
}
