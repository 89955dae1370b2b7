/*
 * Sets the injected members of an OrderDetailPresenter after construction: injectMembers applies
 * the view provider through setView and assigns orderMGReposity from the repository provider.
 * injectOrderMGReposity is a static helper that assigns the repository field only, leaving the
 * view untouched.
 */
package com.ralsavan.country.seller.presentation.presenter;

import com.ralsavan.country.seller.constract.OrderDetailContract;
import com.ralsavan.country.seller.data.repository.IOrderMGReposity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetailPresenter_MembersInjector
    implements MembersInjector<OrderDetailPresenter> {
  private final Provider<OrderDetailContract.View> viewProvider;

  private final Provider<IOrderMGReposity> orderMGReposityProvider;

  public OrderDetailPresenter_MembersInjector(
      Provider<OrderDetailContract.View> viewProvider,
      Provider<IOrderMGReposity> orderMGReposityProvider) {
    this.viewProvider = viewProvider;
    this.orderMGReposityProvider = orderMGReposityProvider;
  }

  public static MembersInjector<OrderDetailPresenter> create(
      Provider<OrderDetailContract.View> viewProvider,
      Provider<IOrderMGReposity> orderMGReposityProvider) {
    return new OrderDetailPresenter_MembersInjector(viewProvider, orderMGReposityProvider);
  }

  @Override
  public void injectMembers(OrderDetailPresenter instance) {
    // Injecting into null throws NullPointerException at once, before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The view given to the constructor is followed here by setView with this provider's value,
    // before the repository is assigned.
    instance.setView(viewProvider.get());
    instance.orderMGReposity = orderMGReposityProvider.get();
  }

  public static void injectOrderMGReposity(
      OrderDetailPresenter instance, Provider<IOrderMGReposity> orderMGReposityProvider) {
    instance.orderMGReposity = orderMGReposityProvider.get();
  }
}
