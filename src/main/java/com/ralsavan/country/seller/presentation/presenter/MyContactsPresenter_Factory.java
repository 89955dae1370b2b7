/*
 * Supplies MyContactsPresenter objects. get reads a Context and a MyContactsContract.View from its
 * providers, constructs the presenter with them, then applies the members injector. The injector
 * fills the two data-source fields that the presenter's list queries depend on. Each get builds a
 * new instance.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;

import com.ralsavan.country.seller.constract.MyContactsContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MyContactsPresenter_Factory implements Factory<MyContactsPresenter> {
  private final MembersInjector<MyContactsPresenter> myContactsPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<MyContactsContract.View> viewProvider;

  public MyContactsPresenter_Factory(
      MembersInjector<MyContactsPresenter> myContactsPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<MyContactsContract.View> viewProvider) {
    this.myContactsPresenterMembersInjector = myContactsPresenterMembersInjector;
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public MyContactsPresenter get() {
    // Injection must follow construction and finish before the presenter is used, because the
    // query methods call the injected data sources directly.
    return MembersInjectors.injectMembers(
        myContactsPresenterMembersInjector,
        new MyContactsPresenter(contextProvider.get(), viewProvider.get()));
  }

  /**
   * Only wraps the arguments in a new factory; the providers are read later, in get.
   */
  public static Factory<MyContactsPresenter> create(
      MembersInjector<MyContactsPresenter> myContactsPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<MyContactsContract.View> viewProvider) {
    return new MyContactsPresenter_Factory(
        myContactsPresenterMembersInjector, contextProvider, viewProvider);
  }
}
