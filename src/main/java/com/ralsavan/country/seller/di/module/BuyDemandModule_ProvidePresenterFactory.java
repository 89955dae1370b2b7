/*
 * Supplies BuyDemandManagerMainContract.Presenter to Dagger. get() takes a BuyDemandPresenter from
 * presenterProvider, runs it through BuyDemandModule.providePresenter and returns the result typed
 * as the contract.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.BuyDemandManagerMainContract;
import com.ralsavan.country.seller.presentation.presenter.BuyDemandPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BuyDemandModule_ProvidePresenterFactory implements Factory<BuyDemandManagerMainContract.Presenter> {
  private final BuyDemandModule module;

  private final Provider<BuyDemandPresenter> presenterProvider;

  public BuyDemandModule_ProvidePresenterFactory(
      BuyDemandModule module, Provider<BuyDemandPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public BuyDemandManagerMainContract.Presenter get() {
    // The provider is called each time, so repeated get() calls share one presenter only if it is
    // scoped. A null from the module method ends in a NullPointerException with the message shown.
    return Preconditions.checkNotNull(
      module.providePresenter(presenterProvider.get()),
      "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Stores module and provider only. The presenter is resolved lazily in get().
   */
  public static Factory<BuyDemandManagerMainContract.Presenter> create(
      BuyDemandModule module, Provider<BuyDemandPresenter> presenterProvider) {
    return new BuyDemandModule_ProvidePresenterFactory(module, presenterProvider);
  }
}
