/*
 * Supplies WelcomeContract.View from WelcomeModule.provideWelcomeConstractView, which takes no
 * arguments, so the module given at construction is the only input.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.WelcomeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WelcomeModule_ProvideWelcomeConstractViewFactory
    implements Factory<WelcomeContract.View> {
  private final WelcomeModule module;

  public WelcomeModule_ProvideWelcomeConstractViewFactory(WelcomeModule module) {
    this.module = module;
  }

  @Override
  public WelcomeContract.View get() {
    // A null from the module throws NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(
        module.provideWelcomeConstractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor.
   */
  public static Factory<WelcomeContract.View> create(WelcomeModule module) {
    return new com.ralsavan.country.seller.di.module.WelcomeModule_ProvideWelcomeConstractViewFactory(module);
  }
}
