/*
 * Resolves PartnerListContract.Presenter by obtaining a PartnerListPresenter from the injected
 * provider and passing it to the module's providePresenter$app_ralsavan_seller_proRelease method,
 * so injection sites see only the contract interface.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.PartnerListContract;
import com.ralsavan.country.seller.presentation.presenter.PartnerListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PartnerListModule_ProvidePresenter$app_ralsavan_seller_proReleaseFactory implements Factory<PartnerListContract.Presenter> {
  private final PartnerListModule module;

  private final Provider<PartnerListPresenter> presenterProvider;

  public PartnerListModule_ProvidePresenter$app_ralsavan_seller_proReleaseFactory(PartnerListModule module, Provider<PartnerListPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PartnerListContract.Presenter get() {
    // The provider is consulted on every call and no instance is kept here; checkNotNull either
    // returns the module's result unchanged or throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.providePresenter$app_ralsavan_seller_proRelease(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PartnerListContract.Presenter> create(PartnerListModule module, Provider<PartnerListPresenter> presenterProvider) {
    return new PartnerListModule_ProvidePresenter$app_ralsavan_seller_proReleaseFactory(module, presenterProvider);
  }
}
