/*
 * Completes a CategorySelectionForProductPublishPresenter after construction by setting its view
 * through setView and assigning the category repository field directly. Both values are drawn from
 * their providers at injection time. A null instance is rejected with NullPointerException before
 * either provider is queried.
 */
package com.ralsavan.country.seller.presentation.presenter;

import com.ralsavan.country.seller.constract.CategorySelectionForProductPublishContract;
import com.ralsavan.country.seller.data.repository.ICategoryReposity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategorySelectionForProductPublishPresenter_MembersInjector
    implements MembersInjector<CategorySelectionForProductPublishPresenter> {
  private final Provider<CategorySelectionForProductPublishContract.View> viewProvider;

  /**
   * Supplies the repository written straight into the presenter's package-visible field.
   */
  private final Provider<ICategoryReposity> categoryReposityProvider;

  public CategorySelectionForProductPublishPresenter_MembersInjector(
      Provider<CategorySelectionForProductPublishContract.View> viewProvider,
      Provider<ICategoryReposity> categoryReposityProvider) {
    this.viewProvider = viewProvider;
    this.categoryReposityProvider = categoryReposityProvider;
  }

  public static MembersInjector<CategorySelectionForProductPublishPresenter> create(
      Provider<CategorySelectionForProductPublishContract.View> viewProvider,
      Provider<ICategoryReposity> categoryReposityProvider) {
    return new CategorySelectionForProductPublishPresenter_MembersInjector(
        viewProvider, categoryReposityProvider);
  }

  @Override
  public void injectMembers(CategorySelectionForProductPublishPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // View first, then repository; each provider is queried on every injection.
    instance.setView(viewProvider.get());
    instance.categoryReposity = categoryReposityProvider.get();
  }

  /**
   * Static helper that assigns only the repository, leaving the view as it is; it also writes the
   * field directly, which is why categoryReposity cannot be private.
   */
  public static void injectCategoryReposity(
      CategorySelectionForProductPublishPresenter instance,
      Provider<ICategoryReposity> categoryReposityProvider) {
    instance.categoryReposity = categoryReposityProvider.get();
  }
}
