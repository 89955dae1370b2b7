/*
 * Builds NewCustomerPresenter instances for Dagger. get() constructs a presenter from the Context
 * and view providers, hands it to the members injector to fill its data-source fields, and returns
 * it. The providers are kept and asked again on every call, and each call creates a new presenter.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;

import com.ralsavan.country.seller.constract.NewCustomerContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NewCustomerPresenter_Factory implements Factory<NewCustomerPresenter> {
  private final MembersInjector<NewCustomerPresenter> newCustomerPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<NewCustomerContract.View> viewProvider;

  public NewCustomerPresenter_Factory(
      MembersInjector<NewCustomerPresenter> newCustomerPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<NewCustomerContract.View> viewProvider) {
    this.newCustomerPresenterMembersInjector = newCustomerPresenterMembersInjector;
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
  }

  /**
   * Construction comes before member injection, so the injected fields are only usable once this
   * method returns.
   */
  @Override
  public NewCustomerPresenter get() {
    return MembersInjectors.injectMembers(
        newCustomerPresenterMembersInjector, new NewCustomerPresenter(contextProvider.get(), viewProvider.get()));
  }

  /**
   * Static entry point equivalent to the constructor, taking the same three collaborators.
   */
  public static Factory<NewCustomerPresenter> create(
      MembersInjector<NewCustomerPresenter> newCustomerPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<NewCustomerContract.View> viewProvider) {
    return new NewCustomerPresenter_Factory(
        newCustomerPresenterMembersInjector, contextProvider, viewProvider);
  }
}
