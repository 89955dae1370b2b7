/*
 * Supplies AddBankCardPresenter instances for injection. Each get() builds a presenter from a
 * fresh context and view, passes it to the members injector to set the fields that follow
 * construction, and returns that same object. The static create() and the public constructor only
 * capture the three providers, so nothing is built until get() runs.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;

import com.ralsavan.country.seller.constract.AddBankCardContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a AddBankCardPresenter from the context and view providers, then passes it through the
 * members injector.
 */
public final class AddBankCardPresenter_Factory
    implements Factory<AddBankCardPresenter> {
  /**
   * Runs after the constructor on every instance get() builds. It sets the view again and the
   * withdraw data source (see AddBankCardPresenter_MembersInjector).
   */
  private final MembersInjector<AddBankCardPresenter> addBankCardPresenterMembersInjector;
  private final Provider<Context> contextProvider;
  /**
   * Feeds the view to the constructor only. The members injector has its own view provider and
   * sets the view again afterwards.
   */
  private final Provider<AddBankCardContract.View> viewProvider;

  public AddBankCardPresenter_Factory(
      MembersInjector<AddBankCardPresenter> addBankCardPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<AddBankCardContract.View> viewProvider) {
    this.addBankCardPresenterMembersInjector = addBankCardPresenterMembersInjector;
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public AddBankCardPresenter get() {
    // Constructor arguments are taken fresh from each provider on every get(), and field injection
    // follows construction.
    return MembersInjectors.injectMembers(
        addBankCardPresenterMembersInjector,
        new AddBankCardPresenter(contextProvider.get(), viewProvider.get()));
  }

  /**
   * Static entry point that wraps the three providers in a new factory.
   */
  public static Factory<AddBankCardPresenter> create(
      MembersInjector<AddBankCardPresenter> addBankCardPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<AddBankCardContract.View> viewProvider) {
    return new AddBankCardPresenter_Factory(
        addBankCardPresenterMembersInjector, contextProvider, viewProvider);
  }
}
