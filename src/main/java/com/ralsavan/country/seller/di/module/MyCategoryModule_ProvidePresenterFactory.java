/*
 * Supplies MyCategoryContract.Presenter by taking a MyCategoryPresenter from the provider and
 * passing it through MyCategoryModule.providePresenter, which returns its argument unchanged. So
 * each get yields whatever instance the provider gives, typed as the contract interface.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.MyCategoryContract;
import com.ralsavan.country.seller.presentation.presenter.MyCategoryPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyCategoryModule_ProvidePresenterFactory implements Factory<MyCategoryContract.Presenter> {
  private final MyCategoryModule module;

  private final Provider<MyCategoryPresenter> presenterProvider;

  public MyCategoryModule_ProvidePresenterFactory(MyCategoryModule module, Provider<MyCategoryPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public MyCategoryContract.Presenter get() {
    // If the provider yields null the module returns it, and this check then throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.providePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyCategoryContract.Presenter> create(
      MyCategoryModule module, Provider<MyCategoryPresenter> presenterProvider) {
    return new MyCategoryModule_ProvidePresenterFactory(module, presenterProvider);
  }
}
