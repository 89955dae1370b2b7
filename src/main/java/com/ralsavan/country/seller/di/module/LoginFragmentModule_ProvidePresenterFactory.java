/*
 * Factory for LoginFragmentContract.Presenter. On each get it takes a LoginFragmentPresenter from
 * its provider and returns it via LoginFragmentModule.providePresenter. It throws
 * NullPointerException with the fixed message if that is null.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.LoginFragmentContract;
import com.ralsavan.country.seller.presentation.presenter.LoginFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginFragmentModule_ProvidePresenterFactory implements Factory<LoginFragmentContract.Presenter> {
  private final LoginFragmentModule module;
  /**
   * Source of the concrete presenter; this factory keeps no instance of its own, so repeated get
   * calls return whatever the provider yields each time.
   */
  private final Provider<LoginFragmentPresenter> presenterProvider;

  public LoginFragmentModule_ProvidePresenterFactory(
      LoginFragmentModule module,
      Provider<LoginFragmentPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public LoginFragmentContract.Presenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginFragmentContract.Presenter> create(
      LoginFragmentModule module,
      Provider<LoginFragmentPresenter> presenterProvider) {
    return new LoginFragmentModule_ProvidePresenterFactory(module, presenterProvider);
  }
}
