/*
 * Sets the injected chartDataSource field on an already constructed HomeChartMorePresenter, taking
 * the value from its provider; the factory calls injectMembers right after construction.
 */
package com.ralsavan.country.seller.presentation.presenter;

import com.ralsavan.country.seller.data.repository.datasource.IChartDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeChartMorePresenter_MembersInjector implements MembersInjector<HomeChartMorePresenter> {
  private final Provider<IChartDataSource> chartDataSourceProvider;

  public HomeChartMorePresenter_MembersInjector(Provider<IChartDataSource> chartDataSourceProvider) {
    this.chartDataSourceProvider = chartDataSourceProvider;
  }

  public static MembersInjector<HomeChartMorePresenter> create(Provider<IChartDataSource> chartDataSourceProvider) {
      return new HomeChartMorePresenter_MembersInjector(chartDataSourceProvider);
  }

  @Override
  public void injectMembers(HomeChartMorePresenter instance) {
    // A null instance is rejected with an explicit message before any field write is attempted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.chartDataSource = chartDataSourceProvider.get();
  }

  /**
   * Static variant that sets the same field without the null check, pulling a value from the
   * provider on each call.
   */
  public static void injectChartDataSource(HomeChartMorePresenter instance, Provider<IChartDataSource> chartDataSourceProvider) {
    instance.chartDataSource = chartDataSourceProvider.get();
  }
}
