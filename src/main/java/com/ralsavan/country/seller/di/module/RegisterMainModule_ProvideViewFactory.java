/*
 * Binds one RegisterMainModule at construction and forwards each get() to its provideView, so
 * RegisterMainContract.View can be requested through Factory.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.RegisterMainContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory that returns the view held by RegisterMainModule.
 */
public final class RegisterMainModule_ProvideViewFactory implements Factory<RegisterMainContract.View> {
  private final RegisterMainModule module;

  public RegisterMainModule_ProvideViewFactory(RegisterMainModule module) {
    this.module = module;
  }

  @Override
  public RegisterMainContract.View get() {
    // Queries the module again on every call; a null view throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor.
   */
  public static Factory<RegisterMainContract.View> create(RegisterMainModule module) {
    return new RegisterMainModule_ProvideViewFactory(module);
  }
}
