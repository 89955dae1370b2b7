/*
 * Factory that yields the home presenter binding by asking a provider for a HomeActivityPresenter,
 * passing it through HomeActivityModule.provideActivityPresenter and rejecting a null result. Each
 * get call runs this chain again, so whether one presenter instance is reused depends on the
 * supplied provider.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.HomeConstract;
import com.ralsavan.country.seller.presentation.presenter.HomeActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeActivityModule_ProvideActivityPresenterFactory implements Factory<HomeConstract.Presenter> {
  private final HomeActivityModule module;
  private final Provider<HomeActivityPresenter> homeActivityPresenterProvider;

  public HomeActivityModule_ProvideActivityPresenterFactory(
      HomeActivityModule module,
      Provider<HomeActivityPresenter> homeActivityPresenterProvider) {
    this.module = module;
    this.homeActivityPresenterProvider = homeActivityPresenterProvider;
  }

  @Override
  public HomeConstract.Presenter get() {
    // Throws NullPointerException with this message if the module method returns null, so null
    // never reaches the injection site.
    return Preconditions.checkNotNull(
        module.provideActivityPresenter(homeActivityPresenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeConstract.Presenter> create(
      HomeActivityModule module,
      Provider<HomeActivityPresenter> homeActivityPresenterProvider) {
    return new HomeActivityModule_ProvideActivityPresenterFactory(
        module, homeActivityPresenterProvider);
  }
}
