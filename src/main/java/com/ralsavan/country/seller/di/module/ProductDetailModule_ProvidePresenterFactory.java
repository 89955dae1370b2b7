/*
 * Yields the product-detail screen's presenter as ProductDetailContract.Presenter: get obtains a
 * ProductDetailPresenter from presenterProvider, passes it to
 * ProductDetailModule.providePresenter, and checks the result for null before returning it.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.ProductDetailContract;
import com.ralsavan.country.seller.presentation.presenter.ProductDetailPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductDetailModule_ProvidePresenterFactory
    implements Factory<ProductDetailContract.Presenter> {
  private final ProductDetailModule module;

  private final Provider<ProductDetailPresenter> presenterProvider;

  public ProductDetailModule_ProvidePresenterFactory(
      ProductDetailModule module, Provider<ProductDetailPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ProductDetailContract.Presenter get() {
    // A null from the module method turns into a NullPointerException here; otherwise the
    // presenter passes through unchanged, with one provider lookup per get call.
    return Preconditions.checkNotNull(
        module.providePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProductDetailContract.Presenter> create(
      ProductDetailModule module, Provider<ProductDetailPresenter> presenterProvider) {
    return new ProductDetailModule_ProvidePresenterFactory(module, presenterProvider);
  }
}
