/*
 * Exposes SelectIndustrySubModule.provideView() as a Dagger Factory of
 * SelectIndustryFragmentContract.View; each get() delegates to the module and keeps nothing
 * itself.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.SelectIndustryFragmentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies view from SelectIndustrySubModule. It is non-null only when the module was built with
 * the SelectIndustryFragmentContract.View constructor.
 */
public final class SelectIndustrySubModule_ProvideViewFactory implements Factory<SelectIndustryFragmentContract.View> {
  /**
   * Held for the factory's lifetime; every get() goes through this one module.
   */
  private final SelectIndustrySubModule module;

  public SelectIndustrySubModule_ProvideViewFactory(SelectIndustrySubModule module) {
    this.module = module;
  }

  @Override
  public SelectIndustryFragmentContract.View get() {
    // A null view becomes a NullPointerException here, with the message below, rather than a null
    // injection.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SelectIndustryFragmentContract.View> create(SelectIndustrySubModule module) {
    return new SelectIndustrySubModule_ProvideViewFactory(module);
  }
}
