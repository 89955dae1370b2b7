/*
 * Builds a ShowImagePresenter. Each get call constructs a new presenter from the context and view
 * providers and then passes it to the members injector. That injector's only job is to set the
 * view again through setView. The static create method just stores the three providers for later
 * get calls.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;

import com.ralsavan.country.seller.constract.base.ShowImageContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ShowImagePresenter_Factory implements Factory<ShowImagePresenter> {
  private final MembersInjector<ShowImagePresenter> showImagePresenterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<ShowImageContract.View> viewProvider;

  public ShowImagePresenter_Factory(
      MembersInjector<ShowImagePresenter> showImagePresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<ShowImageContract.View> viewProvider) {
    this.showImagePresenterMembersInjector = showImagePresenterMembersInjector;
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public ShowImagePresenter get() {
    // The constructor runs first; MembersInjectors.injectMembers then runs the injector on the new
    // instance and returns that same instance.
    return MembersInjectors.injectMembers(
        showImagePresenterMembersInjector,
        new ShowImagePresenter(contextProvider.get(), viewProvider.get()));
  }

  public static Factory<ShowImagePresenter> create(
      MembersInjector<ShowImagePresenter> showImagePresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<ShowImageContract.View> viewProvider) {
    return new ShowImagePresenter_Factory(
        showImagePresenterMembersInjector, contextProvider, viewProvider);
  }
}
