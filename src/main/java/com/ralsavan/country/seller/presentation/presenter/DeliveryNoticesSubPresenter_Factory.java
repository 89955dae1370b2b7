/*
 * Builds the presenter for injection. get calls the constructor with a context and a view taken
 * from the providers, then runs the members injector to fill the repository and data source fields
 * and returns the injected instance. Each get call makes a new presenter, and create is a static
 * shortcut for the constructor.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;

import com.ralsavan.country.seller.constract.DeliveryNoticesFragmentContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DeliveryNoticesSubPresenter_Factory implements Factory<DeliveryNoticesSubPresenter> {
  private final MembersInjector<DeliveryNoticesSubPresenter> deliveryNoticesSubPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<DeliveryNoticesFragmentContract.View> viewProvider;

  public DeliveryNoticesSubPresenter_Factory(
      MembersInjector<DeliveryNoticesSubPresenter> deliveryNoticesSubPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<DeliveryNoticesFragmentContract.View> viewProvider) {
    this.deliveryNoticesSubPresenterMembersInjector = deliveryNoticesSubPresenterMembersInjector;
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
  }

  /**
   * Construction has to come first because field injection needs an existing instance to write
   * into.
   */
  @Override
  public DeliveryNoticesSubPresenter get() {
    return MembersInjectors.injectMembers(
        deliveryNoticesSubPresenterMembersInjector,
        new DeliveryNoticesSubPresenter(contextProvider.get(), viewProvider.get()));
  }

  public static Factory<DeliveryNoticesSubPresenter> create(
      MembersInjector<DeliveryNoticesSubPresenter> deliveryNoticesSubPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<DeliveryNoticesFragmentContract.View> viewProvider) {
    return new DeliveryNoticesSubPresenter_Factory(
        deliveryNoticesSubPresenterMembersInjector, contextProvider, viewProvider);
  }
}
