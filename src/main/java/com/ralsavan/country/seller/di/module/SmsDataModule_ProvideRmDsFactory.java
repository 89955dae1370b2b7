/*
 * Wraps SmsDataModule.provideRmDs as a Factory. Each get() obtains an SMSRmDsImpl from the
 * provider, passes it to the module and returns it as ISMSRemoteDataSource.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.data.repository.datasource.ISMSRemoteDataSource;
import com.ralsavan.country.seller.data.repository.datasource.impl.SMSRmDsImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SmsDataModule_ProvideRmDsFactory implements Factory<ISMSRemoteDataSource> {
  private final SmsDataModule module;

  private final Provider<SMSRmDsImpl> orderMGRmDsProvider;

  public SmsDataModule_ProvideRmDsFactory(SmsDataModule module, Provider<SMSRmDsImpl> orderMGRmDsProvider) {
    this.module = module;
    this.orderMGRmDsProvider = orderMGRmDsProvider;
  }

  public ISMSRemoteDataSource get() {
    // If the module returns null, the call stops here with a NullPointerException and the null
    // never reaches the injection site.
    return Preconditions.checkNotNull(module.provideRmDs(orderMGRmDsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ISMSRemoteDataSource> create(SmsDataModule module, Provider<SMSRmDsImpl> orderMGRmDsProvider) {
    return new SmsDataModule_ProvideRmDsFactory(module, orderMGRmDsProvider);
  }
}
