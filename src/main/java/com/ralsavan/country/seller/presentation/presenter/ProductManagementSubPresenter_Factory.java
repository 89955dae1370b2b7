/*
 * Builds ProductManagementSubPresenter instances: each get() takes a Context and a
 * fragment-contract view from its Providers, constructs the presenter and runs the stored
 * MembersInjector over it before returning it. With ProductManagementSubPresenter_MembersInjector
 * as that injector, the presenter's repositories and data source are filled in only after
 * construction, so the constructor cannot use them.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;

import com.ralsavan.country.seller.constract.ProductManagementFragmentContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ProductManagementSubPresenter_Factory implements Factory<ProductManagementSubPresenter> {
  private final MembersInjector<ProductManagementSubPresenter> productManagementSubPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  /**
   * The view type comes from ProductManagementFragmentContract, and the component must bind a
   * Provider for exactly that type.
   */
  private final Provider<ProductManagementFragmentContract.View> viewProvider;

  public ProductManagementSubPresenter_Factory(
      MembersInjector<ProductManagementSubPresenter> productManagementSubPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<ProductManagementFragmentContract.View> viewProvider) {
    this.productManagementSubPresenterMembersInjector = productManagementSubPresenterMembersInjector;
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public ProductManagementSubPresenter get() {
    // The Context is fetched first, then the view, then the constructor runs. Injection follows on
    // the same reference, which is returned, and each call builds a fresh presenter.
    return MembersInjectors.injectMembers(
        productManagementSubPresenterMembersInjector,
        new ProductManagementSubPresenter(contextProvider.get(), viewProvider.get()));
  }

  public static Factory<ProductManagementSubPresenter> create(
      MembersInjector<ProductManagementSubPresenter> productManagementSubPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<ProductManagementFragmentContract.View> viewProvider) {
    return new ProductManagementSubPresenter_Factory(productManagementSubPresenterMembersInjector, contextProvider, viewProvider);
  }
}
