/*
 * Builds RegisterStepOneContract.Presenter values. get() fetches a RegisterStepOnePresenter from
 * presenterProvider, passes it through providePresenter on the stored module, and returns it, so
 * callers see the contract type rather than the concrete presenter.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.RegisterStepOneContract;
import com.ralsavan.country.seller.presentation.presenter.RegisterStepOnePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegisterStepOneModule_ProvidePresenterFactory
    implements Factory<RegisterStepOneContract.Presenter> {
  private final RegisterStepOneModule module;

  private final Provider<RegisterStepOnePresenter> presenterProvider;

  public RegisterStepOneModule_ProvidePresenterFactory(
      RegisterStepOneModule module, Provider<RegisterStepOnePresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public RegisterStepOneContract.Presenter get() {
    // The non-null check turns a null from providePresenter into a NullPointerException with the
    // message below. Each get() makes a new provider call, since the factory stores no result.
    return Preconditions.checkNotNull(
        module.providePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegisterStepOneContract.Presenter> create(
      RegisterStepOneModule module, Provider<RegisterStepOnePresenter> presenterProvider) {
    return new RegisterStepOneModule_ProvidePresenterFactory(module, presenterProvider);
  }
}
