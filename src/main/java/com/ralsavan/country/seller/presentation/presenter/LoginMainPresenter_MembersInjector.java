/*
 * Members injector for LoginMainPresenter that rejects a null instance and sets its view from
 * viewProvider. Unlike the login fragment presenter's injector, it has no repository fields to
 * fill.
 */
package com.ralsavan.country.seller.presentation.presenter;

import com.ralsavan.country.seller.constract.LoginMainContract;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class LoginMainPresenter_MembersInjector
    implements MembersInjector<LoginMainPresenter> {
  private final Provider<LoginMainContract.View> viewProvider;

  public LoginMainPresenter_MembersInjector(Provider<LoginMainContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<LoginMainPresenter> create(
      Provider<LoginMainContract.View> viewProvider) {
    return new LoginMainPresenter_MembersInjector(viewProvider);
  }

  @Override
  public void injectMembers(LoginMainPresenter instance) {
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    instance.setView(viewProvider.get());
  }
}
