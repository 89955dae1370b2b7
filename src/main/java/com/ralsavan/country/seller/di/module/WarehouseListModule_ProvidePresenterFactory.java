/*
 * Supplies WarehouseListContract.Presenter: get takes a WarehouseListPresenter from
 * presenterProvider and passes it to WarehouseListModule.providePresenter, which returns it as the
 * interface. The constructor and create only store references, so nothing is built until get.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.WarehouseListContract;
import com.ralsavan.country.seller.presentation.presenter.WarehouseListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WarehouseListModule_ProvidePresenterFactory implements Factory<WarehouseListContract.Presenter> {
  private final WarehouseListModule module;

  private final Provider<WarehouseListPresenter> presenterProvider;

  public WarehouseListModule_ProvidePresenterFactory(
      WarehouseListModule module,
      Provider<WarehouseListPresenter> presenterProvider) {  
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public WarehouseListContract.Presenter get() {  
    // providePresenter returns its argument unchanged, so NullPointerException with this message
    // is thrown only when presenterProvider yields null.
    return Preconditions.checkNotNull(
        module.providePresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WarehouseListContract.Presenter> create(WarehouseListModule module, Provider<WarehouseListPresenter> presenterProvider) {  
    return new WarehouseListModule_ProvidePresenterFactory(module, presenterProvider);
  }
}
