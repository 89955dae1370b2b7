/*
 * Completes a TransactionRecordPresenter after construction by setting its view through setView
 * and assigning its package-private assetsDataSource field. Each provider is called once per
 * injectMembers call. create simply wraps the constructor.
 */
package com.ralsavan.country.seller.presentation.presenter;

import com.ralsavan.country.seller.constract.TransactionRecordContract;
import com.ralsavan.country.seller.data.repository.datasource.IAssetsDataSource;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class TransactionRecordPresenter_MembersInjector
    implements MembersInjector<TransactionRecordPresenter> {
  private final Provider<TransactionRecordContract.View> viewProvider;

  private final Provider<IAssetsDataSource> assetsDataSourceProvider;

  public TransactionRecordPresenter_MembersInjector(
      Provider<TransactionRecordContract.View> viewProvider,
      Provider<IAssetsDataSource> assetsDataSourceProvider) {
    this.viewProvider = viewProvider;
    this.assetsDataSourceProvider = assetsDataSourceProvider;
  }

  public static MembersInjector<TransactionRecordPresenter> create(
      Provider<TransactionRecordContract.View> viewProvider,
      Provider<IAssetsDataSource> assetsDataSourceProvider) {
    return new TransactionRecordPresenter_MembersInjector(viewProvider, assetsDataSourceProvider);
  }

  @Override
  public void injectMembers(TransactionRecordPresenter instance) {
    // A null instance fails at once with a NullPointerException carrying this message, before any
    // provider is called.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.setView(viewProvider.get());
    instance.assetsDataSource = assetsDataSourceProvider.get();
  }
}
