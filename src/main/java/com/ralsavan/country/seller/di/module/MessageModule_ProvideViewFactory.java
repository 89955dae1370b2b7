/*
 * Adapts MessageModule to Factory. The constructor stores the module, and every get() returns
 * provideView's result after a null check that throws NullPointerException.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.MessageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageModule_ProvideViewFactory implements Factory<MessageContract.View> {
  private final MessageModule module;

  public MessageModule_ProvideViewFactory(MessageModule module) {
    this.module = module;
  }

  @Override
  public MessageContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor; each call builds a separate factory.
   */
  public static Factory<MessageContract.View> create(MessageModule module) {
    return new MessageModule_ProvideViewFactory(module);
  }
}
