/*
 * Factory form of AppModuleDataModule.provideChartDateRepo. Each get() pulls a ChartDataSourceImpl
 * from its Provider and returns it as IChartDataSource after a null check.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.data.repository.datasource.IChartDataSource;
import com.ralsavan.country.seller.data.repository.datasource.impl.ChartDataSourceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModuleDataModule_ProvideChartDateRepoFactory implements Factory<IChartDataSource> {
  private final AppModuleDataModule module;

  private final Provider<ChartDataSourceImpl> repProvider;

  public AppModuleDataModule_ProvideChartDateRepoFactory(
      AppModuleDataModule module, Provider<ChartDataSourceImpl> repProvider) {
    this.module = module;
    this.repProvider = repProvider;
  }

  @Override
  public IChartDataSource get() {
    // The Provider is called per request, and instance sharing follows its scope. A null result
    // from the module throws a NullPointerException instead of being returned.
    return Preconditions.checkNotNull(
        module.provideChartDateRepo(repProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IChartDataSource> create(AppModuleDataModule module, Provider<ChartDataSourceImpl> repProvider) {
    return new AppModuleDataModule_ProvideChartDateRepoFactory(module, repProvider);
  }
}
