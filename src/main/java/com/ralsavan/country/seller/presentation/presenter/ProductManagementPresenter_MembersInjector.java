/*
 * Performs the one post-construction step that ProductManagementPresenter needs: passing the
 * Provider's view to setView. A null target is rejected before the Provider is touched.
 */
package com.ralsavan.country.seller.presentation.presenter;

import com.ralsavan.country.seller.constract.ProductManagementContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductManagementPresenter_MembersInjector implements MembersInjector<ProductManagementPresenter> {
  private final Provider<ProductManagementContract.View> viewProvider;

  public ProductManagementPresenter_MembersInjector(
      Provider<ProductManagementContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<ProductManagementPresenter> create(
      Provider<ProductManagementContract.View> viewProvider) {
    return new ProductManagementPresenter_MembersInjector(viewProvider);
  }

  @Override
  public void injectMembers(ProductManagementPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // This goes through the inherited setter, not a field, so whatever BasePresenter's setView
    // does runs here, after the constructor has already run.
    instance.setView(viewProvider.get());
  }
}
