/*
 * Supplies MessengerContract.View by calling the module's provideMessengerContractView on every
 * get; no provider is needed because the view comes from the module itself.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.MessengerContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessengerModule_ProvideMessengerContractViewFactory implements Factory<MessengerContract.View> {
  private final MessengerModule module;

  public MessengerModule_ProvideMessengerContractViewFactory(MessengerModule module) {
    this.module = module;
  }

  @Override
  public MessengerContract.View get() {
    // Fails fast with NullPointerException if the module returns no view.
    return Preconditions.checkNotNull(
        module.provideMessengerContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessengerContract.View> create(MessengerModule module) {
    return new MessengerModule_ProvideMessengerContractViewFactory(module);
  }
}
