/*
 * Wraps RxFragmentLifecycleModule's sibling RxActivityLifecycleModule in Dagger's Factory
 * interface, so a component can obtain the Observable<ActivityEvent> it provides. The constructor
 * or create binds one module instance, and each get call asks that module again.
 */
package com.ralsavan.country.seller.di.module.base;

import com.trello.rxlifecycle3.android.ActivityEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

public final class RxActivityLifecycleModule_ProvideObservableActivityEventFactory
    implements Factory<Observable<ActivityEvent>> {
  private final RxActivityLifecycleModule module;

  public RxActivityLifecycleModule_ProvideObservableActivityEventFactory(
      RxActivityLifecycleModule module) {
    this.module = module;
  }

  @Override
  public Observable<ActivityEvent> get() {
    // A null result from the module throws NullPointerException with this message, because the
    // binding is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.provideObservableActivityEvent(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Observable<ActivityEvent>> create(RxActivityLifecycleModule module) {
    return new RxActivityLifecycleModule_ProvideObservableActivityEventFactory(module);
  }
}
