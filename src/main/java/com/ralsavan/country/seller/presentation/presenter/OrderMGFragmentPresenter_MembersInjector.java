/*
 * Fills the injectable members of an OrderMGFragmentPresenter after it has been constructed.
 * injectMembers sets the view through setView and assigns the repository field, querying each
 * provider once per call. The static injectOrderReposity assigns only the repository, for callers
 * that need just that field.
 */
package com.ralsavan.country.seller.presentation.presenter;

import com.ralsavan.country.seller.constract.OrderMGFragmentContract;
import com.ralsavan.country.seller.data.repository.IOrderMGReposity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderMGFragmentPresenter_MembersInjector implements MembersInjector<OrderMGFragmentPresenter> {
  private final Provider<OrderMGFragmentContract.View> viewProvider;

  private final Provider<IOrderMGReposity> orderReposityProvider;

  public OrderMGFragmentPresenter_MembersInjector(
      Provider<OrderMGFragmentContract.View> viewProvider,
      Provider<IOrderMGReposity> orderReposityProvider) {
    this.viewProvider = viewProvider;
    this.orderReposityProvider = orderReposityProvider;
  }

  public static MembersInjector<OrderMGFragmentPresenter> create(
      Provider<OrderMGFragmentContract.View> viewProvider,
      Provider<IOrderMGReposity> orderReposityProvider) {
    return new OrderMGFragmentPresenter_MembersInjector(viewProvider, orderReposityProvider);
  }

  @Override
  public void injectMembers(OrderMGFragmentPresenter instance) {
    // A null instance fails with NullPointerException before either provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The view goes through the setter and the repository is written straight to the field, so
    // that field must stay reachable from this package.
    instance.setView(viewProvider.get());
    instance.orderReposity = orderReposityProvider.get();
  }

  public static void injectOrderReposity(
      OrderMGFragmentPresenter instance, Provider<IOrderMGReposity> orderReposityProvider) {
    instance.orderReposity = orderReposityProvider.get();
  }
}
