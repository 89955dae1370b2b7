/*
 * Builds DeliveryNoticesPresenter instances. get makes a new presenter from the current context
 * and view providers and passes it through the members injector, which sets the view before the
 * presenter is returned. create builds the factory from the injector and the two providers.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;

import com.ralsavan.country.seller.constract.DeliveryNoticesContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DeliveryNoticesPresenter_Factory implements Factory<DeliveryNoticesPresenter> {
  private final MembersInjector<DeliveryNoticesPresenter> deliveryNoticesPresenterMembersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<DeliveryNoticesContract.View> viewProvider;

  public DeliveryNoticesPresenter_Factory(
      MembersInjector<DeliveryNoticesPresenter> deliveryNoticesPresenterMembersInjector, Provider<Context> contextProvider, Provider<DeliveryNoticesContract.View> viewProvider) {  
    this.deliveryNoticesPresenterMembersInjector = deliveryNoticesPresenterMembersInjector;
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public DeliveryNoticesPresenter get() {  
    // A new instance is created on every call. Constructor arguments are resolved first, then
    // members are injected into it.
    return MembersInjectors.injectMembers(deliveryNoticesPresenterMembersInjector, new DeliveryNoticesPresenter(contextProvider.get(), viewProvider.get()));
  }

  public static Factory<DeliveryNoticesPresenter> create(
      MembersInjector<DeliveryNoticesPresenter> deliveryNoticesPresenterMembersInjector, Provider<Context> contextProvider, Provider<DeliveryNoticesContract.View> viewProvider) {
    return new DeliveryNoticesPresenter_Factory(deliveryNoticesPresenterMembersInjector, contextProvider, viewProvider);
  }
}
