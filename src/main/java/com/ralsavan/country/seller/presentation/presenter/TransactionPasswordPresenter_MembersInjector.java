/*
 * Completes a TransactionPasswordPresenter after construction. injectMembers sets its view through
 * setView and assigns the SMS repository and assets data source from their providers, calling each
 * provider once per call. The two static methods each set a single field, for callers that need
 * only one of them. The fields can be assigned directly because they are package-private in the
 * same package.
 */
package com.ralsavan.country.seller.presentation.presenter;

import com.ralsavan.country.seller.constract.TransactionPasswordContract;
import com.ralsavan.country.seller.data.repository.ISMSRemoteReposity;
import com.ralsavan.country.seller.data.repository.datasource.IAssetsDataSource;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class TransactionPasswordPresenter_MembersInjector
    implements MembersInjector<TransactionPasswordPresenter> {
  private final Provider<TransactionPasswordContract.View> viewProvider;

  private final Provider<ISMSRemoteReposity> smsRemoteReposityProvider;

  private final Provider<IAssetsDataSource> assetsDataSourceProvider;

  public TransactionPasswordPresenter_MembersInjector(
      Provider<TransactionPasswordContract.View> viewProvider,
      Provider<ISMSRemoteReposity> smsRemoteReposityProvider,
      Provider<IAssetsDataSource> assetsDataSourceProvider) {
    this.viewProvider = viewProvider;
    this.smsRemoteReposityProvider = smsRemoteReposityProvider;
    this.assetsDataSourceProvider = assetsDataSourceProvider;
  }

  public static MembersInjector<TransactionPasswordPresenter> create(
      Provider<TransactionPasswordContract.View> viewProvider,
      Provider<ISMSRemoteReposity> smsRemoteReposityProvider,
      Provider<IAssetsDataSource> assetsDataSourceProvider) {
    return new TransactionPasswordPresenter_MembersInjector(
        viewProvider, smsRemoteReposityProvider, assetsDataSourceProvider);
  }

  @Override
  public void injectMembers(TransactionPasswordPresenter instance) {
    // A null instance fails at once with a NullPointerException that carries this message.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // setView receives a view fetched again from its provider, in addition to the one the factory
    // already passed to the constructor.
    instance.setView(viewProvider.get());
    instance.smsRemoteReposity = smsRemoteReposityProvider.get();
    instance.assetsDataSource = assetsDataSourceProvider.get();
  }

  public static void injectSmsRemoteReposity(
      TransactionPasswordPresenter instance,
      Provider<ISMSRemoteReposity> smsRemoteReposityProvider) {
    instance.smsRemoteReposity = smsRemoteReposityProvider.get();
  }

  public static void injectAssetsDataSource(
      TransactionPasswordPresenter instance,
      Provider<IAssetsDataSource> assetsDataSourceProvider) {
    instance.assetsDataSource = assetsDataSourceProvider.get();
  }
}
