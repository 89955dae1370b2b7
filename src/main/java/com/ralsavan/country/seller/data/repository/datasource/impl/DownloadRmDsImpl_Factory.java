/*
 * Creates DownloadRmDsImpl instances for Dagger. Each get() constructs a new object with the
 * no-argument constructor and runs the stored members injector on it, so the returned instance
 * already holds its RetrofitCore.
 */
package com.ralsavan.country.seller.data.repository.datasource.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class DownloadRmDsImpl_Factory implements Factory<DownloadRmDsImpl> {
  private final MembersInjector<DownloadRmDsImpl> downloadRmDsImplMembersInjector;

  public DownloadRmDsImpl_Factory(
      MembersInjector<DownloadRmDsImpl> downloadRmDsImplMembersInjector) {
    this.downloadRmDsImplMembersInjector = downloadRmDsImplMembersInjector;
  }

  @Override
  public DownloadRmDsImpl get() {
    // A fresh instance per call; no caching happens here.
    return MembersInjectors.injectMembers(downloadRmDsImplMembersInjector, new DownloadRmDsImpl());
  }

  public static Factory<DownloadRmDsImpl> create(
      MembersInjector<DownloadRmDsImpl> downloadRmDsImplMembersInjector) {
    return new DownloadRmDsImpl_Factory(downloadRmDsImplMembersInjector);
  }
}
