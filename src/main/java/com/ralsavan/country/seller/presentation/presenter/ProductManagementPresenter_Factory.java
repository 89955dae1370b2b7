/*
 * Builds ProductManagementPresenter instances on demand. Each get() fetches the Context and then
 * the view, constructs the presenter, and applies the stored MembersInjector before returning it.
 * Every call yields a new object, so sharing one instance across a scope is left to the component
 * that wraps this factory.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;

import com.ralsavan.country.seller.constract.ProductManagementContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ProductManagementPresenter_Factory implements Factory<ProductManagementPresenter> {
  /**
   * When this is ProductManagementPresenter_MembersInjector, it calls setView with its own
   * Provider's view, so the presenter receives a view twice: once in the constructor and once
   * through the setter.
   */
  private final MembersInjector<ProductManagementPresenter> productManagementPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<ProductManagementContract.View> viewProvider;

  public ProductManagementPresenter_Factory(
      MembersInjector<ProductManagementPresenter> productManagementPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<ProductManagementContract.View> viewProvider) {
    this.productManagementPresenterMembersInjector = productManagementPresenterMembersInjector;
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public ProductManagementPresenter get() {
    // Injection runs on the finished object and returns that same reference. If either Provider
    // throws, no presenter is produced.
    return MembersInjectors.injectMembers(
        productManagementPresenterMembersInjector,
        new ProductManagementPresenter(contextProvider.get(), viewProvider.get()));
  }

  public static Factory<ProductManagementPresenter> create(
      MembersInjector<ProductManagementPresenter> productManagementPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<ProductManagementContract.View> viewProvider) {
    return new ProductManagementPresenter_Factory(productManagementPresenterMembersInjector, contextProvider, viewProvider);
  }
}
