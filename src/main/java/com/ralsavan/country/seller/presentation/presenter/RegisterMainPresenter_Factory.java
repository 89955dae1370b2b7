/*
 * Builds RegisterMainPresenter instances: each get() resolves a Context and a view, runs the
 * constructor, applies the stored MembersInjector and returns that same object. With
 * RegisterMainPresenter_MembersInjector, that injection step only calls setView again, so the view
 * reaches the presenter through both the constructor and the setter.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;

import com.ralsavan.country.seller.constract.RegisterMainContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RegisterMainPresenter_Factory implements Factory<RegisterMainPresenter> {
  private final MembersInjector<RegisterMainPresenter> registerMainPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  /**
   * Must supply RegisterMainContract.View, the type the presenter's constructor takes as its
   * second argument.
   */
  private final Provider<RegisterMainContract.View> viewProvider;

  public RegisterMainPresenter_Factory(
      MembersInjector<RegisterMainPresenter> registerMainPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<RegisterMainContract.View> viewProvider) {
    this.registerMainPresenterMembersInjector = registerMainPresenterMembersInjector;
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public RegisterMainPresenter get() {
    // The Context is fetched before the view. Injection happens on the finished object, and a new
    // presenter is returned on every call.
    return MembersInjectors.injectMembers(
        registerMainPresenterMembersInjector,
        new RegisterMainPresenter(contextProvider.get(), viewProvider.get()));
  }

  public static Factory<RegisterMainPresenter> create(
      MembersInjector<RegisterMainPresenter> registerMainPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<RegisterMainContract.View> viewProvider) {
    return new RegisterMainPresenter_Factory(registerMainPresenterMembersInjector, contextProvider, viewProvider);
  }
}
