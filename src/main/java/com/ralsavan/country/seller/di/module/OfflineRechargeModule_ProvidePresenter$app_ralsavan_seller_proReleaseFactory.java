/*
 * Supplies OfflineRechargeContract.Presenter by asking presenterProvider for an
 * OfflineRechargePresenter and passing it through the module's
 * providePresenter$app_ralsavan_seller_proRelease method. Both collaborators are fixed at
 * construction, and get() does the whole lookup on each call.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.OfflineRechargeContract;
import com.ralsavan.country.seller.presentation.presenter.OfflineRechargePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OfflineRechargeModule_ProvidePresenter$app_ralsavan_seller_proReleaseFactory implements Factory<OfflineRechargeContract.Presenter> {
  private final OfflineRechargeModule module;

  /**
   * Called once per get(), so whether callers share one presenter instance depends on how this
   * provider is scoped.
   */
  private final Provider<OfflineRechargePresenter> presenterProvider;

  public OfflineRechargeModule_ProvidePresenter$app_ralsavan_seller_proReleaseFactory(
      OfflineRechargeModule module, Provider<OfflineRechargePresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public OfflineRechargeContract.Presenter get() {
    // The presenter is fetched first and then handed to the module; a null from the module makes
    // checkNotNull throw a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.providePresenter$app_ralsavan_seller_proRelease(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory on every call and keeps no cache of its own.
   */
  public static Factory<OfflineRechargeContract.Presenter>
      create(
          OfflineRechargeModule module,
          Provider<OfflineRechargePresenter> presenterProvider) {
    return new OfflineRechargeModule_ProvidePresenter$app_ralsavan_seller_proReleaseFactory(
        module, presenterProvider);
  }
}
