/*
 * Supplies ArrangeDeliveryPresenter instances for Dagger. get builds a presenter from the context
 * and view providers and passes it through the members injector before returning it. The providers
 * are asked on every call, so each get yields a new presenter wired with whatever context and view
 * they return at that moment. create is a static equivalent of the constructor.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;

import com.ralsavan.country.seller.constract.ArrangeDeliveryContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ArrangeDeliveryPresenter_Factory implements Factory<ArrangeDeliveryPresenter> {
  private final MembersInjector<ArrangeDeliveryPresenter>
      arrangeDeliveryPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<ArrangeDeliveryContract.View> viewProvider;

  public ArrangeDeliveryPresenter_Factory(
      MembersInjector<ArrangeDeliveryPresenter> arrangeDeliveryPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<ArrangeDeliveryContract.View> viewProvider) {
    this.arrangeDeliveryPresenterMembersInjector = arrangeDeliveryPresenterMembersInjector;
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public ArrangeDeliveryPresenter get() {
    // Construction comes first and member injection second, so setView from the injector runs on
    // the fully built presenter.
    return MembersInjectors.injectMembers(
        arrangeDeliveryPresenterMembersInjector,
        new ArrangeDeliveryPresenter(contextProvider.get(), viewProvider.get()));
  }

  public static Factory<ArrangeDeliveryPresenter> create(
      MembersInjector<ArrangeDeliveryPresenter> arrangeDeliveryPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<ArrangeDeliveryContract.View> viewProvider) {
    return new ArrangeDeliveryPresenter_Factory(
        arrangeDeliveryPresenterMembersInjector, contextProvider, viewProvider);
  }
}
