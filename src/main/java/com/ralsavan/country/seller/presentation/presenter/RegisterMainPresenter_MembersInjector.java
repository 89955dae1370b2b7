/*
 * Gives RegisterMainPresenter its only post-construction dependency by passing the Provider's view
 * to setView. A null target throws NullPointerException with a message before the Provider is
 * asked for anything.
 */
package com.ralsavan.country.seller.presentation.presenter;

import com.ralsavan.country.seller.constract.RegisterMainContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterMainPresenter_MembersInjector implements MembersInjector<RegisterMainPresenter> {
  private final Provider<RegisterMainContract.View> viewProvider;

  public RegisterMainPresenter_MembersInjector(Provider<RegisterMainContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<RegisterMainPresenter> create(
      Provider<RegisterMainContract.View> viewProvider) {
    return new RegisterMainPresenter_MembersInjector(viewProvider);
  }

  @Override
  public void injectMembers(RegisterMainPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Runs after the constructor, so this view replaces or repeats whatever the constructor
    // received.
    instance.setView(viewProvider.get());
  }
}
