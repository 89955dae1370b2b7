/*
 * Supplies RegisterMainContract.Presenter: get takes a RegisterMainPresenter from
 * presenterProvider, passes it through RegisterMainModule.providePresenter, and returns it once it
 * is known not to be null.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.RegisterMainContract;
import com.ralsavan.country.seller.presentation.presenter.RegisterMainPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegisterMainModule_ProvidePresenterFactory
    implements Factory<RegisterMainContract.Presenter> {
  private final RegisterMainModule module;

  private final Provider<RegisterMainPresenter> presenterProvider;

  public RegisterMainModule_ProvidePresenterFactory(
      RegisterMainModule module, Provider<RegisterMainPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public RegisterMainContract.Presenter get() {
    // A null result throws a NullPointerException with the message below; each call does one
    // provider lookup, with no caching here.
    return Preconditions.checkNotNull(
        module.providePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor; stores both arguments.
   */
  public static Factory<RegisterMainContract.Presenter> create(
      RegisterMainModule module, Provider<RegisterMainPresenter> presenterProvider) {
    return new RegisterMainModule_ProvidePresenterFactory(module, presenterProvider);
  }
}
