/*
 * Builds RegisterStepThreeDetailPresenter instances. get constructs a presenter from the current
 * context and view providers, then hands it to the members injector, which fills the fields the
 * constructor leaves unset before the instance is returned. Each call to get constructs a new
 * presenter.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;

import com.ralsavan.country.seller.constract.RegisterStepThreeDetailContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RegisterStepThreeDetailPresenter_Factory
    implements Factory<RegisterStepThreeDetailPresenter> {
  private final MembersInjector<RegisterStepThreeDetailPresenter>
      registerStepThreeDetailPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<RegisterStepThreeDetailContract.View> viewProvider;

  public RegisterStepThreeDetailPresenter_Factory(
      MembersInjector<RegisterStepThreeDetailPresenter>
          registerStepThreeDetailPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<RegisterStepThreeDetailContract.View> viewProvider) {
    this.registerStepThreeDetailPresenterMembersInjector =
        registerStepThreeDetailPresenterMembersInjector;
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public RegisterStepThreeDetailPresenter get() {
    // MembersInjectors.injectMembers runs the injector on the instance and returns that same
    // instance, so the presenter leaves get with loginRegisterReposity set. The view is supplied
    // twice: once through the constructor and again through the injector's setView call.
    return MembersInjectors.injectMembers(
        registerStepThreeDetailPresenterMembersInjector,
        new RegisterStepThreeDetailPresenter(contextProvider.get(), viewProvider.get()));
  }

  public static Factory<RegisterStepThreeDetailPresenter> create(
      MembersInjector<RegisterStepThreeDetailPresenter>
          registerStepThreeDetailPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<RegisterStepThreeDetailContract.View> viewProvider) {
    return new RegisterStepThreeDetailPresenter_Factory(
        registerStepThreeDetailPresenterMembersInjector, contextProvider, viewProvider);
  }
}
