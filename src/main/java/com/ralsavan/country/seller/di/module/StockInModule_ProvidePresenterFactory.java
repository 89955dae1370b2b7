/*
 * Exposes StockInModule.providePresenter as a Factory for the stock-in presenter. Each get() takes
 * a StockInPresenter from its provider, passes it through the module and returns it as
 * StockInContract.Presenter.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.StockInContract;
import com.ralsavan.country.seller.presentation.presenter.StockInPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StockInModule_ProvidePresenterFactory implements Factory<StockInContract.Presenter> {
  private final StockInModule module;

  private final Provider<StockInPresenter> presenterProvider;

  public StockInModule_ProvidePresenterFactory(StockInModule module, Provider<StockInPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public StockInContract.Presenter get() {
    // The provider is consulted on every call because this class keeps no instance. A null return
    // from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.providePresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StockInContract.Presenter> create(StockInModule module, Provider<StockInPresenter> presenterProvider) {
    return new StockInModule_ProvidePresenterFactory(module, presenterProvider);
  }
}
