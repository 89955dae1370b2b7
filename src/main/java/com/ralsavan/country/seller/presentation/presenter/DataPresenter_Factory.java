/*
 * Produces a DataPresenter on each get() by constructing one from the provided context and view.
 * It then passes the presenter through the members injector, which sets the view again and the
 * application use case, and returns the same object; create is a static shorthand for the
 * constructor.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;

import com.ralsavan.country.seller.constract.DataFragmentContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DataPresenter_Factory implements Factory<DataPresenter> {
  private final MembersInjector<DataPresenter> dataPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<DataFragmentContract.View> viewProvider;

  public DataPresenter_Factory(
      MembersInjector<DataPresenter> dataPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<DataFragmentContract.View> viewProvider) {
    this.dataPresenterMembersInjector = dataPresenterMembersInjector;
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public DataPresenter get() {
    // A new presenter is built on every call, and this class does no caching of its own.
    return MembersInjectors.injectMembers(
        dataPresenterMembersInjector, new DataPresenter(contextProvider.get(), viewProvider.get()));
  }

  public static Factory<DataPresenter> create(
      MembersInjector<DataPresenter> dataPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<DataFragmentContract.View> viewProvider) {
    return new DataPresenter_Factory(dataPresenterMembersInjector, contextProvider, viewProvider);
  }
}
