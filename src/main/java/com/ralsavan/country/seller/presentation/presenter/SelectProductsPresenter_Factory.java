/*
 * Dagger factory for the activity presenter. Each get() call builds a new presenter from the
 * context and view providers and then runs the members injector on it; create is a static shortcut
 * to the constructor.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;

import com.ralsavan.country.seller.constract.SelectProductsContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SelectProductsPresenter_Factory implements Factory<SelectProductsPresenter> {
  private final MembersInjector<SelectProductsPresenter> selectProductsPresenterMembersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<SelectProductsContract.View> viewProvider;

  public SelectProductsPresenter_Factory(
      MembersInjector<SelectProductsPresenter> selectProductsPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<SelectProductsContract.View> viewProvider) {
    this.selectProductsPresenterMembersInjector = selectProductsPresenterMembersInjector;
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public SelectProductsPresenter get() {
    // The constructor runs first, then injectMembers sets the view again and returns the same
    // instance.
    return MembersInjectors.injectMembers(
        selectProductsPresenterMembersInjector,
        new SelectProductsPresenter(contextProvider.get(), viewProvider.get()));
  }

  public static Factory<SelectProductsPresenter> create(
      MembersInjector<SelectProductsPresenter> selectProductsPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<SelectProductsContract.View> viewProvider) {
    return new SelectProductsPresenter_Factory(
        selectProductsPresenterMembersInjector, contextProvider, viewProvider);
  }
}
