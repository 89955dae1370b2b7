/*
 * Delivers LoginFragmentContract.View to the injector by forwarding each get() to
 * LoginFragmentModule.provideView, throwing NullPointerException on null. Build it directly or
 * through create.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.LoginFragmentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginFragmentModule_ProvideViewFactory implements Factory<LoginFragmentContract.View> {
  /**
   * Final and set once, so a factory is tied to a single module for its lifetime.
   */
  private final LoginFragmentModule module;

  public LoginFragmentModule_ProvideViewFactory(LoginFragmentModule module) {
    this.module = module;
  }

  @Override
  public LoginFragmentContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginFragmentContract.View> create(LoginFragmentModule module) {
    return new LoginFragmentModule_ProvideViewFactory(module);
  }
}
