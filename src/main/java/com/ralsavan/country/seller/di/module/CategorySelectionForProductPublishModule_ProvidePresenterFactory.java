/*
 * Supplies CategorySelectionForProductPublishContract.Presenter on demand. Each get() asks
 * presenterProvider for a concrete presenter, passes it through the module's providePresenter and
 * rejects a null result. The module and provider are fixed at construction, and create is a static
 * shortcut for the constructor.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.CategorySelectionForProductPublishContract;
import com.ralsavan.country.seller.presentation.presenter.CategorySelectionForProductPublishPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CategorySelectionForProductPublishModule_ProvidePresenterFactory
    implements Factory<CategorySelectionForProductPublishContract.Presenter> {
  private final CategorySelectionForProductPublishModule module;

  private final Provider<CategorySelectionForProductPublishPresenter> presenterProvider;

  public CategorySelectionForProductPublishModule_ProvidePresenterFactory(
      CategorySelectionForProductPublishModule module,
      Provider<CategorySelectionForProductPublishPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public CategorySelectionForProductPublishContract.Presenter get() {
    // presenterProvider.get() runs on every call, so whether instances are shared is decided by
    // that provider. A null from providePresenter raises a NullPointerException carrying the
    // message below.
    return Preconditions.checkNotNull(
        module.providePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CategorySelectionForProductPublishContract.Presenter> create(
      CategorySelectionForProductPublishModule module,
      Provider<CategorySelectionForProductPublishPresenter> presenterProvider) {
    return new CategorySelectionForProductPublishModule_ProvidePresenterFactory(module,
        presenterProvider);
  }
}
