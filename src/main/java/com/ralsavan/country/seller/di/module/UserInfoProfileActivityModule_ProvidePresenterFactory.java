/*
 * Resolves UserProfileInfoContract.Presenter for injection. It takes a UserProfileInfoPresenter
 * from presenterProvider, passes it through UserInfoProfileActivityModule.providePresenter and
 * returns the interface-typed result. The module and provider are bound once, by the constructor
 * or by the static create().
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.UserProfileInfoContract;
import com.ralsavan.country.seller.presentation.presenter.UserProfileInfoPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserInfoProfileActivityModule_ProvidePresenterFactory implements Factory<UserProfileInfoContract.Presenter> {
  private final UserInfoProfileActivityModule module;

  private final Provider<UserProfileInfoPresenter> presenterProvider;

  public UserInfoProfileActivityModule_ProvidePresenterFactory(UserInfoProfileActivityModule module, Provider<UserProfileInfoPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public UserProfileInfoContract.Presenter get() {
    // The provider is queried anew on every call. If the module yields null, checkNotNull throws a
    // NullPointerException with the message below instead of injecting null.
    return Preconditions.checkNotNull(
        module.providePresenter(presenterProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserProfileInfoContract.Presenter> create(UserInfoProfileActivityModule module, Provider<UserProfileInfoPresenter> presenterProvider) {
    return new UserInfoProfileActivityModule_ProvidePresenterFactory(module, presenterProvider);
  }
}
