/*
 * Fills the injected members of an OrderDeliveryPresenter once it is built: injectMembers sets the
 * view from its provider and the orderMGReposity field from the repository provider.
 * injectOrderMGReposity sets only the repository, for callers that inject that field alone.
 */
package com.ralsavan.country.seller.presentation.presenter;

import com.ralsavan.country.seller.constract.OrderDeliveryContract;
import com.ralsavan.country.seller.data.repository.IOrderMGReposity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDeliveryPresenter_MembersInjector
    implements MembersInjector<OrderDeliveryPresenter> {
  private final Provider<OrderDeliveryContract.View> viewProvider;

  private final Provider<IOrderMGReposity> orderMGReposityProvider;

  public OrderDeliveryPresenter_MembersInjector(
      Provider<OrderDeliveryContract.View> viewProvider,
      Provider<IOrderMGReposity> orderMGReposityProvider) {
    this.viewProvider = viewProvider;
    this.orderMGReposityProvider = orderMGReposityProvider;
  }

  public static MembersInjector<OrderDeliveryPresenter> create(
      Provider<OrderDeliveryContract.View> viewProvider,
      Provider<IOrderMGReposity> orderMGReposityProvider) {
    return new OrderDeliveryPresenter_MembersInjector(viewProvider, orderMGReposityProvider);
  }

  @Override
  public void injectMembers(OrderDeliveryPresenter instance) {
    // A null instance fails fast with NullPointerException before either provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The constructor already received a view from the factory; setView then applies this
    // provider's value, followed by the repository.
    instance.setView(viewProvider.get());
    instance.orderMGReposity = orderMGReposityProvider.get();
  }

  public static void injectOrderMGReposity(
      OrderDeliveryPresenter instance, Provider<IOrderMGReposity> orderMGReposityProvider) {
    instance.orderMGReposity = orderMGReposityProvider.get();
  }
}
