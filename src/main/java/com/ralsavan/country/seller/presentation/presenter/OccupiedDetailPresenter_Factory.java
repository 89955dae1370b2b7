/*
 * Produces OccupiedDetailPresenter instances. get() builds one from the Context and view providers
 * and then runs the members injector on it, so the returned presenter has both its constructor
 * arguments and its injected members. Every call constructs a new object, and create() simply
 * wraps the constructor for callers that prefer a static method.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;

import com.ralsavan.country.seller.constract.OccupiedDetailContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OccupiedDetailPresenter_Factory implements Factory<OccupiedDetailPresenter> {
  private final MembersInjector<OccupiedDetailPresenter> occupiedDetailPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<OccupiedDetailContract.View> viewProvider;

  public OccupiedDetailPresenter_Factory(
      MembersInjector<OccupiedDetailPresenter> occupiedDetailPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<OccupiedDetailContract.View> viewProvider) {
    this.occupiedDetailPresenterMembersInjector = occupiedDetailPresenterMembersInjector;
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
  }

  /**
   * The order matters: the object must exist before its members can be injected, and the
   * injector's result is what is returned.
   */
  @Override
  public OccupiedDetailPresenter get() {
    return MembersInjectors.injectMembers(
        occupiedDetailPresenterMembersInjector,
        new OccupiedDetailPresenter(contextProvider.get(), viewProvider.get()));
  }

  public static Factory<OccupiedDetailPresenter> create(
      MembersInjector<OccupiedDetailPresenter> occupiedDetailPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<OccupiedDetailContract.View> viewProvider) {
    return new OccupiedDetailPresenter_Factory(
        occupiedDetailPresenterMembersInjector, contextProvider, viewProvider);
  }
}
