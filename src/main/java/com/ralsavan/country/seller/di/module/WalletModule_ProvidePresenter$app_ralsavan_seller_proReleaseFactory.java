/*
 * Supplies WalletContract.Presenter: get takes a WalletPresenter from the held Provider and hands
 * it to WalletModule.providePresenter$app_ralsavan_seller_proRelease. The constructor and create
 * only record the module and provider, so both are first used when get is called.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.WalletContract;
import com.ralsavan.country.seller.presentation.presenter.WalletPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WalletModule_ProvidePresenter$app_ralsavan_seller_proReleaseFactory implements Factory<WalletContract.Presenter> {
  private final WalletModule module;

  private final Provider<WalletPresenter> presenterProvider;

  public WalletModule_ProvidePresenter$app_ralsavan_seller_proReleaseFactory(
      WalletModule module,
      Provider<WalletPresenter> presenterProvider) {  
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public WalletContract.Presenter get() {  
    // A null from the module method is rejected with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.providePresenter$app_ralsavan_seller_proRelease(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WalletContract.Presenter> create(WalletModule module, Provider<WalletPresenter> presenterProvider) {  
    return new WalletModule_ProvidePresenter$app_ralsavan_seller_proReleaseFactory(module, presenterProvider);
  }
}
