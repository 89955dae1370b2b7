/*
 * Turns AdjustmentModule.providePresenter into a Factory. get() fetches an AdjustmentPresenter
 * from the Provider, lets the module return it as the contract's Presenter, and rejects null.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.AdjustmentContract;
import com.ralsavan.country.seller.presentation.presenter.AdjustmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdjustmentModule_ProvidePresenterFactory implements Factory<AdjustmentContract.Presenter> {
  private final AdjustmentModule module;

  /**
   * Consulted afresh on each get(), so presenter identity across calls follows this Provider's
   * scoping.
   */
  private final Provider<AdjustmentPresenter> presenterProvider;

  public AdjustmentModule_ProvidePresenterFactory(
      AdjustmentModule module, Provider<AdjustmentPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public AdjustmentContract.Presenter get() {
    // checkNotNull throws a NullPointerException with this message when the module yields null, so
    // callers can rely on a non-null Presenter.
    return Preconditions.checkNotNull(
        module.providePresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AdjustmentContract.Presenter> create(AdjustmentModule module, Provider<AdjustmentPresenter> presenterProvider) {
    return new AdjustmentModule_ProvidePresenterFactory(module, presenterProvider);
  }
}
