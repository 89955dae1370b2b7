/*
 * Builds a HomeChartMorePresenter for the dependency graph. Each get() constructs a new presenter
 * from the current context and view providers, then runs the members injector on it so
 * chartDataSource is set before the instance is returned. create is the static entry point that
 * wires the three providers together.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;

import com.ralsavan.country.seller.constract.HomeChartContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HomeChartMorePresenter_Factory implements Factory<HomeChartMorePresenter> {
  private final MembersInjector<HomeChartMorePresenter> homeChartMorePresenterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<HomeChartContract.View> viewProvider;

  public HomeChartMorePresenter_Factory(
      MembersInjector<HomeChartMorePresenter> homeChartMorePresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<HomeChartContract.View> viewProvider) {
    this.homeChartMorePresenterMembersInjector = homeChartMorePresenterMembersInjector;
    this.contextProvider = contextProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public HomeChartMorePresenter get() {
    // Construction comes first and field injection second, because chartDataSource is a field and
    // cannot be set until the object exists; each call yields a fresh instance.
    return MembersInjectors.injectMembers(
        homeChartMorePresenterMembersInjector,
        new HomeChartMorePresenter(contextProvider.get(), viewProvider.get()));
  }

  public static Factory<HomeChartMorePresenter> create(
      MembersInjector<HomeChartMorePresenter> homeChartMorePresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<HomeChartContract.View> viewProvider) {
    return new HomeChartMorePresenter_Factory(
        homeChartMorePresenterMembersInjector, contextProvider, viewProvider);
  }
}
