/*
 * Each get() first takes a WithdrawalApplicationPresenter from presenterProvider, then returns
 * what WithdrawalApplicationModule produces from it as the
 * WithdrawalApplicationContract.Presenter. The class stores only those two references, so repeated
 * get() calls repeat both steps. Whether one presenter instance is shared is decided by the
 * provider, not here.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.WithdrawalApplicationContract;
import com.ralsavan.country.seller.presentation.presenter.WithdrawalApplicationPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies WithdrawalApplicationContract.Presenter via
 * module.providePresenter$app_ralsavan_seller_proRelease, fed a WithdrawalApplicationPresenter from
 * presenterProvider.
 */
public final class WithdrawalApplicationModule_ProvidePresenter$app_ralsavan_seller_proReleaseFactory
    implements Factory<WithdrawalApplicationContract.Presenter> {
  private final WithdrawalApplicationModule module;

  /**
   * Queried before the module method on every get(), and its result is that method's only
   * argument.
   */
  private final Provider<WithdrawalApplicationPresenter> presenterProvider;

  public WithdrawalApplicationModule_ProvidePresenter$app_ralsavan_seller_proReleaseFactory(
      WithdrawalApplicationModule module,
      Provider<WithdrawalApplicationPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public WithdrawalApplicationContract.Presenter get() {
    // A null from the module method throws NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(
        module.providePresenter$app_ralsavan_seller_proRelease(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WithdrawalApplicationContract.Presenter> create(
      WithdrawalApplicationModule module,
      Provider<WithdrawalApplicationPresenter> presenterProvider) {
    return new com.ralsavan.country.seller.di.module.WithdrawalApplicationModule_ProvidePresenter$app_ralsavan_seller_proReleaseFactory(module, presenterProvider);
  }
}
