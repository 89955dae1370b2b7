/*
 * Builds AppModuleConfigRmDs objects for dependency injection. get creates a new object with the
 * no-argument constructor and runs the stored members injector on it, which supplies its
 * RetrofitCore before the object is returned.
 */
package com.ralsavan.country.seller.data.repository.datasource.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AppModuleConfigRmDs_Factory implements Factory<AppModuleConfigRmDs> {
  private final MembersInjector<AppModuleConfigRmDs> appModuleConfigRmDsMembersInjector;

  public AppModuleConfigRmDs_Factory(
      MembersInjector<AppModuleConfigRmDs> appModuleConfigRmDsMembersInjector) {
    this.appModuleConfigRmDsMembersInjector = appModuleConfigRmDsMembersInjector;
  }

  @Override
  public AppModuleConfigRmDs get() {
    // A new instance is made on every get call. MembersInjectors.injectMembers runs the injector
    // on it and returns the same object.
    return MembersInjectors.injectMembers(
        appModuleConfigRmDsMembersInjector, new AppModuleConfigRmDs());
  }

  public static Factory<AppModuleConfigRmDs> create(
      MembersInjector<AppModuleConfigRmDs> appModuleConfigRmDsMembersInjector) {
    return new AppModuleConfigRmDs_Factory(appModuleConfigRmDsMembersInjector);
  }
}
