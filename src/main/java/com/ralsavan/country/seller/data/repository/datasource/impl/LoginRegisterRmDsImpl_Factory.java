/*
 * Dagger factory that supplies LoginRegisterRmDsImpl instances. It constructs each instance with
 * the no-argument constructor and then runs the members injector on it, so every instance handed
 * out already has its RetrofitCore.
 */
package com.ralsavan.country.seller.data.repository.datasource.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LoginRegisterRmDsImpl_Factory implements Factory<LoginRegisterRmDsImpl> {
  private final MembersInjector<LoginRegisterRmDsImpl> loginRegisterRmDsImplMembersInjector;

  public LoginRegisterRmDsImpl_Factory(
      MembersInjector<LoginRegisterRmDsImpl> loginRegisterRmDsImplMembersInjector) {
    this.loginRegisterRmDsImplMembersInjector = loginRegisterRmDsImplMembersInjector;
  }

  @Override
  public LoginRegisterRmDsImpl get() {
    // A new instance is built on every get(), so the factory never reuses one instance.
    return MembersInjectors.injectMembers(loginRegisterRmDsImplMembersInjector, new LoginRegisterRmDsImpl());
  }

  public static Factory<LoginRegisterRmDsImpl> create(
      MembersInjector<LoginRegisterRmDsImpl> loginRegisterRmDsImplMembersInjector) {
    return new LoginRegisterRmDsImpl_Factory(loginRegisterRmDsImplMembersInjector);
  }
}
