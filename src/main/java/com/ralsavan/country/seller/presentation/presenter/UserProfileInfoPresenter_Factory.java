/*
 * Creates a new UserProfileInfoPresenter on each get call. It constructs the presenter with a
 * context and view from their providers and then passes it through the members injector before
 * returning it. The injector only sets the view again, so the presenter gets no other injected
 * fields here. create is a static shortcut to the constructor.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;

import com.ralsavan.country.seller.constract.UserProfileInfoContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UserProfileInfoPresenter_Factory
    implements Factory<UserProfileInfoPresenter> {
  private final MembersInjector<UserProfileInfoPresenter> userProfileInfoPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<UserProfileInfoContract.View> viewProvider;

  public UserProfileInfoPresenter_Factory(
      MembersInjector<UserProfileInfoPresenter> userProfileInfoPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<UserProfileInfoContract.View> viewProvider) {
    this.userProfileInfoPresenterMembersInjector =
        userProfileInfoPresenterMembersInjector;
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public UserProfileInfoPresenter get() {
    // The injector returns the same instance it was given, after calling setView on it.
    return MembersInjectors.injectMembers(
        userProfileInfoPresenterMembersInjector,
        new UserProfileInfoPresenter(contextProvider.get(), viewProvider.get()));
  }

  public static Factory<UserProfileInfoPresenter> create(
      MembersInjector<UserProfileInfoPresenter> userProfileInfoPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<UserProfileInfoContract.View> viewProvider) {
    return new UserProfileInfoPresenter_Factory(
        userProfileInfoPresenterMembersInjector, contextProvider, viewProvider);
  }
}
