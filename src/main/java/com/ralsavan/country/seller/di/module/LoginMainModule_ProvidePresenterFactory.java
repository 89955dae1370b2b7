/*
 * Factory for LoginMainContract.Presenter. Each get pulls a LoginMainPresenter from the provider
 * and returns it through LoginMainModule.providePresenter, failing with NullPointerException if
 * the result is null.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.LoginMainContract;
import com.ralsavan.country.seller.presentation.presenter.LoginMainPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginMainModule_ProvidePresenterFactory implements Factory<LoginMainContract.Presenter> {
  private final LoginMainModule module;
  /**
   * Queried inside get, not in the constructor, so the presenter is not created until it is first
   * requested.
   */
  private final Provider<LoginMainPresenter> presenterProvider;

  public LoginMainModule_ProvidePresenterFactory(
      LoginMainModule module,
      Provider<LoginMainPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public LoginMainContract.Presenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to calling the constructor.
   */
  public static Factory<LoginMainContract.Presenter> create(
      LoginMainModule module,
      Provider<LoginMainPresenter> presenterProvider) {
    return new LoginMainModule_ProvidePresenterFactory(module, presenterProvider);
  }
}
