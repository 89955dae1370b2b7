/*
 * Injects a WalletPresenter that has already been built, in two steps: the view via setView, then
 * the assets data source field. Each value is drawn from its provider on every injectMembers call.
 */
package com.ralsavan.country.seller.presentation.presenter;

import com.ralsavan.country.seller.constract.WalletContract;
import com.ralsavan.country.seller.data.repository.datasource.IAssetsDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WalletPresenter_MembersInjector implements MembersInjector<WalletPresenter> {
  private final Provider<WalletContract.View> viewProvider;

  private final Provider<IAssetsDataSource> assetsDataSourceProvider;

  public WalletPresenter_MembersInjector(
      Provider<WalletContract.View> viewProvider,
      Provider<IAssetsDataSource> assetsDataSourceProvider) {
    this.viewProvider = viewProvider;
    this.assetsDataSourceProvider = assetsDataSourceProvider;
  }

  public static MembersInjector<WalletPresenter> create(
      Provider<WalletContract.View> viewProvider,
      Provider<IAssetsDataSource> assetsDataSourceProvider) {
    return new WalletPresenter_MembersInjector(viewProvider, assetsDataSourceProvider);
  }

  @Override
  public void injectMembers(WalletPresenter instance) {
    // Guards against a null target; when it trips, no provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setView(viewProvider.get());
    // This is a direct assignment, so the field must not be private.
    instance.assetsDataSource = assetsDataSourceProvider.get();
  }
}
