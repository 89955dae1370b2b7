/*
 * Supplies the ScanSelectProductsContract View by calling provideView1 on the held
 * SelectProductsModule.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.ScanSelectProductsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectProductsModule_ProvideView1Factory implements Factory<ScanSelectProductsContract.View> {
  private final SelectProductsModule module;

  public SelectProductsModule_ProvideView1Factory(SelectProductsModule module) {
    this.module = module;
  }

  /**
   * view1 is set only by the scan-view constructor, so if the module was built with a
   * SelectProductsContract.View, get throws NullPointerException.
   */
  @Override
  public ScanSelectProductsContract.View get() {
    return Preconditions.checkNotNull(module.provideView1(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScanSelectProductsContract.View> create(SelectProductsModule module) {
    return new SelectProductsModule_ProvideView1Factory(module);
  }
}
