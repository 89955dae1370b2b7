/*
 * Builds OrderConfirmOrModifyPresenter instances for Dagger. Each get() call constructs a new
 * presenter from the current context and view providers, then hands it to the members injector
 * before returning it. The constructor arguments are therefore in place before any field or setter
 * injection runs, and nothing is cached between calls.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;

import com.ralsavan.country.seller.constract.OrderConfirmOrModifyContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderConfirmOrModifyPresenter_Factory
    implements Factory<OrderConfirmOrModifyPresenter> {
  /**
   * Runs on every presenter this factory returns, after construction, so its values are applied on
   * top of what the constructor set.
   */
  private final MembersInjector<OrderConfirmOrModifyPresenter>
      orderConfirmOrModifyPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<OrderConfirmOrModifyContract.View> viewProvider;

  public OrderConfirmOrModifyPresenter_Factory(
      MembersInjector<OrderConfirmOrModifyPresenter> orderConfirmOrModifyPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<OrderConfirmOrModifyContract.View> viewProvider) {
    this.orderConfirmOrModifyPresenterMembersInjector =
        orderConfirmOrModifyPresenterMembersInjector;
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public OrderConfirmOrModifyPresenter get() {
    // MembersInjectors.injectMembers passes the new instance to the injector and returns that same
    // instance, so the caller gets a presenter with all its members injected.
    return MembersInjectors.injectMembers(
        orderConfirmOrModifyPresenterMembersInjector,
        new OrderConfirmOrModifyPresenter(
            contextProvider.get(), viewProvider.get()));
  }

  /**
   * Only wraps the three arguments; the providers are stored here and not invoked until get().
   */
  public static Factory<OrderConfirmOrModifyPresenter> create(
      MembersInjector<OrderConfirmOrModifyPresenter> orderConfirmOrModifyPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<OrderConfirmOrModifyContract.View> viewProvider) {
    return new OrderConfirmOrModifyPresenter_Factory(
        orderConfirmOrModifyPresenterMembersInjector, contextProvider, viewProvider);
  }
}
