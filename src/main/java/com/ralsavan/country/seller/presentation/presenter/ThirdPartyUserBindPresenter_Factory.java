/*
 * Supplies ThirdPartyUserBindPresenter instances. Each get() builds a new presenter from the
 * context and view providers, then hands it to the members injector, which sets the view and the
 * data-source field before the presenter is returned. The static create method builds a factory
 * from the same injector and two providers.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;

import com.ralsavan.country.seller.constract.ThirdPartyUserBindContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ThirdPartyUserBindPresenter_Factory
    implements Factory<ThirdPartyUserBindPresenter> {
  private final MembersInjector<ThirdPartyUserBindPresenter> thirdPartyUserBindPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<ThirdPartyUserBindContract.View> viewProvider;

  public ThirdPartyUserBindPresenter_Factory(
      MembersInjector<ThirdPartyUserBindPresenter> thirdPartyUserBindPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<ThirdPartyUserBindContract.View> viewProvider) {
    this.thirdPartyUserBindPresenterMembersInjector =
        thirdPartyUserBindPresenterMembersInjector;
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public ThirdPartyUserBindPresenter get() {
    // The data source is set only after construction, so the presenter's constructor cannot use
    // it.
    return MembersInjectors.injectMembers(
        thirdPartyUserBindPresenterMembersInjector,
        new ThirdPartyUserBindPresenter(contextProvider.get(), viewProvider.get()));
  }

  public static Factory<ThirdPartyUserBindPresenter> create(
      MembersInjector<ThirdPartyUserBindPresenter> thirdPartyUserBindPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<ThirdPartyUserBindContract.View> viewProvider) {
    return new ThirdPartyUserBindPresenter_Factory(
        thirdPartyUserBindPresenterMembersInjector, contextProvider, viewProvider);
  }
}
