/*
 * Forwards each get() to LoginMainModule.provideView and rejects a null result with
 * NullPointerException, so the LoginMainContract view can be obtained through Factory. create
 * simply wraps the constructor.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.LoginMainContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginMainModule_ProvideViewFactory implements Factory<LoginMainContract.View> {
  private final LoginMainModule module;

  public LoginMainModule_ProvideViewFactory(LoginMainModule module) {
    this.module = module;
  }

  @Override
  public LoginMainContract.View get() {
    // Nothing is cached: every call reaches the module again.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginMainContract.View> create(LoginMainModule module) {
    return new LoginMainModule_ProvideViewFactory(module);
  }
}
