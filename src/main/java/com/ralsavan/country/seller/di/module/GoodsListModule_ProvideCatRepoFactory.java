/*
 * Resolves IGoodlistDataSource for the graph. get() takes a GoodsListRmDsImpl from the supplied
 * provider, passes it through GoodsListModule.provideCatRepo and rejects a null result; create
 * only wraps the constructor.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.data.repository.datasource.IGoodlistDataSource;
import com.ralsavan.country.seller.data.repository.datasource.impl.GoodsListRmDsImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GoodsListModule_ProvideCatRepoFactory implements Factory<IGoodlistDataSource> {
  private final GoodsListModule module;

  /**
   * Queried on every get(); whether repeated calls share one GoodsListRmDsImpl depends on that
   * provider's binding.
   */
  private final Provider<GoodsListRmDsImpl> repProvider;

  public GoodsListModule_ProvideCatRepoFactory(
      GoodsListModule module, Provider<GoodsListRmDsImpl> repProvider) {
    this.module = module;
    this.repProvider = repProvider;
  }

  @Override
  public IGoodlistDataSource get() {
    // Throws NullPointerException with this message if provideCatRepo returns null.
    return Preconditions.checkNotNull(
        module.provideCatRepo(repProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IGoodlistDataSource> create(
      GoodsListModule module, Provider<GoodsListRmDsImpl> repProvider) {
    return new GoodsListModule_ProvideCatRepoFactory(module, repProvider);
  }
}
