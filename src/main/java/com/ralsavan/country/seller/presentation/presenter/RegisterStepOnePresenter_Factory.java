/*
 * Supplies RegisterStepOnePresenter instances to the dependency graph. get() builds a new
 * presenter from the current context and view providers, then hands it to the members injector,
 * which fills its @Inject repository fields. Each get() call returns a new instance; any
 * per-activity sharing depends on whatever wraps this factory.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;

import com.ralsavan.country.seller.constract.RegisterStepOneContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RegisterStepOnePresenter_Factory implements Factory<RegisterStepOnePresenter> {
  private final MembersInjector<RegisterStepOnePresenter>
      registerStepOnePresenterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<RegisterStepOneContract.View> viewProvider;

  public RegisterStepOnePresenter_Factory(
      MembersInjector<RegisterStepOnePresenter> registerStepOnePresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<RegisterStepOneContract.View> viewProvider) {
    this.registerStepOnePresenterMembersInjector = registerStepOnePresenterMembersInjector;
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public RegisterStepOnePresenter get() {
    // The instance must exist before its fields can be injected, so the repositories are set only
    // after the constructor returns.
    return MembersInjectors.injectMembers(
        registerStepOnePresenterMembersInjector,
        new RegisterStepOnePresenter(contextProvider.get(), viewProvider.get()));
  }

  /**
   * Static shortcut that just forwards its three arguments to the constructor.
   */
  public static Factory<RegisterStepOnePresenter> create(
      MembersInjector<RegisterStepOnePresenter> registerStepOnePresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<RegisterStepOneContract.View> viewProvider) {
    return new RegisterStepOnePresenter_Factory(
        registerStepOnePresenterMembersInjector, contextProvider, viewProvider);
  }
}
