/*
 * Supplies the SelectProductsAllFragmentContract View by calling provideView2 on the held
 * SelectProductsSubModule.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.SelectProductsAllFragmentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectProductsSubModule_ProvideView2Factory implements Factory<SelectProductsAllFragmentContract.View> {
  private final SelectProductsSubModule module;

  public SelectProductsSubModule_ProvideView2Factory(SelectProductsSubModule module) {
    this.module = module;
  }

  /**
   * view2 is set only by the all-products constructor, so on a module built from a featured view
   * this call throws NullPointerException.
   */
  @Override
  public SelectProductsAllFragmentContract.View get() {
    return Preconditions.checkNotNull(module.provideView2(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SelectProductsAllFragmentContract.View> create(SelectProductsSubModule module) {
    return new SelectProductsSubModule_ProvideView2Factory(module);
  }
}
