/*
 * Supplies ProductManagementContract.Presenter: each get pulls a ProductManagementPresenter from
 * presenterProvider, passes it through ProductManagementModule.providePresenter, and returns it
 * once a null check passes.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.ProductManagementContract;
import com.ralsavan.country.seller.presentation.presenter.ProductManagementPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductManagementModule_ProvidePresenterFactory
    implements Factory<ProductManagementContract.Presenter> {
  private final ProductManagementModule module;

  private final Provider<ProductManagementPresenter> presenterProvider;

  public ProductManagementModule_ProvidePresenterFactory(
      ProductManagementModule module, Provider<ProductManagementPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ProductManagementContract.Presenter get() {
    // Whether repeated get calls share one presenter depends on presenterProvider; this class adds
    // no caching. A null result throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.providePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the constructor.
   */
  public static Factory<ProductManagementContract.Presenter> create(
      ProductManagementModule module, Provider<ProductManagementPresenter> presenterProvider) {
    return new ProductManagementModule_ProvidePresenterFactory(module, presenterProvider);
  }
}
