/*
 * Delivers ProductManagementFragmentContract.Presenter: get asks presenterProvider for a
 * ProductManagementSubPresenter, passes it through ProductManagementSubModule.providePresenter,
 * and returns it unless the result is null.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.ProductManagementFragmentContract;
import com.ralsavan.country.seller.presentation.presenter.ProductManagementSubPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductManagementSubModule_ProvidePresenterFactory
    implements Factory<ProductManagementFragmentContract.Presenter> {
  private final ProductManagementSubModule module;

  private final Provider<ProductManagementSubPresenter> presenterProvider;

  public ProductManagementSubModule_ProvidePresenterFactory(
      ProductManagementSubModule module,
      Provider<ProductManagementSubPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ProductManagementFragmentContract.Presenter get() {
    // Null turns into a NullPointerException carrying the message below; otherwise the presenter
    // object is returned as-is, with one provider lookup per get and no caching in this class.
    return Preconditions.checkNotNull(
        module.providePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds the same factory the constructor does.
   */
  public static Factory<ProductManagementFragmentContract.Presenter> create(
      ProductManagementSubModule module,
      Provider<ProductManagementSubPresenter> presenterProvider) {
    return new ProductManagementSubModule_ProvidePresenterFactory(module, presenterProvider);
  }
}
