/*
 * Builds BuyDemandPresenter objects for Dagger. Each get call draws a context and a view from
 * their providers, runs the constructor, then passes the new object through the members injector
 * before returning it. Keeping providers rather than values defers every lookup to the moment get
 * is called.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;

import com.ralsavan.country.seller.constract.BuyDemandManagerMainContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BuyDemandPresenter_Factory implements Factory<BuyDemandPresenter> {
  private final MembersInjector<BuyDemandPresenter> buyDemandPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<BuyDemandManagerMainContract.View> viewProvider;

  public BuyDemandPresenter_Factory(
      MembersInjector<BuyDemandPresenter> buyDemandPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<BuyDemandManagerMainContract.View> viewProvider) {
    this.buyDemandPresenterMembersInjector = buyDemandPresenterMembersInjector;
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public BuyDemandPresenter get() {
    // Order matters: the presenter is constructed first and injected second, so the view set by
    // the members injector replaces the one given to the constructor.
    return MembersInjectors.injectMembers(
        buyDemandPresenterMembersInjector,
        new BuyDemandPresenter(contextProvider.get(), viewProvider.get()));
  }

  /**
   * Static entry point that just wraps the constructor, so callers supply the same three
   * dependencies in the same order.
   */
  public static Factory<BuyDemandPresenter> create(
      MembersInjector<BuyDemandPresenter> buyDemandPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<BuyDemandManagerMainContract.View> viewProvider) {
    return new BuyDemandPresenter_Factory(
        buyDemandPresenterMembersInjector, contextProvider, viewProvider);
  }
}
