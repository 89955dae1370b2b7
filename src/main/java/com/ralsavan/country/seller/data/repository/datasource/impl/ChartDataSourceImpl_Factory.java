/*
 * Supplies ChartDataSourceImpl instances. get builds a new object with the no-argument constructor
 * and passes it to the stored MembersInjector, which fills in its RetrofitCore.
 * MembersInjectors.injectMembers then returns that same object, so each get call yields a
 * separate, injected instance.
 */
package com.ralsavan.country.seller.data.repository.datasource.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ChartDataSourceImpl_Factory implements Factory<ChartDataSourceImpl> {
  private final MembersInjector<ChartDataSourceImpl> chartDataSourceImplMembersInjector;

  public ChartDataSourceImpl_Factory(MembersInjector<ChartDataSourceImpl> chartDataSourceImplMembersInjector) {
    this.chartDataSourceImplMembersInjector = chartDataSourceImplMembersInjector;
  }

  @Override
  public ChartDataSourceImpl get() {
    return MembersInjectors.injectMembers(
        chartDataSourceImplMembersInjector, new ChartDataSourceImpl());
  }

  public static Factory<ChartDataSourceImpl> create(
      MembersInjector<ChartDataSourceImpl> chartDataSourceImplMembersInjector) {
    return new ChartDataSourceImpl_Factory(chartDataSourceImplMembersInjector);
  }
}
