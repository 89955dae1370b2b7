/*
 * Dagger factory for LoginMainPresenter. Its get builds a presenter from the provided context and
 * view, then passes it through the members injector, which sets the view, before returning it.
 * create wraps the injector and the two providers without calling any of them.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;

import com.ralsavan.country.seller.constract.LoginMainContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LoginMainPresenter_Factory implements Factory<LoginMainPresenter> {
  private final MembersInjector<LoginMainPresenter> loginMainPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<LoginMainContract.View> viewProvider;

  public LoginMainPresenter_Factory(
      MembersInjector<LoginMainPresenter> loginMainPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<LoginMainContract.View> viewProvider) {
    this.loginMainPresenterMembersInjector = loginMainPresenterMembersInjector;
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public LoginMainPresenter get() {
    // The providers are called on every get, so each call yields a separate presenter.
    return MembersInjectors.injectMembers(
        loginMainPresenterMembersInjector,
        new LoginMainPresenter(contextProvider.get(), viewProvider.get()));
  }

  public static Factory<LoginMainPresenter> create(
      MembersInjector<LoginMainPresenter> loginMainPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<LoginMainContract.View> viewProvider) {
    return new LoginMainPresenter_Factory(
        loginMainPresenterMembersInjector, contextProvider, viewProvider);
  }
}
