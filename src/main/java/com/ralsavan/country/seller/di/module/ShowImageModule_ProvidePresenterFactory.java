/*
 * Turns ShowImageModule.providePresenter into a Factory. Each get() pulls a ShowImagePresenter
 * from the provider, passes it through the module and returns it typed as the contract interface,
 * after a null check.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.base.ShowImageContract;
import com.ralsavan.country.seller.presentation.presenter.ShowImagePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShowImageModule_ProvidePresenterFactory implements Factory<ShowImageContract.Presenter> {
  private final ShowImageModule module;

  private final Provider<ShowImagePresenter> presenterProvider;

  public ShowImageModule_ProvidePresenterFactory(ShowImageModule module, Provider<ShowImagePresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public ShowImageContract.Presenter get() {
    // This factory keeps no instance, so every call asks the provider again. A null from the
    // module makes checkNotNull throw a NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.providePresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShowImageContract.Presenter> create(ShowImageModule module, Provider<ShowImagePresenter> presenterProvider) {
    return new ShowImageModule_ProvidePresenterFactory(module, presenterProvider);
  }
}
