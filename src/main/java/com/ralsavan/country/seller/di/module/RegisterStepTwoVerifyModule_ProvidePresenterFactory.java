/*
 * Provides RegisterStepTwoVerifyContract.Presenter values. get() takes a
 * RegisterStepTwoVerifyPresenter from presenterProvider, routes it through providePresenter on the
 * stored RegisterStepTwoVerifyModule, and returns it only if non-null.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.RegisterStepTwoVerifyContract;
import com.ralsavan.country.seller.presentation.presenter.RegisterStepTwoVerifyPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegisterStepTwoVerifyModule_ProvidePresenterFactory
    implements Factory<RegisterStepTwoVerifyContract.Presenter> {
  private final RegisterStepTwoVerifyModule module;

  /**
   * Queried once per get(), so whether callers share one presenter depends on this provider. The
   * factory itself stores nothing but its two arguments.
   */
  private final Provider<RegisterStepTwoVerifyPresenter> presenterProvider;

  public RegisterStepTwoVerifyModule_ProvidePresenterFactory(
      RegisterStepTwoVerifyModule module,
      Provider<RegisterStepTwoVerifyPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public RegisterStepTwoVerifyContract.Presenter get() {
    // A null result raises a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.providePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegisterStepTwoVerifyContract.Presenter> create(
      RegisterStepTwoVerifyModule module,
      Provider<RegisterStepTwoVerifyPresenter> presenterProvider) {
    return new RegisterStepTwoVerifyModule_ProvidePresenterFactory(module, presenterProvider);
  }
}
