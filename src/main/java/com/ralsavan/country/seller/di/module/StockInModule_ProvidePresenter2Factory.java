/*
 * Exposes StockInModule.providePresenter2 as a Factory for the stock-out presenter. Each get()
 * takes a StockOutPresenter from its provider, passes it through the module and returns it as
 * StockOutContract.Presenter.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.StockOutContract;
import com.ralsavan.country.seller.presentation.presenter.StockOutPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StockInModule_ProvidePresenter2Factory implements Factory<StockOutContract.Presenter> {
  private final StockInModule module;

  private final Provider<StockOutPresenter> presenterProvider;

  public StockInModule_ProvidePresenter2Factory(StockInModule module, Provider<StockOutPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public StockOutContract.Presenter get() {
    // Nothing is cached, so every get() asks the provider again. A null from the module throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.providePresenter2(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StockOutContract.Presenter> create(StockInModule module, Provider<StockOutPresenter> presenterProvider) {
    return new StockInModule_ProvidePresenter2Factory(module, presenterProvider);
  }
}
