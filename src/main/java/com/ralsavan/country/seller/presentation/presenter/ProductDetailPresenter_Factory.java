/*
 * Builds ProductDetailPresenter for Dagger. get constructs the presenter from the context and view
 * providers, then applies the members injector passed to the factory. A new presenter results from
 * each get call, and create is the static way to build this factory from its three dependencies.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;

import com.ralsavan.country.seller.constract.ProductDetailContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ProductDetailPresenter_Factory implements Factory<ProductDetailPresenter> {
  private final MembersInjector<ProductDetailPresenter> productDetailPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<ProductDetailContract.View> viewProvider;

  public ProductDetailPresenter_Factory(
      MembersInjector<ProductDetailPresenter> productDetailPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<ProductDetailContract.View> viewProvider) {
    this.productDetailPresenterMembersInjector = productDetailPresenterMembersInjector;
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
  }

  /**
   * The constructor gets only the context and view; any further fields come from the injector
   * afterwards, so they are unset during construction.
   */
  @Override
  public ProductDetailPresenter get() {
    return MembersInjectors.injectMembers(
        productDetailPresenterMembersInjector,
        new ProductDetailPresenter(contextProvider.get(), viewProvider.get()));
  }

  /**
   * Only stores the dependencies; no presenter exists until get is called.
   */
  public static Factory<ProductDetailPresenter> create(
      MembersInjector<ProductDetailPresenter> productDetailPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<ProductDetailContract.View> viewProvider) {
    return new ProductDetailPresenter_Factory(
        productDetailPresenterMembersInjector, contextProvider, viewProvider);
  }
}
