/*
 * Supplies AdjustmentPresenter instances for Dagger. get builds a presenter from the context and
 * view providers, then runs the members injector on it, so the data source field is set before the
 * presenter is handed out. Each get call asks the providers again and returns a new presenter.
 * create is a static equivalent of the constructor.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;

import com.ralsavan.country.seller.constract.AdjustmentContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AdjustmentPresenter_Factory implements Factory<AdjustmentPresenter> {
  private final MembersInjector<AdjustmentPresenter> adjustmentPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<AdjustmentContract.View> viewProvider;

  public AdjustmentPresenter_Factory(
      MembersInjector<AdjustmentPresenter> adjustmentPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<AdjustmentContract.View> viewProvider) {
    this.adjustmentPresenterMembersInjector = adjustmentPresenterMembersInjector;
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public AdjustmentPresenter get() {
    // The constructor runs first and member injection second. MembersInjectors.injectMembers
    // returns the same instance it was given.
    return MembersInjectors.injectMembers(
        adjustmentPresenterMembersInjector,
        new AdjustmentPresenter(contextProvider.get(), viewProvider.get()));
  }

  public static Factory<AdjustmentPresenter> create(
      MembersInjector<AdjustmentPresenter> adjustmentPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<AdjustmentContract.View> viewProvider) {
    return new AdjustmentPresenter_Factory(
        adjustmentPresenterMembersInjector, contextProvider, viewProvider);
  }
}
