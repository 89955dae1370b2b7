/*
 * Adapts StockInModule.provideView() to Dagger's Factory interface, so StockInContract.View can be
 * injected; the module is asked again on each get().
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.StockInContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the stored stock-in view, taking no providers since the view is a module field.
 */
public final class StockInModule_ProvideViewFactory implements Factory<StockInContract.View> {
  /**
   * The only input of this factory; create() and the constructor both just store it.
   */
  private final StockInModule module;

  public StockInModule_ProvideViewFactory(StockInModule module) {
    this.module = module;
  }

  public StockInContract.View get() {
    // Throws if the module was built with a null first view.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory on each call.
   */
  public static Factory<StockInContract.View> create(StockInModule module) {
    return new StockInModule_ProvideViewFactory(module);
  }
}
