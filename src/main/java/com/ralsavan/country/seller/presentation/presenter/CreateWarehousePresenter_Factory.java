/*
 * Builds a CreateWarehousePresenter on each get() call by passing the context and view from their
 * providers to its constructor, then hands the new object to the members injector so the remaining
 * dependencies are set before it is returned; create is a static shorthand for the constructor.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;

import com.ralsavan.country.seller.constract.CreateWarehouseContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CreateWarehousePresenter_Factory implements Factory<CreateWarehousePresenter> {
  private final MembersInjector<CreateWarehousePresenter> createWarehousePresenterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<CreateWarehouseContract.View> viewProvider;

  public CreateWarehousePresenter_Factory(
      MembersInjector<CreateWarehousePresenter> createWarehousePresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<CreateWarehouseContract.View> viewProvider) {
    this.createWarehousePresenterMembersInjector = createWarehousePresenterMembersInjector;
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public CreateWarehousePresenter get() {
    // MembersInjectors.injectMembers runs the injector on the instance and returns that same
    // instance, so callers never receive a presenter whose injected fields are still null.
    return MembersInjectors.injectMembers(
        createWarehousePresenterMembersInjector,
        new CreateWarehousePresenter(contextProvider.get(), viewProvider.get()));
  }

  public static Factory<CreateWarehousePresenter> create(
      MembersInjector<CreateWarehousePresenter> createWarehousePresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<CreateWarehouseContract.View> viewProvider) {
    return new CreateWarehousePresenter_Factory(
        createWarehousePresenterMembersInjector, contextProvider, viewProvider);
  }
}
