package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.data.repository.datasource.IEshopRemoteDataSource;
import com.ralsavan.country.seller.data.repository.datasource.impl.EShopRmDsImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies an IEshopRemoteDataSource to Dagger. get() takes an EShopRmDsImpl from daoProvider and
 * passes it through EShopDataModule.provideFuncDao, which returns it unchanged. A null at this
 * point throws a NullPointerException.
 */
public final class EShopDataModule_ProvideFuncDaoFactory implements Factory<IEshopRemoteDataSource> {
  private final EShopDataModule module;
  private final Provider<EShopRmDsImpl> daoProvider;

  public EShopDataModule_ProvideFuncDaoFactory(EShopDataModule module, Provider<EShopRmDsImpl> daoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
  }

  @Override
  public IEshopRemoteDataSource get() {
    // This can only fail when daoProvider returns null, since the module method never swaps its
    // argument.
    return Preconditions.checkNotNull(
        module.provideFuncDao(daoProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IEshopRemoteDataSource> create(EShopDataModule module, Provider<EShopRmDsImpl> daoProvider) {
    return new EShopDataModule_ProvideFuncDaoFactory(module, daoProvider);
  }
}
