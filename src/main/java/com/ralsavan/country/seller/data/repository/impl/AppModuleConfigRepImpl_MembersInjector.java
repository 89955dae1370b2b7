/*
 * Sets the four injected fields of an AppModuleConfigRepImpl from their providers: the remote data
 * source, the local DAO and the two mappers. injectMembers fills all four in one call after a null
 * check, and this is the path the factory uses. The static helpers each set a single field and
 * skip that check. One injector can serve many targets, since it holds only the providers.
 */
package com.ralsavan.country.seller.data.repository.impl;

import com.ralsavan.country.seller.data.db.IAppModuleConfigDao;
import com.ralsavan.country.seller.data.mapper.AppModuleConfigListResultMapper;
import com.ralsavan.country.seller.data.mapper.AppModuleConfigMapper;
import com.ralsavan.country.seller.data.repository.datasource.IAppModuleConfigDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppModuleConfigRepImpl_MembersInjector
    implements MembersInjector<AppModuleConfigRepImpl> {
  /**
   * Providers are stored instead of values, so each injection asks them again; whether objects are
   * shared depends on the binding's scope.
   */
  private final Provider<IAppModuleConfigDataSource> appModuleConfigDataSourceProvider;

  private final Provider<IAppModuleConfigDao> appModuleConfigDaoProvider;

  private final Provider<AppModuleConfigListResultMapper> moduleConfigListResultMapperProvider;

  private final Provider<AppModuleConfigMapper> appModuleConfigMapperProvider;

  public AppModuleConfigRepImpl_MembersInjector(
      Provider<IAppModuleConfigDataSource> appModuleConfigDataSourceProvider,
      Provider<IAppModuleConfigDao> appModuleConfigDaoProvider,
      Provider<AppModuleConfigListResultMapper> moduleConfigListResultMapperProvider,
      Provider<AppModuleConfigMapper> appModuleConfigMapperProvider) {
    this.appModuleConfigDataSourceProvider = appModuleConfigDataSourceProvider;
    this.appModuleConfigDaoProvider = appModuleConfigDaoProvider;
    this.moduleConfigListResultMapperProvider = moduleConfigListResultMapperProvider;
    this.appModuleConfigMapperProvider = appModuleConfigMapperProvider;
  }

  public static MembersInjector<AppModuleConfigRepImpl> create(
      Provider<IAppModuleConfigDataSource> appModuleConfigDataSourceProvider,
      Provider<IAppModuleConfigDao> appModuleConfigDaoProvider,
      Provider<AppModuleConfigListResultMapper> moduleConfigListResultMapperProvider,
      Provider<AppModuleConfigMapper> appModuleConfigMapperProvider) {
    return new AppModuleConfigRepImpl_MembersInjector(
        appModuleConfigDataSourceProvider,
        appModuleConfigDaoProvider,
        moduleConfigListResultMapperProvider,
        appModuleConfigMapperProvider);
  }

  @Override
  public void injectMembers(AppModuleConfigRepImpl instance) {
    // Rejects a null target with a descriptive NullPointerException before any provider is
    // queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Four independent assignments. Their order differs from the field order in the target class,
    // but this has no effect, since no field is read during injection.
    instance.appModuleConfigDataSource = appModuleConfigDataSourceProvider.get();
    instance.appModuleConfigDao = appModuleConfigDaoProvider.get();
    instance.moduleConfigListResultMapper = moduleConfigListResultMapperProvider.get();
    instance.appModuleConfigMapper = appModuleConfigMapperProvider.get();
  }

  /**
   * Single-field helper that sets only the data source and leaves the other fields as they were; a
   * null instance fails on assignment with a plain NullPointerException.
   */
  public static void injectAppModuleConfigDataSource(
      AppModuleConfigRepImpl instance,
      Provider<IAppModuleConfigDataSource> appModuleConfigDataSourceProvider) {
    instance.appModuleConfigDataSource = appModuleConfigDataSourceProvider.get();
  }

  /**
   * Same single-field pattern, for the DAO.
   */
  public static void injectAppModuleConfigDao(
      AppModuleConfigRepImpl instance,
      Provider<IAppModuleConfigDao> appModuleConfigDaoProvider) {
    instance.appModuleConfigDao = appModuleConfigDaoProvider.get();
  }

  /**
   * Same, for the list-result mapper used by both list-all methods.
   */
  public static void injectModuleConfigListResultMapper(
      AppModuleConfigRepImpl instance,
      Provider<AppModuleConfigListResultMapper> moduleConfigListResultMapperProvider) {
    instance.moduleConfigListResultMapper = moduleConfigListResultMapperProvider.get();
  }

  /**
   * Same, for the model and entity mapper used by the local DAO methods.
   */
  public static void injectAppModuleConfigMapper(
      AppModuleConfigRepImpl instance,
      Provider<AppModuleConfigMapper> appModuleConfigMapperProvider) {
    instance.appModuleConfigMapper = appModuleConfigMapperProvider.get();
  }
}
