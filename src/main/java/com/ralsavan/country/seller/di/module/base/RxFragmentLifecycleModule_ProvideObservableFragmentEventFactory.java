/*
 * Wraps RxFragmentLifecycleModule in Dagger's Factory interface, so a component can obtain the
 * Observable<FragmentEvent> the module holds. The constructor or create binds one module instance,
 * and each get call returns whatever that module's provider method yields.
 */
package com.ralsavan.country.seller.di.module.base;

import com.trello.rxlifecycle3.android.FragmentEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

public final class RxFragmentLifecycleModule_ProvideObservableFragmentEventFactory
    implements Factory<Observable<FragmentEvent>> {
  private final RxFragmentLifecycleModule module;

  public RxFragmentLifecycleModule_ProvideObservableFragmentEventFactory(
      RxFragmentLifecycleModule module) {
    this.module = module;
  }

  @Override
  public Observable<FragmentEvent> get() {
    // If the module was built with a null observable, this throws NullPointerException with the
    // message below rather than injecting null.
    return Preconditions.checkNotNull(
        module.provideObservableFragmentEvent(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Observable<FragmentEvent>> create(RxFragmentLifecycleModule module) {
    return new RxFragmentLifecycleModule_ProvideObservableFragmentEventFactory(module);
  }
}
