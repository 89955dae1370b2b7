/*
 * Lets Dagger obtain SelectProductsFeaturedFragmentContract.View from SelectProductsSubModule
 * through the Factory interface.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.SelectProductsFeaturedFragmentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the view held by SelectProductsSubModule; each get() asks the module again.
 */
public final class SelectProductsSubModule_ProvideViewFactory implements Factory<SelectProductsFeaturedFragmentContract.View> {
  /**
   * The one module this factory reads; it is never replaced.
   */
  private final SelectProductsSubModule module;

  public SelectProductsSubModule_ProvideViewFactory(SelectProductsSubModule module) {
    this.module = module;
  }

  @Override
  public SelectProductsFeaturedFragmentContract.View get() {
    // A null from provideView() throws NullPointerException with the message shown, so no null
    // view is injected.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor; a new factory on each call.
   */
  public static Factory<SelectProductsFeaturedFragmentContract.View> create(SelectProductsSubModule module) {
    return new SelectProductsSubModule_ProvideViewFactory(module);
  }
}
