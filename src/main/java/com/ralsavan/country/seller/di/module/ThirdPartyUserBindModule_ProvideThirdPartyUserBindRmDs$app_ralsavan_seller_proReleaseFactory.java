/*
 * Wraps ThirdPartyUserBindModule's provideThirdPartyUserBindRmDs$app_ralsavan_seller_proRelease
 * method as a Factory. Each get() takes a ThirdPartyUserBindRmDsImpl from the provider, passes it
 * through that method and returns it typed as IThirdPartyUserBindDataSource.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.data.repository.datasource.IThirdPartyUserBindDataSource;
import com.ralsavan.country.seller.data.repository.datasource.impl.ThirdPartyUserBindRmDsImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ThirdPartyUserBindModule_ProvideThirdPartyUserBindRmDs$app_ralsavan_seller_proReleaseFactory implements Factory<IThirdPartyUserBindDataSource> {
  private final ThirdPartyUserBindModule module;

  /**
   * Source of the concrete remote data source. Whether callers share one object is decided by how
   * this provider was built, since this class stores nothing it returns.
   */
  private final Provider<ThirdPartyUserBindRmDsImpl> thirdPartyUserBindRmDsImplProvider;

  public ThirdPartyUserBindModule_ProvideThirdPartyUserBindRmDs$app_ralsavan_seller_proReleaseFactory(ThirdPartyUserBindModule module, Provider<ThirdPartyUserBindRmDsImpl> thirdPartyUserBindRmDsImplProvider) {
    this.module = module;
    this.thirdPartyUserBindRmDsImplProvider = thirdPartyUserBindRmDsImplProvider;
  }

  public IThirdPartyUserBindDataSource get() {
    // Both the provider lookup and the module call happen anew on each get(). A null result makes
    // checkNotNull throw a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideThirdPartyUserBindRmDs$app_ralsavan_seller_proRelease(thirdPartyUserBindRmDsImplProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IThirdPartyUserBindDataSource> create(ThirdPartyUserBindModule module, Provider<ThirdPartyUserBindRmDsImpl> thirdPartyUserBindRmDsImplProvider) {
    return new ThirdPartyUserBindModule_ProvideThirdPartyUserBindRmDs$app_ralsavan_seller_proReleaseFactory(module, thirdPartyUserBindRmDsImplProvider);
  }
}
