/*
 * Supplies the SelectedProductsContract View by calling provideViews on the held
 * SelectedProductsModule.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.SelectedProductsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectedProductsModule_ProvideViewsFactory implements Factory<SelectedProductsContract.View> {
  private final SelectedProductsModule module;

  public SelectedProductsModule_ProvideViewsFactory(SelectedProductsModule module) {
    this.module = module;
  }

  /**
   * The module's view field can be reassigned from the same package, so each call reads its
   * current value; a null value makes get throw NullPointerException.
   */
  @Override
  public SelectedProductsContract.View get() {
    return Preconditions.checkNotNull(module.provideViews(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SelectedProductsContract.View> create(SelectedProductsModule module) {
    return new SelectedProductsModule_ProvideViewsFactory(module);
  }
}
