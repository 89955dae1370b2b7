/*
 * Supplies MyCategoryContract.View by returning the view field held by the MyCategoryModule
 * instance, so every get returns that one object.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.MyCategoryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyCategoryModule_ProvideViewsFactory implements Factory<MyCategoryContract.View> {
  private final MyCategoryModule module;

  public MyCategoryModule_ProvideViewsFactory(MyCategoryModule module) {
    this.module = module;
  }

  @Override
  public MyCategoryContract.View get() {
    // A module built with a null view makes this throw NullPointerException on first use.
    return Preconditions.checkNotNull(
        module.provideViews(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyCategoryContract.View> create(MyCategoryModule module) {
    return new MyCategoryModule_ProvideViewsFactory(module);
  }
}
