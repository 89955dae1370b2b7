/*
 * Builds OrderDeliveryPresenter instances for Dagger: each get() constructs a new presenter from
 * the Context and View providers, then runs the members injector over it, so the constructor
 * always runs before field injection. create() is the static entry point that wires the three
 * dependencies together.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;

import com.ralsavan.country.seller.constract.OrderDeliveryContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderDeliveryPresenter_Factory implements Factory<OrderDeliveryPresenter> {
  /**
   * Applied after construction; it sets the view and the repository field on each new presenter.
   */
  private final MembersInjector<OrderDeliveryPresenter> orderDeliveryPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<OrderDeliveryContract.View> viewProvider;

  public OrderDeliveryPresenter_Factory(
      MembersInjector<OrderDeliveryPresenter> orderDeliveryPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<OrderDeliveryContract.View> viewProvider) {
    this.orderDeliveryPresenterMembersInjector = orderDeliveryPresenterMembersInjector;
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public OrderDeliveryPresenter get() {
    // A new presenter is made on every call, so two calls give two separate instances unless
    // something outside caches the result.
    return MembersInjectors.injectMembers(
        orderDeliveryPresenterMembersInjector,
        new OrderDeliveryPresenter(contextProvider.get(), viewProvider.get()));
  }

  public static Factory<OrderDeliveryPresenter> create(
      MembersInjector<OrderDeliveryPresenter> orderDeliveryPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<OrderDeliveryContract.View> viewProvider) {
    return new OrderDeliveryPresenter_Factory(
        orderDeliveryPresenterMembersInjector, contextProvider, viewProvider);
  }
}
