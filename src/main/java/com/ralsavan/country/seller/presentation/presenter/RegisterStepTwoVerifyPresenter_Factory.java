/*
 * Builds RegisterStepTwoVerifyPresenter in two stages. First it calls the constructor with the
 * context and view taken from providers. Then it passes the new instance to the members injector,
 * which fills in the injected fields.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;

import com.ralsavan.country.seller.constract.RegisterStepTwoVerifyContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RegisterStepTwoVerifyPresenter_Factory implements Factory<RegisterStepTwoVerifyPresenter> {
  private final MembersInjector<RegisterStepTwoVerifyPresenter>
      registerStepTwoVerifyPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<RegisterStepTwoVerifyContract.View> viewProvider;

  public RegisterStepTwoVerifyPresenter_Factory(
      MembersInjector<RegisterStepTwoVerifyPresenter>
          registerStepTwoVerifyPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<RegisterStepTwoVerifyContract.View> viewProvider) {
    this.registerStepTwoVerifyPresenterMembersInjector =
        registerStepTwoVerifyPresenterMembersInjector;
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public RegisterStepTwoVerifyPresenter get() {
    // Construction has to come first because member injection needs an existing instance. Running
    // the injector before returning means smsRemoteReposity is already set when the caller gets
    // the presenter.
    return MembersInjectors.injectMembers(
        registerStepTwoVerifyPresenterMembersInjector,
        new RegisterStepTwoVerifyPresenter(contextProvider.get(), viewProvider.get()));
  }

  /**
   * Static entry point that wraps the three providers in a new factory and does no other work.
   */
  public static Factory<RegisterStepTwoVerifyPresenter> create(
      MembersInjector<RegisterStepTwoVerifyPresenter>
          registerStepTwoVerifyPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<RegisterStepTwoVerifyContract.View> viewProvider) {
    return new RegisterStepTwoVerifyPresenter_Factory(
        registerStepTwoVerifyPresenterMembersInjector, contextProvider, viewProvider);
  }
}
