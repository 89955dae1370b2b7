/*
 * Each get() takes a WithdrawPresenter from presenterProvider and lets WithdrawModule convert it
 * into the WithdrawContract.Presenter that is returned. Only the module and the provider are
 * stored, so this class caches no presenter and leaves any sharing to the provider.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.WithdrawContract;
import com.ralsavan.country.seller.presentation.presenter.WithdrawPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies WithdrawContract.Presenter via module.providePresenter$app_ralsavan_seller_proRelease,
 * given a WithdrawPresenter from presenterProvider.
 */
public final class WithdrawModule_ProvidePresenter$app_ralsavan_seller_proReleaseFactory
    implements Factory<WithdrawContract.Presenter> {
  private final WithdrawModule module;

  /**
   * Asked once per get(), before the module method, and its result is passed straight in.
   */
  private final Provider<WithdrawPresenter> presenterProvider;

  public WithdrawModule_ProvidePresenter$app_ralsavan_seller_proReleaseFactory(
      WithdrawModule module, Provider<WithdrawPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public WithdrawContract.Presenter get() {
    // A null from the module method throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providePresenter$app_ralsavan_seller_proRelease(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WithdrawContract.Presenter> create(
      WithdrawModule module, Provider<WithdrawPresenter> presenterProvider) {
    return new com.ralsavan.country.seller.di.module.WithdrawModule_ProvidePresenter$app_ralsavan_seller_proReleaseFactory(module, presenterProvider);
  }
}
