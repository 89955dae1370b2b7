/*
 * Supplies WalletMainContract.Presenter by taking a WalletMainPresenter from presenterProvider and
 * passing it to WalletMainModule.providePresenter$app_ralsavan_seller_proRelease. The constructor
 * and create only store both references. Each get call queries the provider, then the module, then
 * refuses a null result.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.WalletMainContract;
import com.ralsavan.country.seller.presentation.presenter.WalletMainPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WalletMainModule_ProvidePresenter$app_ralsavan_seller_proReleaseFactory implements Factory<WalletMainContract.Presenter> {
  private final WalletMainModule module;

  private final Provider<WalletMainPresenter> presenterProvider;

  public WalletMainModule_ProvidePresenter$app_ralsavan_seller_proReleaseFactory(
      WalletMainModule module,
      Provider<WalletMainPresenter> presenterProvider) {  
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public WalletMainContract.Presenter get() {  
    // checkNotNull throws NullPointerException with this message if the module returns null, as
    // the binding is non-nullable.
    return Preconditions.checkNotNull(
        module.providePresenter$app_ralsavan_seller_proRelease(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WalletMainContract.Presenter> create(WalletMainModule module, Provider<WalletMainPresenter> presenterProvider) {  
    return new WalletMainModule_ProvidePresenter$app_ralsavan_seller_proReleaseFactory(module, presenterProvider);
  }
}
