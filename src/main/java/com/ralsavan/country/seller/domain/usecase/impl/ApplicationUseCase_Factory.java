/*
 * Builds ApplicationUseCase instances. get() asks each provider for its dependency and passes the
 * results to the constructor. It then runs the members injector, so countrySiteInfoMapper is set
 * before the instance is returned. Each get() call creates a new instance, and create only wraps
 * its four arguments in a factory.
 */
package com.ralsavan.country.seller.domain.usecase.impl;

import com.ralsavan.country.seller.data.db.ICountrySiteInfoDao;
import com.ralsavan.country.seller.data.repository.ILoginRegisterReposity;
import com.ralsavan.country.seller.data.repository.IUserLoginRecordReposity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ApplicationUseCase_Factory implements Factory<ApplicationUseCase> {
  /**
   * Fills the one field the constructor does not take, countrySiteInfoMapper.
   */
  private final MembersInjector<ApplicationUseCase> applicationUseCaseMembersInjector;

  private final Provider<ICountrySiteInfoDao> countrySiteInfoDaoProvider;

  private final Provider<IUserLoginRecordReposity> userLoginRecordReposityProvider;

  private final Provider<ILoginRegisterReposity> loginRegisterReposityProvider;

  public ApplicationUseCase_Factory(
      MembersInjector<ApplicationUseCase> applicationUseCaseMembersInjector,
      Provider<ICountrySiteInfoDao> countrySiteInfoDaoProvider,
      Provider<IUserLoginRecordReposity> userLoginRecordReposityProvider,
      Provider<ILoginRegisterReposity> loginRegisterReposityProvider) {
    this.applicationUseCaseMembersInjector = applicationUseCaseMembersInjector;
    this.countrySiteInfoDaoProvider = countrySiteInfoDaoProvider;
    this.userLoginRecordReposityProvider = userLoginRecordReposityProvider;
    this.loginRegisterReposityProvider = loginRegisterReposityProvider;
  }

  /**
   * Construction comes first and field injection second. Returning the object without
   * injectMembers would leave countrySiteInfoMapper null when getSelectedCountrySiteInfo2 runs.
   */
  @Override
  public ApplicationUseCase get() {
    return MembersInjectors.injectMembers(
        applicationUseCaseMembersInjector,
        new ApplicationUseCase(
            countrySiteInfoDaoProvider.get(),
            userLoginRecordReposityProvider.get(),
            loginRegisterReposityProvider.get()));
  }

  public static Factory<ApplicationUseCase> create(
      MembersInjector<ApplicationUseCase> applicationUseCaseMembersInjector,
      Provider<ICountrySiteInfoDao> countrySiteInfoDaoProvider,
      Provider<IUserLoginRecordReposity> userLoginRecordReposityProvider,
      Provider<ILoginRegisterReposity> loginRegisterReposityProvider) {
    return new ApplicationUseCase_Factory(
        applicationUseCaseMembersInjector,
        countrySiteInfoDaoProvider,
        userLoginRecordReposityProvider,
        loginRegisterReposityProvider);
  }
}
