/*
 * Builds ProductKeywordPresenter instances. Each get() resolves a Context and a view from the
 * Providers, calls the injected constructor, then runs the stored MembersInjector over the new
 * object and returns it. Construction always comes before members injection, so setter or field
 * injection can overwrite values the constructor set.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;

import com.ralsavan.country.seller.constract.ProductKeywordContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ProductKeywordPresenter_Factory implements Factory<ProductKeywordPresenter> {
  private final MembersInjector<ProductKeywordPresenter> productKeywordPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<ProductKeywordContract.View> viewProvider;

  public ProductKeywordPresenter_Factory(
      MembersInjector<ProductKeywordPresenter> productKeywordPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<ProductKeywordContract.View> viewProvider) {
    this.productKeywordPresenterMembersInjector = productKeywordPresenterMembersInjector;
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public ProductKeywordPresenter get() {
    // Java evaluates the arguments left to right, so the Context is fetched before the view.
    // MembersInjectors.injectMembers returns the same instance it injected, and two calls give two
    // separate presenters.
    return MembersInjectors.injectMembers(
        productKeywordPresenterMembersInjector,
        new ProductKeywordPresenter(contextProvider.get(), viewProvider.get()));
  }

  public static Factory<ProductKeywordPresenter> create(
      MembersInjector<ProductKeywordPresenter> productKeywordPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<ProductKeywordContract.View> viewProvider) {
    return new ProductKeywordPresenter_Factory(productKeywordPresenterMembersInjector, contextProvider, viewProvider);
  }
}
