/*
 * Wraps StockOccupiedModule's providePresenter$app_ralsavan_seller_proRelease method as a Factory.
 * Each get() pulls a StockOccupiedPresenter from the provider, passes it through that method and
 * returns it as StockOccupiedContract.Presenter.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.StockOccupiedContract;
import com.ralsavan.country.seller.presentation.presenter.StockOccupiedPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StockOccupiedModule_ProvidePresenter$app_ralsavan_seller_proReleaseFactory implements Factory<StockOccupiedContract.Presenter> {
  private final StockOccupiedModule module;

  /**
   * Source of the concrete presenter. This class never stores what get() returns, so reuse depends
   * on how this provider was built.
   */
  private final Provider<StockOccupiedPresenter> presenterProvider;

  public StockOccupiedModule_ProvidePresenter$app_ralsavan_seller_proReleaseFactory(StockOccupiedModule module, Provider<StockOccupiedPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public StockOccupiedContract.Presenter get() {
    // A null from the module method throws a NullPointerException with this message.
    return Preconditions.checkNotNull(module.providePresenter$app_ralsavan_seller_proRelease(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StockOccupiedContract.Presenter> create(StockOccupiedModule module, Provider<StockOccupiedPresenter> presenterProvider) {
    return new StockOccupiedModule_ProvidePresenter$app_ralsavan_seller_proReleaseFactory(module, presenterProvider);
  }
}
