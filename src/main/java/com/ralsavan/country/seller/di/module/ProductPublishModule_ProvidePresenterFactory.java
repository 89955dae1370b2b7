/*
 * Supplies ProductPublishContract.Presenter by taking a ProductPublishPresenter from
 * presenterProvider, routing it through ProductPublishModule.providePresenter, and null-checking
 * the result before returning it.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.ProductPublishContract;
import com.ralsavan.country.seller.presentation.presenter.ProductPublishPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductPublishModule_ProvidePresenterFactory
    implements Factory<ProductPublishContract.Presenter> {
  private final ProductPublishModule module;

  private final Provider<ProductPublishPresenter> presenterProvider;

  public ProductPublishModule_ProvidePresenterFactory(
      ProductPublishModule module, Provider<ProductPublishPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ProductPublishContract.Presenter get() {
    // Each get performs one provider lookup with no caching here; a null from the module method
    // becomes a NullPointerException with this fixed message.
    return Preconditions.checkNotNull(
        module.providePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor; stores the arguments only.
   */
  public static Factory<ProductPublishContract.Presenter> create(
      ProductPublishModule module, Provider<ProductPublishPresenter> presenterProvider) {
    return new ProductPublishModule_ProvidePresenterFactory(module, presenterProvider);
  }
}
