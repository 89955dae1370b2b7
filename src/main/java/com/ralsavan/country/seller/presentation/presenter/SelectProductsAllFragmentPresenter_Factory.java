/*
 * Builds presenter instances for Dagger. get() constructs a presenter from a context and a view
 * taken from the providers, then passes it to the members injector, which fills dataSource and
 * sets the view again before it is returned. The providers are queried on every call.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;

import com.ralsavan.country.seller.constract.SelectProductsAllFragmentContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SelectProductsAllFragmentPresenter_Factory implements Factory<SelectProductsAllFragmentPresenter> {
  private final MembersInjector<SelectProductsAllFragmentPresenter> selectProductsAllFragmentPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<SelectProductsAllFragmentContract.View> viewProvider;

  public SelectProductsAllFragmentPresenter_Factory(
      MembersInjector<SelectProductsAllFragmentPresenter>
          selectProductsAllFragmentPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<SelectProductsAllFragmentContract.View> viewProvider) {
    this.selectProductsAllFragmentPresenterMembersInjector =
        selectProductsAllFragmentPresenterMembersInjector;
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public SelectProductsAllFragmentPresenter get() {
    // Construction comes before injection, so dataSource is null until injectMembers runs; callers
    // only see the presenter after both steps.
    return MembersInjectors.injectMembers(
        selectProductsAllFragmentPresenterMembersInjector,
        new SelectProductsAllFragmentPresenter(contextProvider.get(), viewProvider.get()));
  }

  /**
   * Static entry point that only wraps the three arguments in a new factory.
   */
  public static Factory<SelectProductsAllFragmentPresenter> create(
      MembersInjector<SelectProductsAllFragmentPresenter>
          selectProductsAllFragmentPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<SelectProductsAllFragmentContract.View> viewProvider) {
    return new SelectProductsAllFragmentPresenter_Factory(
        selectProductsAllFragmentPresenterMembersInjector, contextProvider, viewProvider);
  }
}
