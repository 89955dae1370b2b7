/*
 * Supplies an ISMSRemoteDataSource: get draws an SMSRmDsImpl from smsInfoRmDsProvider and lets
 * WalletActivateModule.provideSMSRmds$app_ralsavan_seller_proRelease return it as the interface
 * type. Building the factory resolves nothing, and the provider is consulted before the module on
 * every get call.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.data.repository.datasource.ISMSRemoteDataSource;
import com.ralsavan.country.seller.data.repository.datasource.impl.SMSRmDsImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WalletActivateModule_ProvideSMSRmds$app_ralsavan_seller_proReleaseFactory implements Factory<ISMSRemoteDataSource> {
  private final WalletActivateModule module;

  private final Provider<SMSRmDsImpl> smsInfoRmDsProvider;

  public WalletActivateModule_ProvideSMSRmds$app_ralsavan_seller_proReleaseFactory(
      WalletActivateModule module,
      Provider<SMSRmDsImpl> smsInfoRmDsProvider) {  
    this.module = module;
    this.smsInfoRmDsProvider = smsInfoRmDsProvider;
  }

  @Override
  public ISMSRemoteDataSource get() {  
    // Any null coming back from the module is turned into a NullPointerException with this message
    // instead of being injected.
    return Preconditions.checkNotNull(
        module.provideSMSRmds$app_ralsavan_seller_proRelease(smsInfoRmDsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ISMSRemoteDataSource> create(WalletActivateModule module, Provider<SMSRmDsImpl> smsInfoRmDsProvider) {  
    return new WalletActivateModule_ProvideSMSRmds$app_ralsavan_seller_proReleaseFactory(module, smsInfoRmDsProvider);
  }
}
