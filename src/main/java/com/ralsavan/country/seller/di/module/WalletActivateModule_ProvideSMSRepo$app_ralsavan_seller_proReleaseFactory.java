/*
 * Supplies an ISMSRemoteReposity by taking an SMSInfoRepImpl from the held Provider and passing it
 * to WalletActivateModule.provideSMSRepo$app_ralsavan_seller_proRelease. The constructor and
 * create only keep the two references. Each get call queries the provider, then the module, and
 * checks the result.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.data.repository.ISMSRemoteReposity;
import com.ralsavan.country.seller.data.repository.impl.SMSInfoRepImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WalletActivateModule_ProvideSMSRepo$app_ralsavan_seller_proReleaseFactory implements Factory<ISMSRemoteReposity> {
  private final WalletActivateModule module;

  private final Provider<SMSInfoRepImpl> smsInfoRepProvider;

  public WalletActivateModule_ProvideSMSRepo$app_ralsavan_seller_proReleaseFactory(
      WalletActivateModule module,
      Provider<SMSInfoRepImpl> smsInfoRepProvider) {  
    this.module = module;
    this.smsInfoRepProvider = smsInfoRepProvider;
  }

  @Override
  public ISMSRemoteReposity get() {  
    // checkNotNull throws NullPointerException with this message when the module yields null, so
    // dependents never receive a null repository.
    return Preconditions.checkNotNull(
        module.provideSMSRepo$app_ralsavan_seller_proRelease(smsInfoRepProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ISMSRemoteReposity> create(WalletActivateModule module, Provider<SMSInfoRepImpl> smsInfoRepProvider) {  
    return new WalletActivateModule_ProvideSMSRepo$app_ralsavan_seller_proReleaseFactory(module, smsInfoRepProvider);
  }
}
