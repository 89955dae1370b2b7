/*
 * Hands CreateStoreModule's view to the injector through the Factory interface, capturing the
 * module once and querying it on every get().
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.CreateStoreContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies CreateStoreContract.View from the module on each get().
 */
public final class CreateStoreModule_ProvideViewFactory implements Factory<CreateStoreContract.View> {
  private final CreateStoreModule module;

  public CreateStoreModule_ProvideViewFactory(CreateStoreModule module) {
    this.module = module;
  }

  @Override
  public CreateStoreContract.View get() {
    // Fails fast with NullPointerException carrying this message if provideView returns null.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to calling the constructor directly.
   */
  public static Factory<CreateStoreContract.View> create(CreateStoreModule module) {
    return new CreateStoreModule_ProvideViewFactory(module);
  }
}
