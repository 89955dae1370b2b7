/*
 * Supplies OrderDetailPresenter instances for Dagger: get() builds a fresh presenter from the
 * Context and View providers and passes it through the members injector, which returns the same
 * instance with its fields set. The static create() wires the injector and both providers into a
 * new factory.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;

import com.ralsavan.country.seller.constract.OrderDetailContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderDetailPresenter_Factory implements Factory<OrderDetailPresenter> {
  /**
   * Runs after the constructor on every presenter this factory builds, setting its view and
   * repository.
   */
  private final MembersInjector<OrderDetailPresenter> orderDetailPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<OrderDetailContract.View> viewProvider;

  public OrderDetailPresenter_Factory(
      MembersInjector<OrderDetailPresenter> orderDetailPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<OrderDetailContract.View> viewProvider) {
    this.orderDetailPresenterMembersInjector = orderDetailPresenterMembersInjector;
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public OrderDetailPresenter get() {
    // Each call constructs a new presenter, so no instance is shared between calls to get().
    return MembersInjectors.injectMembers(
        orderDetailPresenterMembersInjector,
        new OrderDetailPresenter(contextProvider.get(), viewProvider.get()));
  }

  public static Factory<OrderDetailPresenter> create(
      MembersInjector<OrderDetailPresenter> orderDetailPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<OrderDetailContract.View> viewProvider) {
    return new OrderDetailPresenter_Factory(
        orderDetailPresenterMembersInjector, contextProvider, viewProvider);
  }
}
