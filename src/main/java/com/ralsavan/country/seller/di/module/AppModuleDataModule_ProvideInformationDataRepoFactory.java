/*
 * Factory form of AppModuleDataModule.provideInformationDataRepo. get() obtains an
 * InformationRmDsImpl from its Provider and returns it typed as IInformationDataSource, rejecting
 * null.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.data.repository.datasource.IInformationDataSource;
import com.ralsavan.country.seller.data.repository.datasource.impl.InformationRmDsImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModuleDataModule_ProvideInformationDataRepoFactory implements Factory<IInformationDataSource> {
  private final AppModuleDataModule module;

  private final Provider<InformationRmDsImpl> repProvider;

  public AppModuleDataModule_ProvideInformationDataRepoFactory(
      AppModuleDataModule module, Provider<InformationRmDsImpl> repProvider) {
    this.module = module;
    this.repProvider = repProvider;
  }

  @Override
  public IInformationDataSource get() {
    // repProvider is consulted on every call rather than once in the constructor. A null from the
    // module makes checkNotNull throw a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideInformationDataRepo(repProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IInformationDataSource> create(AppModuleDataModule module, Provider<InformationRmDsImpl> repProvider) {
    return new AppModuleDataModule_ProvideInformationDataRepoFactory(module, repProvider);
  }
}
