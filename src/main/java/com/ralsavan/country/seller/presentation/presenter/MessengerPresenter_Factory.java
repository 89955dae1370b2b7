/*
 * Builds a MessengerPresenter each time get is called. It pulls a Context and a
 * MessengerContract.View from its providers and passes them to the constructor. It then hands the
 * new object to the members injector, so that field and setter injection run before the presenter
 * is returned.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;

import com.ralsavan.country.seller.constract.MessengerContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MessengerPresenter_Factory implements Factory<MessengerPresenter> {
  private final MembersInjector<MessengerPresenter> messengerPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<MessengerContract.View> viewProvider;

  public MessengerPresenter_Factory(
      MembersInjector<MessengerPresenter> messengerPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<MessengerContract.View> viewProvider) {
    this.messengerPresenterMembersInjector = messengerPresenterMembersInjector;
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public MessengerPresenter get() {
    // The constructor runs before the injector, so everything the injector sets, including the
    // view passed through setView, is applied to a fully built object. The arguments are evaluated
    // left to right, so the Context provider is asked first and the view provider second. Each
    // call asks both providers again and yields a fresh instance.
    return MembersInjectors.injectMembers(
        messengerPresenterMembersInjector,
        new MessengerPresenter(contextProvider.get(), viewProvider.get()));
  }

  /**
   * This static entry point only wraps the three arguments in a new factory; no provider is called
   * until get.
   */
  public static Factory<MessengerPresenter> create(
      MembersInjector<MessengerPresenter> messengerPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<MessengerContract.View> viewProvider) {
    return new MessengerPresenter_Factory(
        messengerPresenterMembersInjector, contextProvider, viewProvider);
  }
}
