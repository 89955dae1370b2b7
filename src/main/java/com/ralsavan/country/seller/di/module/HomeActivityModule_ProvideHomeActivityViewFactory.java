/*
 * Factory that returns the view stored in HomeActivityModule. It takes no provider because the
 * view comes from the module's constructor rather than from the object graph.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.HomeConstract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeActivityModule_ProvideHomeActivityViewFactory implements Factory<HomeConstract.View> {
  private final HomeActivityModule module;

  public HomeActivityModule_ProvideHomeActivityViewFactory(HomeActivityModule module) {
    this.module = module;
  }

  @Override
  public HomeConstract.View get() {
    // A module built with a null view makes this throw NullPointerException on every request.
    return Preconditions.checkNotNull(
        module.provideHomeActivityView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeConstract.View> create(HomeActivityModule module) {
    return new HomeActivityModule_ProvideHomeActivityViewFactory(module);
  }
}
