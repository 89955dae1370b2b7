/*
 * Turns SelectIndustryModule.provideView() into a Dagger Factory, so the component can inject
 * SelectIndustryContract.View wherever it is asked for.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.SelectIndustryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the view instance SelectIndustryModule was built with.
 */
public final class SelectIndustryModule_ProvideViewFactory implements Factory<SelectIndustryContract.View> {
  private final SelectIndustryModule module;

  public SelectIndustryModule_ProvideViewFactory(SelectIndustryModule module) {
    this.module = module;
  }

  @Override
  public SelectIndustryContract.View get() {
    // Nothing is cached: each call asks the module again and throws NullPointerException if it
    // returns null.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory on each call, the same as the constructor.
   */
  public static Factory<SelectIndustryContract.View> create(SelectIndustryModule module) {
    return new SelectIndustryModule_ProvideViewFactory(module);
  }
}
