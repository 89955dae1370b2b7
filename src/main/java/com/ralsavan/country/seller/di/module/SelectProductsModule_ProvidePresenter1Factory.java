/*
 * Supplies the ScanSelectProductsContract Presenter: get obtains a ScanToSelectProductsPresenter
 * from presenterProvider, passes it to SelectProductsModule.providePresenter1, and returns the
 * result.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.ScanSelectProductsContract;
import com.ralsavan.country.seller.presentation.presenter.ScanToSelectProductsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectProductsModule_ProvidePresenter1Factory implements Factory<ScanSelectProductsContract.Presenter> {
  private final SelectProductsModule module;

  private final Provider<ScanToSelectProductsPresenter> presenterProvider;

  public SelectProductsModule_ProvidePresenter1Factory(SelectProductsModule module, Provider<ScanToSelectProductsPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * presenterProvider is asked again on every call, so any reuse of one presenter depends on that
   * provider. A null from providePresenter1 throws NullPointerException with the message below.
   */
  @Override
  public ScanSelectProductsContract.Presenter get() {
    return Preconditions.checkNotNull(module.providePresenter1(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor.
   */
  public static Factory<ScanSelectProductsContract.Presenter> create(SelectProductsModule module, Provider<ScanToSelectProductsPresenter> presenterProvider) {
    return new SelectProductsModule_ProvidePresenter1Factory(module, presenterProvider);
  }
}
