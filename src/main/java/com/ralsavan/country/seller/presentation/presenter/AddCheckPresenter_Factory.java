/*
 * Supplies AddCheckPresenter instances for injection. Each get() builds a presenter from a fresh
 * context and view, passes it to the members injector to set the fields that follow construction,
 * and returns that same object. The static create() and the public constructor only capture the
 * providers, so nothing is built before get().
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;

import com.ralsavan.country.seller.constract.AddCheckContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a AddCheckPresenter from the context and view providers, then passes it through the
 * members injector.
 */
public final class AddCheckPresenter_Factory
    implements Factory<AddCheckPresenter> {
  /**
   * Runs after the constructor on every instance get() builds. It sets the view again and the
   * withdraw data source.
   */
  private final MembersInjector<AddCheckPresenter> addCheckPresenterMembersInjector;
  private final Provider<Context> contextProvider;
  /**
   * Feeds the view to the constructor only. The members injector sets the view again from its own
   * provider.
   */
  private final Provider<AddCheckContract.View> viewProvider;

  public AddCheckPresenter_Factory(
      MembersInjector<AddCheckPresenter> addCheckPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<AddCheckContract.View> viewProvider) {
    this.addCheckPresenterMembersInjector = addCheckPresenterMembersInjector;
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public AddCheckPresenter get() {
    // Constructor arguments are taken fresh from each provider on every get(), and field injection
    // follows construction.
    return MembersInjectors.injectMembers(
        addCheckPresenterMembersInjector,
        new AddCheckPresenter(contextProvider.get(), viewProvider.get()));
  }

  /**
   * Static entry point that wraps the three providers in a new factory.
   */
  public static Factory<AddCheckPresenter> create(
      MembersInjector<AddCheckPresenter> addCheckPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<AddCheckContract.View> viewProvider) {
    return new AddCheckPresenter_Factory(
        addCheckPresenterMembersInjector, contextProvider, viewProvider);
  }
}
