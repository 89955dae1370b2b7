/*
 * Supplies BuyDemandFragmentPresenter instances. get() builds one from the provided context and
 * view, then runs the members injector, which sets the view through setView and fills the data
 * source field before the presenter is returned. create wraps the three inputs in a new factory
 * without calling any provider.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;

import com.ralsavan.country.seller.constract.BuyDemandFragmentContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BuyDemandFragmentPresenter_Factory implements Factory<BuyDemandFragmentPresenter> {
  private final MembersInjector<BuyDemandFragmentPresenter> buyDemandFragmentPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<BuyDemandFragmentContract.View> viewProvider;

  public BuyDemandFragmentPresenter_Factory(
      MembersInjector<BuyDemandFragmentPresenter> buyDemandFragmentPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<BuyDemandFragmentContract.View> viewProvider) {
    this.buyDemandFragmentPresenterMembersInjector = buyDemandFragmentPresenterMembersInjector;
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public BuyDemandFragmentPresenter get() {
    // Creates a new presenter on each call; its data source field stays null until this injection
    // step finishes.
    return MembersInjectors.injectMembers(
        buyDemandFragmentPresenterMembersInjector,
        new BuyDemandFragmentPresenter(contextProvider.get(), viewProvider.get()));
  }

  public static Factory<BuyDemandFragmentPresenter> create(
      MembersInjector<BuyDemandFragmentPresenter> buyDemandFragmentPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<BuyDemandFragmentContract.View> viewProvider) {
    return new BuyDemandFragmentPresenter_Factory(
        buyDemandFragmentPresenterMembersInjector, contextProvider, viewProvider);
  }
}
