/*
 * Wraps StockListModule.providePresenter as a Factory. Each get() pulls a StockListPresenter from
 * the provider, hands it to the module and returns it as StockListContract.Presenter.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.StockListContract;
import com.ralsavan.country.seller.presentation.presenter.StockListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StockListModule_ProvidePresenterFactory implements Factory<StockListContract.Presenter> {
  private final StockListModule module;

  private final Provider<StockListPresenter> presenterProvider;

  public StockListModule_ProvidePresenterFactory(StockListModule module, Provider<StockListPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public StockListContract.Presenter get() {
    // This class caches nothing, so the provider is asked on every call. A null from the module
    // throws a NullPointerException with this message.
    return Preconditions.checkNotNull(module.providePresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StockListContract.Presenter> create(StockListModule module, Provider<StockListPresenter> presenterProvider) {
    return new StockListModule_ProvidePresenterFactory(module, presenterProvider);
  }
}
