/*
 * Supplies CategorySelectionContract.Presenter. get() pulls a CategorySelectionPresenter from the
 * stored provider, passes it to the module's providePresenter and returns it only if it is
 * non-null. Both collaborators are set once in the constructor, and create wraps that constructor.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.CategorySelectionContract;
import com.ralsavan.country.seller.presentation.presenter.CategorySelectionPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CategorySelectionModule_ProvidePresenterFactory
    implements Factory<CategorySelectionContract.Presenter> {
  private final CategorySelectionModule module;

  private final Provider<CategorySelectionPresenter> presenterProvider;

  public CategorySelectionModule_ProvidePresenterFactory(
      CategorySelectionModule module, Provider<CategorySelectionPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public CategorySelectionContract.Presenter get() {
    // A null from providePresenter triggers a NullPointerException with the message below rather
    // than handing null to the caller.
    return Preconditions.checkNotNull(
        module.providePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CategorySelectionContract.Presenter> create(
      CategorySelectionModule module, Provider<CategorySelectionPresenter> presenterProvider) {
    return new CategorySelectionModule_ProvidePresenterFactory(module, presenterProvider);
  }
}
