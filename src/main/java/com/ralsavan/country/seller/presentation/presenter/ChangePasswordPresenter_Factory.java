/*
 * Creates a ChangePasswordPresenter from providers of a context and its view. It then runs the
 * members injector on the new object, so the returned presenter already has its injected fields.
 * create builds the factory from the same three arguments.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;

import com.ralsavan.country.seller.constract.ChangePasswordContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChangePasswordPresenter_Factory
    implements Factory<ChangePasswordPresenter> {
  private final MembersInjector<ChangePasswordPresenter>
      changePasswordPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<ChangePasswordContract.View> viewProvider;

  public ChangePasswordPresenter_Factory(
      MembersInjector<ChangePasswordPresenter> changePasswordPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<ChangePasswordContract.View> viewProvider) {
    this.changePasswordPresenterMembersInjector =
        changePasswordPresenterMembersInjector;
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
  }

  /**
   * Every call constructs a fresh presenter and calls each provider once; any reuse across calls
   * is up to whoever holds this factory.
   */
  @Override
  public ChangePasswordPresenter get() {
    return MembersInjectors.injectMembers(
        changePasswordPresenterMembersInjector,
        new ChangePasswordPresenter(contextProvider.get(), viewProvider.get()));
  }

  public static Factory<ChangePasswordPresenter> create(
      MembersInjector<ChangePasswordPresenter> changePasswordPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<ChangePasswordContract.View> viewProvider) {
    return new ChangePasswordPresenter_Factory(
        changePasswordPresenterMembersInjector, contextProvider, viewProvider);
  }
}
