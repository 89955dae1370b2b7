/*
 * Sets the only injected member of DeliveryNoticesPresenter, its view, through setView. A null
 * instance is rejected.
 */
package com.ralsavan.country.seller.presentation.presenter;

import com.ralsavan.country.seller.constract.DeliveryNoticesContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeliveryNoticesPresenter_MembersInjector implements MembersInjector<DeliveryNoticesPresenter> {
  private final Provider<DeliveryNoticesContract.View> viewProvider;

  public DeliveryNoticesPresenter_MembersInjector(Provider<DeliveryNoticesContract.View> viewProvider) {  
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<DeliveryNoticesPresenter> create(Provider<DeliveryNoticesContract.View> viewProvider) {  
      return new DeliveryNoticesPresenter_MembersInjector(viewProvider);
  }

  @Override
  public void injectMembers(DeliveryNoticesPresenter instance) {
    // Rejects a null presenter before touching it, so the failure names the cause.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setView(viewProvider.get());
  }
}
