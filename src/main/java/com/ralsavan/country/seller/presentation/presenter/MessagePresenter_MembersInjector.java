/*
 * Sets the view on an already built MessagePresenter from the view provider. The factory calls it
 * after the constructor, so the view is supplied twice, the last time through setView.
 */
package com.ralsavan.country.seller.presentation.presenter;

import com.ralsavan.country.seller.constract.MessageContract;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class MessagePresenter_MembersInjector
    implements MembersInjector<MessagePresenter> {
  private final Provider<MessageContract.View> viewProvider;

  public MessagePresenter_MembersInjector(Provider<MessageContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<MessagePresenter> create(
      Provider<MessageContract.View> viewProvider) {
    return new MessagePresenter_MembersInjector(viewProvider);
  }

  @Override
  public void injectMembers(MessagePresenter instance) {
    // A null instance is rejected with this message before the provider is asked for a view.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.setView(viewProvider.get());
  }
}
