/*
 * Factory for IChartDataSource. Each get asks the provider for a ChartDataSourceImpl and returns
 * it via HomeChartDataModule.provideChartDateRepo. A null result is rejected with a
 * NullPointerException carrying the fixed message.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.data.repository.datasource.IChartDataSource;
import com.ralsavan.country.seller.data.repository.datasource.impl.ChartDataSourceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeChartDataModule_ProvideChartDateRepoFactory implements Factory<IChartDataSource> {
  private final HomeChartDataModule module;
  /**
   * Called anew on each get, so whether callers share one chart data source depends on this
   * provider.
   */
  private final Provider<ChartDataSourceImpl> repProvider;

  public HomeChartDataModule_ProvideChartDateRepoFactory(
      HomeChartDataModule module,
      Provider<ChartDataSourceImpl> repProvider) {
    this.module = module;
    this.repProvider = repProvider;
  }

  @Override
  public IChartDataSource get() {
    return Preconditions.checkNotNull(
        module.provideChartDateRepo(repProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor; HomeChartDataModule has no fields, so any instance of it
   * behaves the same.
   */
  public static Factory<IChartDataSource> create(
      HomeChartDataModule module,
      Provider<ChartDataSourceImpl> repProvider) {
    return new HomeChartDataModule_ProvideChartDateRepoFactory(module, repProvider);
  }
}
