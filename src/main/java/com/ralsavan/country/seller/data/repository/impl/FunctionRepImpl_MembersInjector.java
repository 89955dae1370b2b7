/*
 * Fills a FunctionRepImpl after construction by taking a DAO and a mapper from its providers and
 * assigning them to the instance's fields. The static helpers each set one field.
 */
package com.ralsavan.country.seller.data.repository.impl;

import com.ralsavan.country.seller.data.db.IFunctionListDao;
import com.ralsavan.country.seller.data.mapper.FunctionMapper;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class FunctionRepImpl_MembersInjector implements MembersInjector<FunctionRepImpl> {
  private final Provider<IFunctionListDao> functionListDaoProvider;
  private final Provider<FunctionMapper> mapperProvider;

  public FunctionRepImpl_MembersInjector(
      Provider<IFunctionListDao> functionListDaoProvider, Provider<FunctionMapper> mapperProvider) {
    this.functionListDaoProvider = functionListDaoProvider;
    this.mapperProvider = mapperProvider;
  }

  public static MembersInjector<FunctionRepImpl> create(
      Provider<IFunctionListDao> functionListDaoProvider, Provider<FunctionMapper> mapperProvider) {
    return new FunctionRepImpl_MembersInjector(functionListDaoProvider, mapperProvider);
  }

  @Override
  public void injectMembers(FunctionRepImpl instance) {
    // Rejects a null instance with NullPointerException before either provider is called.
    Objects.requireNonNull(instance, "Cannot inject members into a null reference");
    // Each injection asks the providers again, so two instances share a DAO only if the provider
    // returns the same one.
    instance.functionListDao = functionListDaoProvider.get();
    instance.mapper = mapperProvider.get();
  }

  /**
   * Sets only the DAO and leaves the mapper unchanged.
   */
  public static void injectFunctionListDao(
      FunctionRepImpl instance, Provider<IFunctionListDao> functionListDaoProvider) {
    instance.functionListDao = functionListDaoProvider.get();
  }

  public static void injectMapper(FunctionRepImpl instance, Provider<FunctionMapper> mapperProvider) {
    instance.mapper = mapperProvider.get();
  }
}
