package com.ralsavan.country.seller.di.module.base;

import com.ralsavan.country.seller.framework.RalsavanApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides RalsavanApplication from the module's field on each get(), so every caller sees the
 * instance passed to the module's constructor.
 */
public final class ApplicationModule_ProvideRalsavanApplicationFactory implements Factory<RalsavanApplication> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideRalsavanApplicationFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public RalsavanApplication get() {  
    // If the module was built with a null application, injection fails here with a
    // NullPointerException instead of passing null on.
    return Preconditions.checkNotNull(
        module.provideRalsavanApplication(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RalsavanApplication> create(ApplicationModule module) {  
    return new ApplicationModule_ProvideRalsavanApplicationFactory(module);
  }
}
