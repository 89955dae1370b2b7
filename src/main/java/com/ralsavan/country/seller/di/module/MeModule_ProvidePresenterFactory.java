/*
 * Factory for MeContract.Presenter. Each get takes a MePresenter from the provider, returns it
 * through MeModule.providePresenter and throws NullPointerException with the fixed message if that
 * is null.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.MeContract;
import com.ralsavan.country.seller.presentation.presenter.MePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MeModule_ProvidePresenterFactory implements Factory<MeContract.Presenter> {
  private final MeModule module;
  /**
   * Queried on every get; the factory stores nothing, so whether callers share one presenter
   * depends on this provider.
   */
  private final Provider<MePresenter> presenterProvider;

  public MeModule_ProvidePresenterFactory(
      MeModule module,
      Provider<MePresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public MeContract.Presenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MeContract.Presenter> create(
      MeModule module,
      Provider<MePresenter> presenterProvider) {
    return new MeModule_ProvidePresenterFactory(module, presenterProvider);
  }
}
