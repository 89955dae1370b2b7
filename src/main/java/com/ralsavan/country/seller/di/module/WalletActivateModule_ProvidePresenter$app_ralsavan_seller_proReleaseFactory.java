/*
 * Supplies the WalletActivateContract.Presenter binding: get obtains a WalletActivatePresenter
 * from the held Provider and passes it to the module's
 * providePresenter$app_ralsavan_seller_proRelease method. Nothing is resolved when the factory is
 * built through the constructor or create. The provider and the module are both called only inside
 * get, in that order.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.WalletActivateContract;
import com.ralsavan.country.seller.presentation.presenter.WalletActivatePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WalletActivateModule_ProvidePresenter$app_ralsavan_seller_proReleaseFactory implements Factory<WalletActivateContract.Presenter> {
  private final WalletActivateModule module;

  private final Provider<WalletActivatePresenter> presenterProvider;

  public WalletActivateModule_ProvidePresenter$app_ralsavan_seller_proReleaseFactory(
      WalletActivateModule module,
      Provider<WalletActivatePresenter> presenterProvider) {  
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public WalletActivateContract.Presenter get() {  
    // A null returned by the module method triggers NullPointerException with this message, since
    // that binding is declared non-nullable.
    return Preconditions.checkNotNull(
        module.providePresenter$app_ralsavan_seller_proRelease(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WalletActivateContract.Presenter> create(WalletActivateModule module, Provider<WalletActivatePresenter> presenterProvider) {  
    return new WalletActivateModule_ProvidePresenter$app_ralsavan_seller_proReleaseFactory(module, presenterProvider);
  }
}
