/*
 * Supplies WarehouseListPresenter objects. get() constructs the presenter from a Context and a
 * view drawn from their providers, then hands it to the members injector, which sets the remaining
 * dependencies, and returns the result. A new presenter comes from each get() call; the factory
 * itself holds no instance.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;

import com.ralsavan.country.seller.constract.WarehouseListContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WarehouseListPresenter_Factory implements Factory<WarehouseListPresenter> {
  private final MembersInjector<WarehouseListPresenter> warehouseListPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<WarehouseListContract.View> viewProvider;

  public WarehouseListPresenter_Factory(
      MembersInjector<WarehouseListPresenter> warehouseListPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<WarehouseListContract.View> viewProvider) {
    this.warehouseListPresenterMembersInjector = warehouseListPresenterMembersInjector;
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public WarehouseListPresenter get() {
    // Construction has to come first, since the injector writes into an existing object and
    // returns that same object.
    return MembersInjectors.injectMembers(
        warehouseListPresenterMembersInjector,
        new WarehouseListPresenter(contextProvider.get(), viewProvider.get()));
  }

  /**
   * Wraps the constructor for callers that want the result typed as a Factory.
   */
  public static Factory<WarehouseListPresenter> create(
      MembersInjector<WarehouseListPresenter> warehouseListPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<WarehouseListContract.View> viewProvider) {
    return new WarehouseListPresenter_Factory(
        warehouseListPresenterMembersInjector, contextProvider, viewProvider);
  }
}
