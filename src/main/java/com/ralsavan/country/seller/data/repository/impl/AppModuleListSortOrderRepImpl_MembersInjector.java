/*
 * Fills the two field-injected dependencies of AppModuleListSortOrderRepImpl, the dao and the
 * mapper, from Dagger providers. create() wraps the two providers. injectMembers() rejects a null
 * target, then takes one value from each provider, dao first and mapper second, and writes them
 * straight into the instance's package-visible fields. The static inject methods each set one
 * field from a provider passed in, without the null check.
 */
package com.ralsavan.country.seller.data.repository.impl;

import com.ralsavan.country.seller.data.db.IAppModuleListSortOrderDao;
import com.ralsavan.country.seller.data.mapper.AppModuleListSortOrderMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppModuleListSortOrderRepImpl_MembersInjector implements MembersInjector<AppModuleListSortOrderRepImpl> {
  private final Provider<IAppModuleListSortOrderDao> appModuleListSortOrderDaoProvider;

  private final Provider<AppModuleListSortOrderMapper> appModuleListSortOrderMapperProvider;

  public AppModuleListSortOrderRepImpl_MembersInjector(
      Provider<IAppModuleListSortOrderDao> appModuleListSortOrderDaoProvider,
      Provider<AppModuleListSortOrderMapper> appModuleListSortOrderMapperProvider) {
    this.appModuleListSortOrderDaoProvider = appModuleListSortOrderDaoProvider;
    this.appModuleListSortOrderMapperProvider = appModuleListSortOrderMapperProvider;
  }

  public static MembersInjector<AppModuleListSortOrderRepImpl> create(
      Provider<IAppModuleListSortOrderDao> appModuleListSortOrderDaoProvider,
      Provider<AppModuleListSortOrderMapper> appModuleListSortOrderMapperProvider) {
    return new AppModuleListSortOrderRepImpl_MembersInjector(appModuleListSortOrderDaoProvider, appModuleListSortOrderMapperProvider);
  }

  @Override
  public void injectMembers(AppModuleListSortOrderRepImpl instance) {
    // Fails fast with a NullPointerException instead of letting the field writes below throw on a
    // null target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider afresh, so whether the repository shares a dao with other
    // objects depends on how the provider is scoped.
    instance.appModuleListSortOrderDao = appModuleListSortOrderDaoProvider.get();
    instance.appModuleListSortOrderMapper = appModuleListSortOrderMapperProvider.get();
  }

  public static void injectAppModuleListSortOrderDao(AppModuleListSortOrderRepImpl instance,
      Provider<IAppModuleListSortOrderDao> appModuleListSortOrderDaoProvider) {
    instance.appModuleListSortOrderDao = appModuleListSortOrderDaoProvider.get();
  }

  public static void injectAppModuleListSortOrderMapper(AppModuleListSortOrderRepImpl instance,
      Provider<AppModuleListSortOrderMapper> appModuleListSortOrderMapperProvider) {
    instance.appModuleListSortOrderMapper = appModuleListSortOrderMapperProvider.get();
  }
}
