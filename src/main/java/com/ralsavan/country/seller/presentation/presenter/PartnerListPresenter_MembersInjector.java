/*
 * Dagger members injector for PartnerListPresenter: given an existing instance, it takes a view
 * and a partner data source from its providers and stores them on the presenter.
 */
package com.ralsavan.country.seller.presentation.presenter;

import com.ralsavan.country.seller.constract.PartnerListContract;
import com.ralsavan.country.seller.data.repository.datasource.IPartnerDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PartnerListPresenter_MembersInjector
    implements MembersInjector<PartnerListPresenter> {
  private final Provider<PartnerListContract.View> viewProvider;

  private final Provider<IPartnerDataSource> partnerDataSourceProvider;

  public PartnerListPresenter_MembersInjector(
      Provider<PartnerListContract.View> viewProvider,
      Provider<IPartnerDataSource> partnerDataSourceProvider) {
    this.viewProvider = viewProvider;
    this.partnerDataSourceProvider = partnerDataSourceProvider;
  }

  public static MembersInjector<PartnerListPresenter> create(
      Provider<PartnerListContract.View> viewProvider,
      Provider<IPartnerDataSource> partnerDataSourceProvider) {
    return new PartnerListPresenter_MembersInjector(viewProvider, partnerDataSourceProvider);
  }

  @Override
  public void injectMembers(PartnerListPresenter instance) {
    // A null instance fails with NullPointerException before either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The view is set through setView, while the data source is written straight to the field, so
    // that field must be reachable from this package.
    instance.setView(viewProvider.get());
    instance.partnerDataSource = partnerDataSourceProvider.get();
  }
}
