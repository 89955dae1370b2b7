/*
 * Dagger factory that builds LoginFragmentPresenter in two steps. The constructor receives a
 * context and a view from their providers, and the members injector then fills the repository
 * fields and sets the view. Each get call builds a new presenter, while create only wraps the
 * three dependencies.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;

import com.ralsavan.country.seller.constract.LoginFragmentContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LoginFragmentPresenter_Factory implements Factory<LoginFragmentPresenter> {
  private final MembersInjector<LoginFragmentPresenter> loginFragmentPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<LoginFragmentContract.View> viewProvider;

  public LoginFragmentPresenter_Factory(
      MembersInjector<LoginFragmentPresenter> loginFragmentPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<LoginFragmentContract.View> viewProvider) {
    this.loginFragmentPresenterMembersInjector = loginFragmentPresenterMembersInjector;
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public LoginFragmentPresenter get() {
    // Construction must come first because field injection needs an instance; the injector then
    // assigns the fields the constructor leaves unset.
    return MembersInjectors.injectMembers(
        loginFragmentPresenterMembersInjector,
        new LoginFragmentPresenter(contextProvider.get(), viewProvider.get()));
  }

  public static Factory<LoginFragmentPresenter> create(
      MembersInjector<LoginFragmentPresenter> loginFragmentPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<LoginFragmentContract.View> viewProvider) {
    return new LoginFragmentPresenter_Factory(
        loginFragmentPresenterMembersInjector, contextProvider, viewProvider);
  }
}
