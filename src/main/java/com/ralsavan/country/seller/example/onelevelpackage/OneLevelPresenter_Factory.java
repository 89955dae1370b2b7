/*
 * Builds OneLevelPresenter objects from context and view providers and then applies a members
 * injector. It keeps no instance itself; when caching is wanted, the caller wraps this factory, as
 * DaggerOneLevelComponent does with DoubleCheck.
 */
package com.ralsavan.country.seller.example.onelevelpackage;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OneLevelPresenter_Factory implements Factory<OneLevelPresenter> {
  private final MembersInjector<OneLevelPresenter> oneLevelPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<OneLevelContract.View> viewProvider;

  public OneLevelPresenter_Factory(
      MembersInjector<OneLevelPresenter> oneLevelPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<OneLevelContract.View> viewProvider) {
    this.oneLevelPresenterMembersInjector = oneLevelPresenterMembersInjector;
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public OneLevelPresenter get() {
    // Every call constructs a new presenter and asks both providers again, then runs the members
    // injector on it and returns that same object. DaggerOneLevelComponent passes a no-op
    // injector, so the constructor does all the set-up.
    return MembersInjectors.injectMembers(
        oneLevelPresenterMembersInjector, new OneLevelPresenter(contextProvider.get(), viewProvider.get()));
  }

  public static Factory<OneLevelPresenter> create(
      MembersInjector<OneLevelPresenter> oneLevelPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<OneLevelContract.View> viewProvider) {
    return new OneLevelPresenter_Factory(
        oneLevelPresenterMembersInjector, contextProvider, viewProvider);
  }
}
