/*
 * Builds WelcomePresenter instances for Dagger. get() constructs one from the context and view
 * taken from their providers, then runs the members injector on it, so its @Inject fields are set
 * before it is handed out. create() is a static shortcut for the constructor.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;

import com.ralsavan.country.seller.constract.WelcomeContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WelcomePresenter_Factory implements Factory<WelcomePresenter> {
  /**
   * Fills the field dependencies after construction; the constructor itself receives only the
   * context and the view.
   */
  private final MembersInjector<WelcomePresenter> welcomePresenterMembersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<WelcomeContract.View> viewProvider;

  public WelcomePresenter_Factory(
      MembersInjector<WelcomePresenter> welcomePresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<WelcomeContract.View> viewProvider) {
    this.welcomePresenterMembersInjector = welcomePresenterMembersInjector;
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
  }

  /**
   * Each call constructs a new presenter. injectMembers returns the same instance it was given,
   * now with its fields filled.
   */
  @Override
  public WelcomePresenter get() {
    return MembersInjectors.injectMembers(
        welcomePresenterMembersInjector,
        new WelcomePresenter(contextProvider.get(), viewProvider.get()));
  }

  public static Factory<WelcomePresenter> create(
      MembersInjector<WelcomePresenter> welcomePresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<WelcomeContract.View> viewProvider) {
    return new WelcomePresenter_Factory(
        welcomePresenterMembersInjector, contextProvider, viewProvider);
  }
}
