/*
 * Builds an OrderMGPresenter for dependency injection. get constructs a new presenter from the
 * context and view providers and passes it to the members injector, which sets the view and
 * repository and returns it. Each get call yields a fresh presenter; the activity scope on the
 * presenter decides how often get is reached.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;

import com.ralsavan.country.seller.constract.OrderMGContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderMGPresenter_Factory implements Factory<OrderMGPresenter> {
  private final MembersInjector<OrderMGPresenter> orderMGPresenterMembersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<OrderMGContract.View> viewProvider;

  public OrderMGPresenter_Factory(MembersInjector<OrderMGPresenter> orderMGPresenterMembersInjector, Provider<Context> contextProvider, Provider<OrderMGContract.View> viewProvider) {
    this.orderMGPresenterMembersInjector = orderMGPresenterMembersInjector;
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public OrderMGPresenter get() {
    // The repository is null until injectMembers runs, so the constructor must not use it.
    return MembersInjectors.injectMembers(orderMGPresenterMembersInjector, new OrderMGPresenter(contextProvider.get(), viewProvider.get()));
  }

  public static Factory<OrderMGPresenter> create(MembersInjector<OrderMGPresenter> orderMGPresenterMembersInjector, Provider<Context> contextProvider, Provider<OrderMGContract.View> viewProvider) {
    return new OrderMGPresenter_Factory(orderMGPresenterMembersInjector, contextProvider, viewProvider);
  }
}
