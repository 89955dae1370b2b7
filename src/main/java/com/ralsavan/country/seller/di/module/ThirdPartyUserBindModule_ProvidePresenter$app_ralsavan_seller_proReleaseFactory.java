/*
 * Wraps ThirdPartyUserBindModule's providePresenter$app_ralsavan_seller_proRelease method as a
 * Factory. Each get() pulls a ThirdPartyUserBindPresenter from the provider, passes it through
 * that method and returns it as ThirdPartyUserBindContract.Presenter, after a null check.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.ThirdPartyUserBindContract;
import com.ralsavan.country.seller.presentation.presenter.ThirdPartyUserBindPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ThirdPartyUserBindModule_ProvidePresenter$app_ralsavan_seller_proReleaseFactory implements Factory<ThirdPartyUserBindContract.Presenter> {
  private final ThirdPartyUserBindModule module;

  /**
   * Source of the concrete presenter. This class keeps no instance, so reuse across calls depends
   * entirely on how this provider was built.
   */
  private final Provider<ThirdPartyUserBindPresenter> presenterProvider;

  public ThirdPartyUserBindModule_ProvidePresenter$app_ralsavan_seller_proReleaseFactory(ThirdPartyUserBindModule module, Provider<ThirdPartyUserBindPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public ThirdPartyUserBindContract.Presenter get() {
    // The provider is asked again on every call. A null from the module method throws a
    // NullPointerException carrying this message rather than reaching the injection site.
    return Preconditions.checkNotNull(module.providePresenter$app_ralsavan_seller_proRelease(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ThirdPartyUserBindContract.Presenter> create(ThirdPartyUserBindModule module, Provider<ThirdPartyUserBindPresenter> presenterProvider) {
    return new ThirdPartyUserBindModule_ProvidePresenter$app_ralsavan_seller_proReleaseFactory(module, presenterProvider);
  }
}
