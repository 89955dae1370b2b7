/*
 * Produces NewCustomerListPresenter objects for injection. get resolves the Context and view
 * providers, calls the constructor, and passes the result through the members injector before
 * returning that same object. The factory holds no presenter between calls, so every request
 * yields a new one.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;

import com.ralsavan.country.seller.constract.NewCustomerListContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NewCustomerListPresenter_Factory implements Factory<NewCustomerListPresenter> {
  private final MembersInjector<NewCustomerListPresenter> newCustomerListPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<NewCustomerListContract.View> viewProvider;

  public NewCustomerListPresenter_Factory(
      MembersInjector<NewCustomerListPresenter> newCustomerListPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<NewCustomerListContract.View> viewProvider) {
    this.newCustomerListPresenterMembersInjector = newCustomerListPresenterMembersInjector;
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public NewCustomerListPresenter get() {
    // Each call yields a distinct presenter. The providers are queried anew every time, Context
    // first and then the view, since Java evaluates the arguments left to right.
    return MembersInjectors.injectMembers(
        newCustomerListPresenterMembersInjector,
        new NewCustomerListPresenter(contextProvider.get(), viewProvider.get()));
  }

  /**
   * Static creation only stores the injector and the providers; nothing is resolved until get is
   * called.
   */
  public static Factory<NewCustomerListPresenter> create(
      MembersInjector<NewCustomerListPresenter> newCustomerListPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<NewCustomerListContract.View> viewProvider) {
    return new NewCustomerListPresenter_Factory(
        newCustomerListPresenterMembersInjector, contextProvider, viewProvider);
  }
}
