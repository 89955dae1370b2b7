/*
 * Supplies the country-site contract View by asking the held SelectCountrySiteModule for it on
 * each get call.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.SelectCountrySiteContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectCountrySiteModule_ProvideSelectCountrySiteViewFactory implements Factory<SelectCountrySiteContract.View> {
  private final SelectCountrySiteModule module;

  public SelectCountrySiteModule_ProvideSelectCountrySiteViewFactory(SelectCountrySiteModule module) {
    this.module = module;
  }

  /**
   * A null from provideSelectCountrySiteView is not passed on: get throws NullPointerException
   * with the message below instead of returning null.
   */
  @Override
  public SelectCountrySiteContract.View get() {
    return Preconditions.checkNotNull(module.provideSelectCountrySiteView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SelectCountrySiteContract.View> create(SelectCountrySiteModule module) {
    return new SelectCountrySiteModule_ProvideSelectCountrySiteViewFactory(module);
  }
}
