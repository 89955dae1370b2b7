/*
 * Completes a WalletMainPresenter that has already been built, by setting its view through setView
 * and its assets data source field. A new value is taken from each provider on every injectMembers
 * call.
 */
package com.ralsavan.country.seller.presentation.presenter;

import com.ralsavan.country.seller.constract.WalletMainContract;
import com.ralsavan.country.seller.data.repository.datasource.IAssetsDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WalletMainPresenter_MembersInjector implements MembersInjector<WalletMainPresenter> {
  private final Provider<WalletMainContract.View> viewProvider;

  private final Provider<IAssetsDataSource> assetsDataSourceProvider;

  public WalletMainPresenter_MembersInjector(
      Provider<WalletMainContract.View> viewProvider,
      Provider<IAssetsDataSource> assetsDataSourceProvider) {
    this.viewProvider = viewProvider;
    this.assetsDataSourceProvider = assetsDataSourceProvider;
  }

  public static MembersInjector<WalletMainPresenter> create(
      Provider<WalletMainContract.View> viewProvider,
      Provider<IAssetsDataSource> assetsDataSourceProvider) {
    return new WalletMainPresenter_MembersInjector(viewProvider, assetsDataSourceProvider);
  }

  @Override
  public void injectMembers(WalletMainPresenter instance) {
    // Null is rejected before either provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // This runs after the constructor's own handling of the view it was given, so this setView
    // call comes second.
    instance.setView(viewProvider.get());
    instance.assetsDataSource = assetsDataSourceProvider.get();
  }
}
