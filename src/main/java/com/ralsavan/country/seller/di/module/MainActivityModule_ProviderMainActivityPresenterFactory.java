/*
 * Factory for MainActivityConstract.Presenter. Each get obtains a MainActivityPresenter from the
 * provider and returns it via MainActivityModule.providerMainActivityPresenter. It throws
 * NullPointerException with the fixed message when that result is null.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.MainActivityConstract;
import com.ralsavan.country.seller.presentation.presenter.MainActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_ProviderMainActivityPresenterFactory implements Factory<MainActivityConstract.Presenter> {
  private final MainActivityModule module;
  /**
   * Asked once per get call; the factory caches nothing, so sharing one presenter relies on this
   * provider.
   */
  private final Provider<MainActivityPresenter> mainActivityPresenterProvider;

  public MainActivityModule_ProviderMainActivityPresenterFactory(
      MainActivityModule module,
      Provider<MainActivityPresenter> mainActivityPresenterProvider) {
    this.module = module;
    this.mainActivityPresenterProvider = mainActivityPresenterProvider;
  }

  @Override
  public MainActivityConstract.Presenter get() {
    // Turns a null from the module method into an immediate NullPointerException, so no injection
    // site receives null.
    return Preconditions.checkNotNull(
        module.providerMainActivityPresenter(mainActivityPresenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MainActivityConstract.Presenter> create(
      MainActivityModule module,
      Provider<MainActivityPresenter> mainActivityPresenterProvider) {
    return new MainActivityModule_ProviderMainActivityPresenterFactory(
        module, mainActivityPresenterProvider);
  }
}
