/*
 * Resolves PartnerGroupContract.Presenter by getting a PartnerGroupPresenter from the injected
 * provider and handing it to the module's providePresenter$app_ralsavan_seller_proRelease method,
 * so consumers depend only on the contract type.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.PartnerGroupContract;
import com.ralsavan.country.seller.presentation.presenter.PartnerGroupPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PartnerGroupModule_ProvidePresenter$app_ralsavan_seller_proReleaseFactory implements Factory<PartnerGroupContract.Presenter> {
  private final PartnerGroupModule module;

  private final Provider<PartnerGroupPresenter> presenterProvider;

  public PartnerGroupModule_ProvidePresenter$app_ralsavan_seller_proReleaseFactory(PartnerGroupModule module, Provider<PartnerGroupPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PartnerGroupContract.Presenter get() {
    // Nothing is cached in this factory: each call asks presenterProvider again, reruns the module
    // method, and throws NullPointerException with the message below if the result is null.
    return Preconditions.checkNotNull(
        module.providePresenter$app_ralsavan_seller_proRelease(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PartnerGroupContract.Presenter> create(PartnerGroupModule module, Provider<PartnerGroupPresenter> presenterProvider) {
    return new PartnerGroupModule_ProvidePresenter$app_ralsavan_seller_proReleaseFactory(module, presenterProvider);
  }
}
