/*
 * Finishes a WalletRechargePresenter that has already been built. It sets the view through setView
 * and the assets data source field, using a fresh value from each provider per injectMembers call.
 */
package com.ralsavan.country.seller.presentation.presenter;

import com.ralsavan.country.seller.constract.WalletRechargeContract;
import com.ralsavan.country.seller.data.repository.datasource.IAssetsDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WalletRechargePresenter_MembersInjector implements MembersInjector<WalletRechargePresenter> {
  private final Provider<WalletRechargeContract.View> viewProvider;

  private final Provider<IAssetsDataSource> assetsDataSourceProvider;

  public WalletRechargePresenter_MembersInjector(
      Provider<WalletRechargeContract.View> viewProvider,
      Provider<IAssetsDataSource> assetsDataSourceProvider) {
    this.viewProvider = viewProvider;
    this.assetsDataSourceProvider = assetsDataSourceProvider;
  }

  public static MembersInjector<WalletRechargePresenter> create(
      Provider<WalletRechargeContract.View> viewProvider,
      Provider<IAssetsDataSource> assetsDataSourceProvider) {
    return new WalletRechargePresenter_MembersInjector(viewProvider, assetsDataSourceProvider);
  }

  @Override
  public void injectMembers(WalletRechargePresenter instance) {
    // Null input is refused with a NullPointerException before any dependency is fetched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // This follows the constructor, so the view handed over here is applied after the one the
    // constructor received.
    instance.setView(viewProvider.get());
    // Field assignment only works while the field is not private.
    instance.assetsDataSource = assetsDataSourceProvider.get();
  }
}
