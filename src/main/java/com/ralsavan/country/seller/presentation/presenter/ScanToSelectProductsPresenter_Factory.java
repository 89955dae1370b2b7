/*
 * Builds ScanToSelectProductsPresenter instances for Dagger: get() constructs the presenter from
 * the context and view providers, then passes it through the members injector so the view and data
 * source fields are set before it is returned. Each get() call creates a new presenter, and create
 * is a static shortcut to the constructor.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;

import com.ralsavan.country.seller.constract.ScanSelectProductsContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ScanToSelectProductsPresenter_Factory implements Factory<ScanToSelectProductsPresenter> {
  private final MembersInjector<ScanToSelectProductsPresenter> scanToSelectProductsPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<ScanSelectProductsContract.View> viewProvider;

  public ScanToSelectProductsPresenter_Factory(
      MembersInjector<ScanToSelectProductsPresenter> scanToSelectProductsPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<ScanSelectProductsContract.View> viewProvider) {
    this.scanToSelectProductsPresenterMembersInjector = scanToSelectProductsPresenterMembersInjector;
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public ScanToSelectProductsPresenter get() {
    // Construction must come before injection, because the injector writes into an instance that
    // already exists.
    return MembersInjectors.injectMembers(
        scanToSelectProductsPresenterMembersInjector,
        new ScanToSelectProductsPresenter(
            contextProvider.get(), viewProvider.get()));
  }

  public static Factory<ScanToSelectProductsPresenter> create(
      MembersInjector<ScanToSelectProductsPresenter> scanToSelectProductsPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<ScanSelectProductsContract.View> viewProvider) {
    return new ScanToSelectProductsPresenter_Factory(
        scanToSelectProductsPresenterMembersInjector, contextProvider, viewProvider);
  }
}
