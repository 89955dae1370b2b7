/*
 * Builds a DeliveryListPresenter on each get() call from the context and view providers, then runs
 * the given members injector on it before returning it; create is a static way to build this
 * factory from the same three inputs.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;

import com.ralsavan.country.seller.constract.DeliveryListContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DeliveryListPresenter_Factory implements Factory<DeliveryListPresenter> {
  /**
   * The injector is held so that whatever members injection is bound for this presenter runs on
   * every instance before it reaches the caller.
   */
  private final MembersInjector<DeliveryListPresenter> deliveryListPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<DeliveryListContract.View> viewProvider;

  public DeliveryListPresenter_Factory(
      MembersInjector<DeliveryListPresenter> deliveryListPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<DeliveryListContract.View> viewProvider) {
    this.deliveryListPresenterMembersInjector = deliveryListPresenterMembersInjector;
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public DeliveryListPresenter get() {
    // Returns the same object the constructor made, after injection.
    return MembersInjectors.injectMembers(
        deliveryListPresenterMembersInjector,
        new DeliveryListPresenter(contextProvider.get(), viewProvider.get()));
  }

  public static Factory<DeliveryListPresenter> create(
      MembersInjector<DeliveryListPresenter> deliveryListPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<DeliveryListContract.View> viewProvider) {
    return new DeliveryListPresenter_Factory(
        deliveryListPresenterMembersInjector, contextProvider, viewProvider);
  }
}
