/*
 * Bridges CreditActivateModule to the injector's Factory interface. The module is fixed when the
 * factory is built, and each get() returns provideView after a null check.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.CreditActivateContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies CreditActivateContract.View from the module on each get().
 */
public final class CreditActivateModule_ProvideViewFactory implements Factory<CreditActivateContract.View> {
  private final CreditActivateModule module;

  public CreditActivateModule_ProvideViewFactory(CreditActivateModule module) {
    this.module = module;
  }

  @Override
  public CreditActivateContract.View get() {
    // A null view raises NullPointerException with this message rather than reaching the caller.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor.
   */
  public static Factory<CreditActivateContract.View> create(CreditActivateModule module) {
    return new CreditActivateModule_ProvideViewFactory(module);
  }
}
