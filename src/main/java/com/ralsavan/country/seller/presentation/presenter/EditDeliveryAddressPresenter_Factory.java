/*
 * Dagger factory that builds an EditDeliveryAddressPresenter from a context provider and a view
 * provider, then runs the members injector on it so the region data source field is set before the
 * presenter is handed out. get() constructs a new presenter on every call, and create() is the
 * static way to obtain the factory.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;

import com.ralsavan.country.seller.constract.EditDeliveryAddressContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EditDeliveryAddressPresenter_Factory implements Factory<EditDeliveryAddressPresenter> {
  private final MembersInjector<EditDeliveryAddressPresenter>
      editDeliveryAddressPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<EditDeliveryAddressContract.View> viewProvider;

  public EditDeliveryAddressPresenter_Factory(
      MembersInjector<EditDeliveryAddressPresenter> editDeliveryAddressPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<EditDeliveryAddressContract.View> viewProvider) {
    this.editDeliveryAddressPresenterMembersInjector =
        editDeliveryAddressPresenterMembersInjector;
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
  }

  /**
   * The constructor runs first with the provided context and view; injectMembers then fills the
   * field-injected dependencies on that same object and returns it.
   */
  @Override
  public EditDeliveryAddressPresenter get() {
    return MembersInjectors.injectMembers(
        editDeliveryAddressPresenterMembersInjector,
        new EditDeliveryAddressPresenter(contextProvider.get(), viewProvider.get()));
  }

  public static Factory<EditDeliveryAddressPresenter> create(
      MembersInjector<EditDeliveryAddressPresenter> editDeliveryAddressPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<EditDeliveryAddressContract.View> viewProvider) {
    return new EditDeliveryAddressPresenter_Factory(
        editDeliveryAddressPresenterMembersInjector, contextProvider, viewProvider);
  }
}
