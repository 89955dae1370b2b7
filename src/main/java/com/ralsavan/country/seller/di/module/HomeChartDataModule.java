/*
 * Dagger module binding IChartDataSource to the ChartDataSourceImpl instance that Dagger
 * constructs and injects, so consumers depend only on the interface.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.data.repository.datasource.IChartDataSource;
import com.ralsavan.country.seller.data.repository.datasource.impl.ChartDataSourceImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class HomeChartDataModule {

    @Provides
    IChartDataSource provideChartDateRepo(ChartDataSourceImpl chartDataSource) {
        return chartDataSource;
    }
}
