/*
 * Completes a BuyDemandPresenter after construction by setting its view from the provider through
 * setView. A null instance is rejected with NullPointerException before any provider is asked for
 * a value.
 */
package com.ralsavan.country.seller.presentation.presenter;

import com.ralsavan.country.seller.constract.BuyDemandManagerMainContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuyDemandPresenter_MembersInjector
    implements MembersInjector<BuyDemandPresenter> {
  private final Provider<BuyDemandManagerMainContract.View> viewProvider;

  public BuyDemandPresenter_MembersInjector(
      Provider<BuyDemandManagerMainContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<BuyDemandPresenter> create(
      Provider<BuyDemandManagerMainContract.View> viewProvider) {
    return new BuyDemandPresenter_MembersInjector(viewProvider);
  }

  @Override
  public void injectMembers(BuyDemandPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on every injection, so each presenter gets whatever view the
    // provider yields at that moment.
    instance.setView(viewProvider.get());
  }
}
