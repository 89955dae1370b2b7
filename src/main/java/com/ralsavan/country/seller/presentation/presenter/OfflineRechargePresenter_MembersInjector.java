/*
 * Completes an OfflineRechargePresenter by calling setView with a view from its provider and
 * assigning assetsDataSource directly, which is possible because the field is reachable from this
 * package. The view passed here is obtained separately from the one the factory gives the
 * constructor.
 */
package com.ralsavan.country.seller.presentation.presenter;

import com.ralsavan.country.seller.constract.OfflineRechargeContract;
import com.ralsavan.country.seller.data.repository.datasource.IAssetsDataSource;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class OfflineRechargePresenter_MembersInjector
    implements MembersInjector<OfflineRechargePresenter> {
  private final Provider<OfflineRechargeContract.View> viewProvider;

  private final Provider<IAssetsDataSource> assetsDataSourceProvider;

  public OfflineRechargePresenter_MembersInjector(
      Provider<OfflineRechargeContract.View> viewProvider,
      Provider<IAssetsDataSource> assetsDataSourceProvider) {
    this.viewProvider = viewProvider;
    this.assetsDataSourceProvider = assetsDataSourceProvider;
  }

  public static MembersInjector<OfflineRechargePresenter> create(
      Provider<OfflineRechargeContract.View> viewProvider,
      Provider<IAssetsDataSource> assetsDataSourceProvider) {
    return new OfflineRechargePresenter_MembersInjector(viewProvider, assetsDataSourceProvider);
  }

  @Override
  public void injectMembers(OfflineRechargePresenter instance) {
    // A null instance stops here with a NullPointerException, before setView or the field
    // assignment runs.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.setView(viewProvider.get());
    instance.assetsDataSource = assetsDataSourceProvider.get();
  }
}
