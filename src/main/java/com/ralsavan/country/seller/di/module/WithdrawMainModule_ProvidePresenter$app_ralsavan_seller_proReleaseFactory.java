/*
 * Each get() first takes a WithdrawMainPresenter from presenterProvider, then lets
 * WithdrawMainModule turn it into the WithdrawMainContract.Presenter that is returned. Only the
 * module and the provider are stored, so nothing is cached here. If callers share one presenter,
 * the provider decides that.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.WithdrawMainContract;
import com.ralsavan.country.seller.presentation.presenter.WithdrawMainPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies WithdrawMainContract.Presenter via
 * module.providePresenter$app_ralsavan_seller_proRelease, given a WithdrawMainPresenter from
 * presenterProvider.
 */
public final class WithdrawMainModule_ProvidePresenter$app_ralsavan_seller_proReleaseFactory
    implements Factory<WithdrawMainContract.Presenter> {
  private final WithdrawMainModule module;

  /**
   * Asked once per get(), before the module method runs.
   */
  private final Provider<WithdrawMainPresenter> presenterProvider;

  public WithdrawMainModule_ProvidePresenter$app_ralsavan_seller_proReleaseFactory(
      WithdrawMainModule module, Provider<WithdrawMainPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public WithdrawMainContract.Presenter get() {
    // A null from the module method throws NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(
        module.providePresenter$app_ralsavan_seller_proRelease(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor.
   */
  public static Factory<WithdrawMainContract.Presenter> create(
      WithdrawMainModule module, Provider<WithdrawMainPresenter> presenterProvider) {
    return new com.ralsavan.country.seller.di.module.WithdrawMainModule_ProvidePresenter$app_ralsavan_seller_proReleaseFactory(module, presenterProvider);
  }
}
