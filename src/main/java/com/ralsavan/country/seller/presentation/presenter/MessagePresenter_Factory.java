/*
 * Supplies MessagePresenter instances for Dagger. get builds one from the context and view
 * providers, then hands it to the members injector, which sets the view again before the presenter
 * is returned. create only forwards its arguments to the constructor. Each get call asks both
 * providers and constructs a new presenter.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;

import com.ralsavan.country.seller.constract.MessageContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MessagePresenter_Factory implements Factory<MessagePresenter> {
  private final MembersInjector<MessagePresenter> messagePresenterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<MessageContract.View> viewProvider;

  public MessagePresenter_Factory(
      MembersInjector<MessagePresenter> messagePresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<MessageContract.View> viewProvider) {
    this.messagePresenterMembersInjector = messagePresenterMembersInjector;
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public MessagePresenter get() {
    // The presenter is returned only after injectMembers has run on it, so callers never see it
    // with only the constructor's view.
    return MembersInjectors.injectMembers(
        messagePresenterMembersInjector,
        new MessagePresenter(contextProvider.get(), viewProvider.get()));
  }

  public static Factory<MessagePresenter> create(
      MembersInjector<MessagePresenter> messagePresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<MessageContract.View> viewProvider) {
    return new MessagePresenter_Factory(
        messagePresenterMembersInjector, contextProvider, viewProvider);
  }
}
