/*
 * Hands out the @Local EventBus by calling BusModule.provideLocalBus() on every get(). The factory
 * keeps nothing between calls, so each get() reaches BusUtils.newInstance() again; the
 * @PerActivity scope is not applied here.
 */
package com.ralsavan.country.seller.di.module.base;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.greenrobot.eventbus.EventBus;

public final class BusModule_ProvideLocalBusFactory implements Factory<EventBus> {
  private final BusModule module;

  public BusModule_ProvideLocalBusFactory(BusModule module) {
    this.module = module;
  }

  @Override
  public EventBus get() {  
    return Preconditions.checkNotNull(
        module.provideLocalBus(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EventBus> create(BusModule module) {  
    return new BusModule_ProvideLocalBusFactory(module);
  }
}
