/*
 * Fills in the dependencies of a CategorySelectionPresenter after it has been constructed: the
 * view through setView and the category repository through its package-visible field.
 */
package com.ralsavan.country.seller.presentation.presenter;

import com.ralsavan.country.seller.constract.CategorySelectionContract;
import com.ralsavan.country.seller.data.repository.ICategoryReposity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategorySelectionPresenter_MembersInjector
    implements MembersInjector<CategorySelectionPresenter> {
  private final Provider<CategorySelectionContract.View> viewProvider;
  private final Provider<ICategoryReposity> categoryReposityProvider;

  public CategorySelectionPresenter_MembersInjector(
      Provider<CategorySelectionContract.View> viewProvider,
      Provider<ICategoryReposity> categoryReposityProvider) {
    this.viewProvider = viewProvider;
    this.categoryReposityProvider = categoryReposityProvider;
  }

  public static MembersInjector<CategorySelectionPresenter> create(
      Provider<CategorySelectionContract.View> viewProvider,
      Provider<ICategoryReposity> categoryReposityProvider) {
    return new CategorySelectionPresenter_MembersInjector(
        viewProvider, categoryReposityProvider);
  }

  /**
   * Rejects a null instance up front. The view is set again here, in addition to the one the
   * factory passed to the constructor. The field assignment requires categoryReposity to stay
   * non-private.
   */
  @Override
  public void injectMembers(CategorySelectionPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setView(viewProvider.get());
    instance.categoryReposity = categoryReposityProvider.get();
  }

  /**
   * Sets only the repository and leaves the view untouched, for callers that inject that field on
   * its own.
   */
  public static void injectCategoryReposity(
      CategorySelectionPresenter instance,
      Provider<ICategoryReposity> categoryReposityProvider) {
    instance.categoryReposity = categoryReposityProvider.get();
  }
}
