/*
 * Builds a CreateSpotOrderPresenter from a context provider and a view provider, then hands it to
 * its members injector. The injector sets the data sources and the payment repository before the
 * presenter is returned. create wraps the constructor.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;

import com.ralsavan.country.seller.constract.CreateSpotOrderContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CreateSpotOrderPresenter_Factory
    implements Factory<CreateSpotOrderPresenter> {
  private final MembersInjector<CreateSpotOrderPresenter>
      createSpotOrderPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<CreateSpotOrderContract.View> viewProvider;

  public CreateSpotOrderPresenter_Factory(
      MembersInjector<CreateSpotOrderPresenter>
          createSpotOrderPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<CreateSpotOrderContract.View> viewProvider) {
    this.createSpotOrderPresenterMembersInjector =
        createSpotOrderPresenterMembersInjector;
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
  }

  /**
   * No caching: each call creates a new presenter and reads both providers again. The injector
   * runs on the instance only after its constructor returns.
   */
  @Override
  public CreateSpotOrderPresenter get() {
    return MembersInjectors.injectMembers(
        createSpotOrderPresenterMembersInjector,
        new CreateSpotOrderPresenter(contextProvider.get(), viewProvider.get()));
  }

  public static Factory<CreateSpotOrderPresenter> create(
      MembersInjector<CreateSpotOrderPresenter>
          createSpotOrderPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<CreateSpotOrderContract.View> viewProvider) {
    return new CreateSpotOrderPresenter_Factory(
        createSpotOrderPresenterMembersInjector, contextProvider, viewProvider);
  }
}
