/*
 * Resolves IWithdrawDataSource through WithdrawDataModule, with one lookup per get() call. The
 * factory keeps only the module and the provider it was built with. Every get() therefore repeats
 * both the provider call and the module call, and any sharing of the returned data source is
 * decided outside this class.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.data.repository.datasource.IWithdrawDataSource;
import com.ralsavan.country.seller.data.repository.datasource.impl.WithdrawRmDsImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies IWithdrawDataSource by passing a WithdrawRmDsImpl from dataSourceProvider to
 * module.provideRmDs$app_ralsavan_seller_proRelease.
 */
public final class WithdrawDataModule_ProvideRmDs$app_ralsavan_seller_proReleaseFactory
    implements Factory<IWithdrawDataSource> {
  private final WithdrawDataModule module;

  /**
   * Called before the module method on each get(), and its result is that method's only argument.
   */
  private final Provider<WithdrawRmDsImpl> dataSourceProvider;

  public WithdrawDataModule_ProvideRmDs$app_ralsavan_seller_proReleaseFactory(
      WithdrawDataModule module, Provider<WithdrawRmDsImpl> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public IWithdrawDataSource get() {
    // A null from the module method throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideRmDs$app_ralsavan_seller_proRelease(dataSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IWithdrawDataSource> create(
      WithdrawDataModule module, Provider<WithdrawRmDsImpl> dataSourceProvider) {
    return new com.ralsavan.country.seller.di.module.WithdrawDataModule_ProvideRmDs$app_ralsavan_seller_proReleaseFactory(module, dataSourceProvider);
  }
}
