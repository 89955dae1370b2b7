/*
 * Supplies ChangePasswordContract.Presenter. get() obtains a ChangePasswordPresenter from
 * presenterProvider, passes it to the module's providePresenter$app_ralsavan_seller_proRelease and
 * returns the result after a null check. The module and provider are captured once in the
 * constructor, and create simply calls that constructor.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.ChangePasswordContract;
import com.ralsavan.country.seller.presentation.presenter.ChangePasswordPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangePasswordModule_ProvidePresenter$app_ralsavan_seller_proReleaseFactory
    implements Factory<ChangePasswordContract.Presenter> {
  private final ChangePasswordModule module;

  private final Provider<ChangePasswordPresenter> presenterProvider;

  public ChangePasswordModule_ProvidePresenter$app_ralsavan_seller_proReleaseFactory(
      ChangePasswordModule module, Provider<ChangePasswordPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ChangePasswordContract.Presenter get() {
    // presenterProvider is asked again on each call, so instance reuse is decided by that
    // provider. A null from the module method ends in a NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(
        module.providePresenter$app_ralsavan_seller_proRelease(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChangePasswordContract.Presenter> create(
      ChangePasswordModule module, Provider<ChangePasswordPresenter> presenterProvider) {
    return new ChangePasswordModule_ProvidePresenter$app_ralsavan_seller_proReleaseFactory(module, presenterProvider);
  }
}
