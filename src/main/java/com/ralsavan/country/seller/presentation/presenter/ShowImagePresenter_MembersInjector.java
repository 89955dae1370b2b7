/*
 * Sets the view of a ShowImagePresenter through setView, from a provider asked once per
 * injectMembers call. A null presenter is rejected with a NullPointerException before the provider
 * is touched.
 */
package com.ralsavan.country.seller.presentation.presenter;

import com.ralsavan.country.seller.constract.base.ShowImageContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShowImagePresenter_MembersInjector
    implements MembersInjector<ShowImagePresenter> {
  private final Provider<ShowImageContract.View> viewProvider;

  public ShowImagePresenter_MembersInjector(Provider<ShowImageContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<ShowImagePresenter> create(
      Provider<ShowImageContract.View> viewProvider) {
    return new ShowImagePresenter_MembersInjector(viewProvider);
  }

  @Override
  public void injectMembers(ShowImagePresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setView(viewProvider.get());
  }
}
