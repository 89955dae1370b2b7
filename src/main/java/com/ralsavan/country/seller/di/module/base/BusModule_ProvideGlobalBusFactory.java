/*
 * Hands out the @Global EventBus by calling BusModule.provideGlobalBus() on every get(), without
 * caching. A null result raises a NullPointerException with the message below instead of reaching
 * the injection site.
 */
package com.ralsavan.country.seller.di.module.base;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.greenrobot.eventbus.EventBus;

public final class BusModule_ProvideGlobalBusFactory implements Factory<EventBus> {
  private final BusModule module;

  public BusModule_ProvideGlobalBusFactory(BusModule module) {
    this.module = module;
  }

  @Override
  public EventBus get() {  
    return Preconditions.checkNotNull(
        module.provideGlobalBus(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EventBus> create(BusModule module) {  
    return new BusModule_ProvideGlobalBusFactory(module);
  }
}
