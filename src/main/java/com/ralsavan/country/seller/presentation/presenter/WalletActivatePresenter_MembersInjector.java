/*
 * Fills the injectable members of a WalletActivatePresenter that has already been built: the view
 * through setView, then the SMS repository and assets data source fields. Each injectMembers call
 * pulls a fresh value from all three providers. Nothing here creates the presenter, so a factory
 * must construct it first.
 */
package com.ralsavan.country.seller.presentation.presenter;

import com.ralsavan.country.seller.constract.WalletActivateContract;
import com.ralsavan.country.seller.data.repository.ISMSRemoteReposity;
import com.ralsavan.country.seller.data.repository.datasource.IAssetsDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WalletActivatePresenter_MembersInjector implements MembersInjector<WalletActivatePresenter> {
  private final Provider<WalletActivateContract.View> viewProvider;

  private final Provider<ISMSRemoteReposity> smsRemoteReposityProvider;

  private final Provider<IAssetsDataSource> assetsDataSourceProvider;

  public WalletActivatePresenter_MembersInjector(
      Provider<WalletActivateContract.View> viewProvider,
      Provider<ISMSRemoteReposity> smsRemoteReposityProvider,
      Provider<IAssetsDataSource> assetsDataSourceProvider) {
    this.viewProvider = viewProvider;
    this.smsRemoteReposityProvider = smsRemoteReposityProvider;
    this.assetsDataSourceProvider = assetsDataSourceProvider;
  }

  public static MembersInjector<WalletActivatePresenter> create(
      Provider<WalletActivateContract.View> viewProvider,
      Provider<ISMSRemoteReposity> smsRemoteReposityProvider,
      Provider<IAssetsDataSource> assetsDataSourceProvider) {
    return new WalletActivatePresenter_MembersInjector(
        viewProvider, smsRemoteReposityProvider, assetsDataSourceProvider);
  }

  @Override
  public void injectMembers(WalletActivatePresenter instance) {
    // A null instance fails here, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The constructor already received a view, and this setView call comes after it, so whatever
    // setView does with this provider's value happens last.
    instance.setView(viewProvider.get());
    // These are plain field writes, so both fields must not be private.
    instance.smsRemoteReposity = smsRemoteReposityProvider.get();
    instance.assetsDataSource = assetsDataSourceProvider.get();
  }
}
