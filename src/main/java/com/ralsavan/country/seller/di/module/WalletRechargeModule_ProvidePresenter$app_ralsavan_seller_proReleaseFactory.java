/*
 * Supplies WalletRechargeContract.Presenter by obtaining a WalletRechargePresenter from
 * presenterProvider and passing it through
 * WalletRechargeModule.providePresenter$app_ralsavan_seller_proRelease. Creating the factory does
 * no resolution. On each get the provider is called before the module, and the module's result
 * must be non-null.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.WalletRechargeContract;
import com.ralsavan.country.seller.presentation.presenter.WalletRechargePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WalletRechargeModule_ProvidePresenter$app_ralsavan_seller_proReleaseFactory implements Factory<WalletRechargeContract.Presenter> {
  private final WalletRechargeModule module;

  private final Provider<WalletRechargePresenter> presenterProvider;

  public WalletRechargeModule_ProvidePresenter$app_ralsavan_seller_proReleaseFactory(
      WalletRechargeModule module,
      Provider<WalletRechargePresenter> presenterProvider) {  
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public WalletRechargeContract.Presenter get() {  
    // If the module returns null, checkNotNull throws NullPointerException with this message
    // instead of letting a null presenter be injected.
    return Preconditions.checkNotNull(
        module.providePresenter$app_ralsavan_seller_proRelease(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WalletRechargeContract.Presenter> create(WalletRechargeModule module, Provider<WalletRechargePresenter> presenterProvider) {  
    return new WalletRechargeModule_ProvidePresenter$app_ralsavan_seller_proReleaseFactory(module, presenterProvider);
  }
}
