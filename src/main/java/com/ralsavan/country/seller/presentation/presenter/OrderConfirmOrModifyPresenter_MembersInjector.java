/*
 * Completes an OrderConfirmOrModifyPresenter after it has been constructed. injectMembers asks the
 * view provider for a view and passes it to setView, then assigns the repository field from its
 * provider. The repository field is written directly, so it has to stay visible to this package.
 * injectOrderMGReposity sets only that field, from a provider the caller supplies.
 */
package com.ralsavan.country.seller.presentation.presenter;

import com.ralsavan.country.seller.constract.OrderConfirmOrModifyContract;
import com.ralsavan.country.seller.data.repository.IOrderMGReposity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderConfirmOrModifyPresenter_MembersInjector
    implements MembersInjector<OrderConfirmOrModifyPresenter> {
  private final Provider<OrderConfirmOrModifyContract.View> viewProvider;

  private final Provider<IOrderMGReposity> orderMGReposityProvider;

  public OrderConfirmOrModifyPresenter_MembersInjector(
      Provider<OrderConfirmOrModifyContract.View> viewProvider,
      Provider<IOrderMGReposity> orderMGReposityProvider) {
    this.viewProvider = viewProvider;
    this.orderMGReposityProvider = orderMGReposityProvider;
  }

  public static MembersInjector<OrderConfirmOrModifyPresenter> create(
      Provider<OrderConfirmOrModifyContract.View> viewProvider,
      Provider<IOrderMGReposity> orderMGReposityProvider) {
    return new OrderConfirmOrModifyPresenter_MembersInjector(
        viewProvider, orderMGReposityProvider);
  }

  @Override
  public void injectMembers(OrderConfirmOrModifyPresenter instance) {
    // A null instance is rejected up front rather than failing on the first setter call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the providers again, so an unscoped provider yields a fresh view and
    // repository for every injection.
    instance.setView(viewProvider.get());
    instance.orderMGReposity = orderMGReposityProvider.get();
  }

  public static void injectOrderMGReposity(
      OrderConfirmOrModifyPresenter instance,
      Provider<IOrderMGReposity> orderMGReposityProvider) {
    instance.orderMGReposity = orderMGReposityProvider.get();
  }
}
