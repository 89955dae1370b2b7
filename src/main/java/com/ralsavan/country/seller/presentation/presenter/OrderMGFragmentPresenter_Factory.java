/*
 * Builds an OrderMGFragmentPresenter for dependency injection. get constructs a new presenter from
 * the current context and view held by the two providers. It then passes the presenter to the
 * members injector, which fills its injected fields and returns the same instance. Each get call
 * yields a fresh presenter; create is the static way to wire the three dependencies into a
 * factory.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;

import com.ralsavan.country.seller.constract.OrderMGFragmentContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderMGFragmentPresenter_Factory implements Factory<OrderMGFragmentPresenter> {
  private final MembersInjector<OrderMGFragmentPresenter> orderMGFragmentPresenterMembersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<OrderMGFragmentContract.View> viewProvider;

  public OrderMGFragmentPresenter_Factory(MembersInjector<OrderMGFragmentPresenter> orderMGFragmentPresenterMembersInjector, Provider<Context> contextProvider, Provider<OrderMGFragmentContract.View> viewProvider) {
    this.orderMGFragmentPresenterMembersInjector = orderMGFragmentPresenterMembersInjector;
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public OrderMGFragmentPresenter get() {
    // The constructor runs first and field injection second, so injected fields are still unset
    // while the constructor body executes.
    return MembersInjectors.injectMembers(orderMGFragmentPresenterMembersInjector, new OrderMGFragmentPresenter(contextProvider.get(), viewProvider.get()));
  }

  public static Factory<OrderMGFragmentPresenter> create(MembersInjector<OrderMGFragmentPresenter> orderMGFragmentPresenterMembersInjector, Provider<Context> contextProvider, Provider<OrderMGFragmentContract.View> viewProvider) {
    return new OrderMGFragmentPresenter_Factory(orderMGFragmentPresenterMembersInjector, contextProvider, viewProvider);
  }
}
