/*
 * Yields SearchCategoryContact.Presenter: get pulls a SearchCategoryPresenter from
 * presenterProvider, passes it through ProductsListModule.providePresenter, and returns it after a
 * null check.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.SearchCategoryContact;
import com.ralsavan.country.seller.presentation.presenter.SearchCategoryPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductsListModule_ProvidePresenterFactory
    implements Factory<SearchCategoryContact.Presenter> {
  private final ProductsListModule module;

  private final Provider<SearchCategoryPresenter> presenterProvider;

  public ProductsListModule_ProvidePresenterFactory(
      ProductsListModule module, Provider<SearchCategoryPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SearchCategoryContact.Presenter get() {
    // One provider lookup per call and no caching in this class, so instance sharing depends on
    // presenterProvider; a null result raises a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.providePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds the same factory as the constructor.
   */
  public static Factory<SearchCategoryContact.Presenter> create(
      ProductsListModule module, Provider<SearchCategoryPresenter> presenterProvider) {
    return new ProductsListModule_ProvidePresenterFactory(module, presenterProvider);
  }
}
