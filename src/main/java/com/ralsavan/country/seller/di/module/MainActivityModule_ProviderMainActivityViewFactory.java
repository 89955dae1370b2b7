/*
 * Factory returning the view stored in MainActivityModule. No provider is needed because the view
 * is a constructor argument of the module, and a null view makes get throw NullPointerException.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.MainActivityConstract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainActivityModule_ProviderMainActivityViewFactory implements Factory<MainActivityConstract.View> {
  private final MainActivityModule module;

  public MainActivityModule_ProviderMainActivityViewFactory(MainActivityModule module) {
    this.module = module;
  }

  @Override
  public MainActivityConstract.View get() {
    return Preconditions.checkNotNull(
        module.providerMainActivityView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MainActivityConstract.View> create(MainActivityModule module) {
    return new MainActivityModule_ProviderMainActivityViewFactory(module);
  }
}
