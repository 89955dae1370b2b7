/*
 * Completes an ArrangeDeliveryPresenter after construction by passing the provider's view to
 * setView. That is the only member it sets. A null instance is rejected with NullPointerException.
 */
package com.ralsavan.country.seller.presentation.presenter;

import com.ralsavan.country.seller.constract.ArrangeDeliveryContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArrangeDeliveryPresenter_MembersInjector
    implements MembersInjector<ArrangeDeliveryPresenter> {
  private final Provider<ArrangeDeliveryContract.View> viewProvider;

  public ArrangeDeliveryPresenter_MembersInjector(
      Provider<ArrangeDeliveryContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<ArrangeDeliveryPresenter> create(
      Provider<ArrangeDeliveryContract.View> viewProvider) {
    return new ArrangeDeliveryPresenter_MembersInjector(viewProvider);
  }

  @Override
  public void injectMembers(ArrangeDeliveryPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setView(viewProvider.get());
  }
}
