/*
 * Fills a constructed ThirdPartyUserBindPresenter. After a null check that throws
 * NullPointerException, it sets the view with setView and assigns the thirdPartyUserBindDataSource
 * field, each from its own provider. create is a static shortcut to the constructor with the same
 * two providers.
 */
package com.ralsavan.country.seller.presentation.presenter;

import com.ralsavan.country.seller.constract.ThirdPartyUserBindContract;
import com.ralsavan.country.seller.data.repository.datasource.IThirdPartyUserBindDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThirdPartyUserBindPresenter_MembersInjector
    implements MembersInjector<ThirdPartyUserBindPresenter> {
  private final Provider<ThirdPartyUserBindContract.View> viewProvider;

  private final Provider<IThirdPartyUserBindDataSource> thirdPartyUserBindDataSourceProvider;

  public ThirdPartyUserBindPresenter_MembersInjector(
      Provider<ThirdPartyUserBindContract.View> viewProvider,
      Provider<IThirdPartyUserBindDataSource> thirdPartyUserBindDataSourceProvider) {
    this.viewProvider = viewProvider;
    this.thirdPartyUserBindDataSourceProvider = thirdPartyUserBindDataSourceProvider;
  }

  public static MembersInjector<ThirdPartyUserBindPresenter> create(
      Provider<ThirdPartyUserBindContract.View> viewProvider,
      Provider<IThirdPartyUserBindDataSource> thirdPartyUserBindDataSourceProvider) {
    return new ThirdPartyUserBindPresenter_MembersInjector(
        viewProvider, thirdPartyUserBindDataSourceProvider);
  }

  @Override
  public void injectMembers(ThirdPartyUserBindPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setView(viewProvider.get());
    // The field is assigned directly from this class, so it must stay non-private and reachable
    // from this package; the provider is asked once per injection.
    instance.thirdPartyUserBindDataSource = thirdPartyUserBindDataSourceProvider.get();
  }
}
