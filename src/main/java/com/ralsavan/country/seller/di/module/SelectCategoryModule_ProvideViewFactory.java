/*
 * Hands Dagger the SelectCategoryContract.View that SelectCategoryModule provides. Nothing is
 * cached here, because get() asks the module each time.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.SelectCategoryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies SelectCategoryContract.View from the module on each get().
 */
public final class SelectCategoryModule_ProvideViewFactory implements Factory<SelectCategoryContract.View> {
  /**
   * The module whose provideView() backs every get().
   */
  private final SelectCategoryModule module;

  public SelectCategoryModule_ProvideViewFactory(SelectCategoryModule module) {
    this.module = module;
  }

  @Override
  public SelectCategoryContract.View get() {
    // A null from provideView() throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SelectCategoryContract.View> create(SelectCategoryModule module) {
    return new SelectCategoryModule_ProvideViewFactory(module);
  }
}
