/*
 * Dagger members injector for PartnerGroupPresenter: given an existing instance, it takes a view
 * and a partner-group data source from its providers and stores them on the presenter.
 */
package com.ralsavan.country.seller.presentation.presenter;

import com.ralsavan.country.seller.constract.PartnerGroupContract;
import com.ralsavan.country.seller.data.repository.datasource.IPartnerGroupDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PartnerGroupPresenter_MembersInjector
    implements MembersInjector<PartnerGroupPresenter> {
  private final Provider<PartnerGroupContract.View> viewProvider;

  private final Provider<IPartnerGroupDataSource> partnerGroupDataSourceProvider;

  public PartnerGroupPresenter_MembersInjector(
      Provider<PartnerGroupContract.View> viewProvider,
      Provider<IPartnerGroupDataSource> partnerGroupDataSourceProvider) {
    this.viewProvider = viewProvider;
    this.partnerGroupDataSourceProvider = partnerGroupDataSourceProvider;
  }

  public static MembersInjector<PartnerGroupPresenter> create(
      Provider<PartnerGroupContract.View> viewProvider,
      Provider<IPartnerGroupDataSource> partnerGroupDataSourceProvider) {
    return new PartnerGroupPresenter_MembersInjector(viewProvider, partnerGroupDataSourceProvider);
  }

  @Override
  public void injectMembers(PartnerGroupPresenter instance) {
    // A null instance fails with NullPointerException before either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The view is set through setView, while the data source is written straight to the field, so
    // that field must be reachable from this package.
    instance.setView(viewProvider.get());
    instance.partnerGroupDataSource = partnerGroupDataSourceProvider.get();
  }
}
