/*
 * Sets ApplicationUseCase's countrySiteInfoMapper field from its provider after construction.
 * injectMembers rejects a null instance with a NullPointerException, while the static
 * injectCountrySiteInfoMapper makes the same assignment without that check.
 */
package com.ralsavan.country.seller.domain.usecase.impl;

import com.ralsavan.country.seller.data.mapper.CountrySiteInfoMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplicationUseCase_MembersInjector implements MembersInjector<ApplicationUseCase> {
  private final Provider<CountrySiteInfoMapper> countrySiteInfoMapperProvider;

  public ApplicationUseCase_MembersInjector(
      Provider<CountrySiteInfoMapper> countrySiteInfoMapperProvider) {
    this.countrySiteInfoMapperProvider = countrySiteInfoMapperProvider;
  }

  public static MembersInjector<ApplicationUseCase> create(
      Provider<CountrySiteInfoMapper> countrySiteInfoMapperProvider) {
    return new ApplicationUseCase_MembersInjector(countrySiteInfoMapperProvider);
  }

  @Override
  public void injectMembers(ApplicationUseCase instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.countrySiteInfoMapper = countrySiteInfoMapperProvider.get();
  }

  public static void injectCountrySiteInfoMapper(
      ApplicationUseCase instance, Provider<CountrySiteInfoMapper> countrySiteInfoMapperProvider) {
    instance.countrySiteInfoMapper = countrySiteInfoMapperProvider.get();
  }
}
