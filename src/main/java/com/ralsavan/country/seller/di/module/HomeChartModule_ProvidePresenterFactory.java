/*
 * Factory for HomeChartContract.Presenter. Every get fetches a HomeChartMorePresenter from the
 * provider, passes it through HomeChartModule.providePresenter and throws NullPointerException if
 * the result is null.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.HomeChartContract;
import com.ralsavan.country.seller.presentation.presenter.HomeChartMorePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeChartModule_ProvidePresenterFactory implements Factory<HomeChartContract.Presenter> {
  private final HomeChartModule module;
  private final Provider<HomeChartMorePresenter> presenterProvider;

  public HomeChartModule_ProvidePresenterFactory(
      HomeChartModule module,
      Provider<HomeChartMorePresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public HomeChartContract.Presenter get() {
    // The provider is queried here rather than in the constructor, so the presenter is built only
    // when requested. It is built again on each later request unless the provider caches it.
    return Preconditions.checkNotNull(
        module.providePresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeChartContract.Presenter> create(
      HomeChartModule module,
      Provider<HomeChartMorePresenter> presenterProvider) {
    return new HomeChartModule_ProvidePresenterFactory(module, presenterProvider);
  }
}
