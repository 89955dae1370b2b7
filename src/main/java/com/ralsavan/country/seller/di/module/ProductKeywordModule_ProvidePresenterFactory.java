/*
 * Gives out ProductKeywordContract.Presenter instances: get draws a ProductKeywordPresenter from
 * presenterProvider, hands it to ProductKeywordModule.providePresenter, and returns the result
 * after a null check.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.ProductKeywordContract;
import com.ralsavan.country.seller.presentation.presenter.ProductKeywordPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductKeywordModule_ProvidePresenterFactory
    implements Factory<ProductKeywordContract.Presenter> {
  private final ProductKeywordModule module;

  private final Provider<ProductKeywordPresenter> presenterProvider;

  public ProductKeywordModule_ProvidePresenterFactory(
      ProductKeywordModule module, Provider<ProductKeywordPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ProductKeywordContract.Presenter get() {
    // The lookup happens on each get call and is not cached here; a null from the module method
    // becomes a NullPointerException carrying the fixed message below.
    return Preconditions.checkNotNull(
        module.providePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor.
   */
  public static Factory<ProductKeywordContract.Presenter> create(
      ProductKeywordModule module, Provider<ProductKeywordPresenter> presenterProvider) {
    return new ProductKeywordModule_ProvidePresenterFactory(module, presenterProvider);
  }
}
