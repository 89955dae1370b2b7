/*
 * Builds DeliveryNoticeListPresenter instances. get constructs a presenter from the current
 * context and view providers, then runs the members injector on it. This sets the view and both
 * data source fields before the presenter is returned. create builds the factory from the same
 * three pieces.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;

import com.ralsavan.country.seller.constract.DeliveryNoticeListFromContact;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DeliveryNoticeListPresenter_Factory implements Factory<DeliveryNoticeListPresenter> {
  private final MembersInjector<DeliveryNoticeListPresenter> deliveryNoticeListPresenterMembersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<DeliveryNoticeListFromContact.View> viewProvider;

  public DeliveryNoticeListPresenter_Factory(
      MembersInjector<DeliveryNoticeListPresenter> deliveryNoticeListPresenterMembersInjector, Provider<Context> contextProvider, Provider<DeliveryNoticeListFromContact.View> viewProvider) {  
    this.deliveryNoticeListPresenterMembersInjector = deliveryNoticeListPresenterMembersInjector;
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public DeliveryNoticeListPresenter get() {  
    // Each call makes a new presenter. Constructor arguments are fetched from their providers
    // first, and field injection follows on the constructed instance.
    return MembersInjectors.injectMembers(deliveryNoticeListPresenterMembersInjector, new DeliveryNoticeListPresenter(contextProvider.get(), viewProvider.get()));
  }

  public static Factory<DeliveryNoticeListPresenter> create(
      MembersInjector<DeliveryNoticeListPresenter> deliveryNoticeListPresenterMembersInjector, Provider<Context> contextProvider, Provider<DeliveryNoticeListFromContact.View> viewProvider) {
    return new DeliveryNoticeListPresenter_Factory(deliveryNoticeListPresenterMembersInjector, contextProvider, viewProvider);
  }
}
