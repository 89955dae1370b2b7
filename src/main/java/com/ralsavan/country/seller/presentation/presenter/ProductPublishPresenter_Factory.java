/*
 * Builds ProductPublishPresenter instances by resolving a Context and a view, calling the
 * constructor, then applying the stored MembersInjector and returning the same object. Because
 * injection follows construction, the repositories set by ProductPublishPresenter_MembersInjector
 * are not available inside the constructor.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;

import com.ralsavan.country.seller.constract.ProductPublishContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ProductPublishPresenter_Factory implements Factory<ProductPublishPresenter> {
  private final MembersInjector<ProductPublishPresenter> productPublishPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  /**
   * Typed to ProductPublishContract.View, and must match the view type the presenter's constructor
   * accepts.
   */
  private final Provider<ProductPublishContract.View> viewProvider;

  public ProductPublishPresenter_Factory(
      MembersInjector<ProductPublishPresenter> productPublishPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<ProductPublishContract.View> viewProvider) {
    this.productPublishPresenterMembersInjector = productPublishPresenterMembersInjector;
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public ProductPublishPresenter get() {
    // The Context and then the view are fetched, the presenter is built, injected and returned.
    // Repeated calls produce separate instances.
    return MembersInjectors.injectMembers(
        productPublishPresenterMembersInjector,
        new ProductPublishPresenter(contextProvider.get(), viewProvider.get()));
  }

  public static Factory<ProductPublishPresenter> create(
      MembersInjector<ProductPublishPresenter> productPublishPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<ProductPublishContract.View> viewProvider) {
    return new ProductPublishPresenter_Factory(productPublishPresenterMembersInjector, contextProvider, viewProvider);
  }
}
