/*
 * Builds a SelectedProductsPresenter. get() creates a new presenter from the context and view
 * providers, then passes it through the members injector before returning it. Each call to get()
 * yields a separate instance.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;

import com.ralsavan.country.seller.constract.SelectedProductsContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class SelectedProductsPresenter_Factory implements Factory<SelectedProductsPresenter> {
  private final MembersInjector<SelectedProductsPresenter> selectedProductsPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<SelectedProductsContract.View> viewProvider;

  public SelectedProductsPresenter_Factory(
      MembersInjector<SelectedProductsPresenter> selectedProductsPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<SelectedProductsContract.View> viewProvider) {
    this.selectedProductsPresenterMembersInjector = selectedProductsPresenterMembersInjector;
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public SelectedProductsPresenter get() {
    // The injector returns the same presenter it was given, after injecting its fields.
    return MembersInjectors.injectMembers(
        selectedProductsPresenterMembersInjector,
        new SelectedProductsPresenter(contextProvider.get(), viewProvider.get()));
  }

  /**
   * Static entry point, equivalent to calling the constructor with the same three arguments.
   */
  public static Factory<SelectedProductsPresenter> create(
      MembersInjector<SelectedProductsPresenter> selectedProductsPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<SelectedProductsContract.View> viewProvider) {
    return new SelectedProductsPresenter_Factory(
        selectedProductsPresenterMembersInjector, contextProvider, viewProvider);
  }
}
