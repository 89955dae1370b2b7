/*
 * Sets the dao and mapper fields of AppToDoConfigRepImpl from two providers. injectMembers()
 * checks the target for null, then takes one value from each provider in field order. The static
 * inject methods do the same for a single field with a provider the caller supplies, and skip the
 * null check.
 */
package com.ralsavan.country.seller.data.repository.impl;

import com.ralsavan.country.seller.data.db.IAppToDoConfigDao;
import com.ralsavan.country.seller.data.mapper.AppToDoConfigMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppToDoConfigRepImpl_MembersInjector
    implements MembersInjector<AppToDoConfigRepImpl> {
  private final Provider<IAppToDoConfigDao> appToDoConfigDaoProvider;

  private final Provider<AppToDoConfigMapper> appToDoConfigMapperProvider;

  public AppToDoConfigRepImpl_MembersInjector(
      Provider<IAppToDoConfigDao> appToDoConfigDaoProvider,
      Provider<AppToDoConfigMapper> appToDoConfigMapperProvider) {
    this.appToDoConfigDaoProvider = appToDoConfigDaoProvider;
    this.appToDoConfigMapperProvider = appToDoConfigMapperProvider;
  }

  public static MembersInjector<AppToDoConfigRepImpl> create(
      Provider<IAppToDoConfigDao> appToDoConfigDaoProvider,
      Provider<AppToDoConfigMapper> appToDoConfigMapperProvider) {
    return new AppToDoConfigRepImpl_MembersInjector(
        appToDoConfigDaoProvider, appToDoConfigMapperProvider);
  }

  @Override
  public void injectMembers(AppToDoConfigRepImpl instance) {
    // Rejects a null target before either provider is asked for a value, so no dependency is
    // created when injection cannot proceed.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.appToDoConfigDao = appToDoConfigDaoProvider.get();
    instance.appToDoConfigMapper = appToDoConfigMapperProvider.get();
  }

  public static void injectAppToDoConfigDao(
      AppToDoConfigRepImpl instance, Provider<IAppToDoConfigDao> appToDoConfigDaoProvider) {
    instance.appToDoConfigDao = appToDoConfigDaoProvider.get();
  }

  public static void injectAppToDoConfigMapper(
      AppToDoConfigRepImpl instance, Provider<AppToDoConfigMapper> appToDoConfigMapperProvider) {
    instance.appToDoConfigMapper = appToDoConfigMapperProvider.get();
  }
}
