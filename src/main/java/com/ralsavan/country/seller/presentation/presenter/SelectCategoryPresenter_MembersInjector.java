/*
 * Fills the injectable members of a SelectCategoryPresenter that already exists. injectMembers
 * hands the view to setView and writes the category repository into the presenter's
 * package-visible field, in that order. injectCategoryReposity sets only the repository.
 */
package com.ralsavan.country.seller.presentation.presenter;

import com.ralsavan.country.seller.constract.SelectCategoryContract;
import com.ralsavan.country.seller.data.repository.ICategoryReposity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectCategoryPresenter_MembersInjector
    implements MembersInjector<SelectCategoryPresenter> {
  private final Provider<SelectCategoryContract.View> viewProvider;

  private final Provider<ICategoryReposity> categoryReposityProvider;

  public SelectCategoryPresenter_MembersInjector(
      Provider<SelectCategoryContract.View> viewProvider,
      Provider<ICategoryReposity> categoryReposityProvider) {
    this.viewProvider = viewProvider;
    this.categoryReposityProvider = categoryReposityProvider;
  }

  public static MembersInjector<SelectCategoryPresenter> create(
      Provider<SelectCategoryContract.View> viewProvider,
      Provider<ICategoryReposity> categoryReposityProvider) {
    return new SelectCategoryPresenter_MembersInjector(viewProvider, categoryReposityProvider);
  }

  @Override
  public void injectMembers(SelectCategoryPresenter instance) {
    // A null instance fails at once with a NullPointerException, before any provider is asked for
    // a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // setView gets a view from this injector's own provider, after the factory has already given
    // the constructor a view from its provider.
    instance.setView(viewProvider.get());
    instance.categoryReposity = categoryReposityProvider.get();
  }

  /**
   * Sets only the repository field. The view is left as it is.
   */
  public static void injectCategoryReposity(
      SelectCategoryPresenter instance, Provider<ICategoryReposity> categoryReposityProvider) {
    instance.categoryReposity = categoryReposityProvider.get();
  }
}
