/*
 * Fills the injectable members of an OrderMGPresenter after construction. injectMembers sets the
 * view through setView and assigns the package-visible repository field, querying each provider
 * once per call. The static injectOrderReposity assigns only the repository field.
 */
package com.ralsavan.country.seller.presentation.presenter;

import com.ralsavan.country.seller.constract.OrderMGContract;
import com.ralsavan.country.seller.data.repository.IOrderMGReposity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderMGPresenter_MembersInjector implements MembersInjector<OrderMGPresenter> {
  private final Provider<OrderMGContract.View> viewProvider;

  private final Provider<IOrderMGReposity> orderReposityProvider;

  public OrderMGPresenter_MembersInjector(
      Provider<OrderMGContract.View> viewProvider,
      Provider<IOrderMGReposity> orderReposityProvider) {
    this.viewProvider = viewProvider;
    this.orderReposityProvider = orderReposityProvider;
  }

  public static MembersInjector<OrderMGPresenter> create(
      Provider<OrderMGContract.View> viewProvider,
      Provider<IOrderMGReposity> orderReposityProvider) {
    return new OrderMGPresenter_MembersInjector(viewProvider, orderReposityProvider);
  }

  @Override
  public void injectMembers(OrderMGPresenter instance) {
    // A null instance fails with NullPointerException before either provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setView(viewProvider.get());
    // Fills the repository that getOrderCount uses for its count request.
    instance.orderReposity = orderReposityProvider.get();
  }

  public static void injectOrderReposity(
      OrderMGPresenter instance, Provider<IOrderMGReposity> orderReposityProvider) {
    instance.orderReposity = orderReposityProvider.get();
  }
}
