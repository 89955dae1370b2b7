/*
 * Supplies NewPartnerContract.Presenter: each get draws a NewPartnerPresenter from the provider,
 * hands it to NewPartnerModule's providePresenter$app_ralsavan_seller_proRelease and returns the
 * result. What that module method does with the presenter is decided in NewPartnerModule, not
 * here.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.NewPartnerContract;
import com.ralsavan.country.seller.presentation.presenter.NewPartnerPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewPartnerModule_ProvidePresenter$app_ralsavan_seller_proReleaseFactory implements Factory<NewPartnerContract.Presenter> {
  private final NewPartnerModule module;

  /**
   * Kept as a provider so the presenter is requested lazily, once per get call, rather than when
   * the factory is constructed.
   */
  private final Provider<NewPartnerPresenter> presenterProvider;

  public NewPartnerModule_ProvidePresenter$app_ralsavan_seller_proReleaseFactory(
      NewPartnerModule module, Provider<NewPartnerPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public NewPartnerContract.Presenter get() {
    // Null from the module method throws NullPointerException.
    return Preconditions.checkNotNull(
        module.providePresenter$app_ralsavan_seller_proRelease(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NewPartnerContract.Presenter> create(
      NewPartnerModule module, Provider<NewPartnerPresenter> presenterProvider) {
    return new NewPartnerModule_ProvidePresenter$app_ralsavan_seller_proReleaseFactory(module, presenterProvider);
  }
}
