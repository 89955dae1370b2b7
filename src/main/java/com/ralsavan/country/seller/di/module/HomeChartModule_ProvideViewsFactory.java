/*
 * Factory returning the view held by HomeChartModule through provideViews. It needs no provider
 * since the module already holds the instance, and a null view throws NullPointerException at get.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.HomeChartContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeChartModule_ProvideViewsFactory implements Factory<HomeChartContract.View> {
  private final HomeChartModule module;

  public HomeChartModule_ProvideViewsFactory(HomeChartModule module) {
    this.module = module;
  }

  @Override
  public HomeChartContract.View get() {
    return Preconditions.checkNotNull(
        module.provideViews(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeChartContract.View> create(HomeChartModule module) {
    return new HomeChartModule_ProvideViewsFactory(module);
  }
}
