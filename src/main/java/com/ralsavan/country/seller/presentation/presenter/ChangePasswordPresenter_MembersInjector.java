/*
 * Sets the dependencies of an already constructed ChangePasswordPresenter: its view, an assets
 * data source, and two database access objects, one for user login records and one for country
 * site information.
 */
package com.ralsavan.country.seller.presentation.presenter;

import com.ralsavan.country.seller.constract.ChangePasswordContract;
import com.ralsavan.country.seller.data.db.ICountrySiteInfoDao;
import com.ralsavan.country.seller.data.db.IUserLoginRecordDao;
import com.ralsavan.country.seller.data.repository.datasource.IAssetsDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePasswordPresenter_MembersInjector
    implements MembersInjector<ChangePasswordPresenter> {
  /**
   * One provider per injected member; each is asked for a value once per injectMembers call.
   */
  private final Provider<ChangePasswordContract.View> viewProvider;
  private final Provider<IAssetsDataSource> assetsDataSourceProvider;
  private final Provider<IUserLoginRecordDao> userLoginRecordDaoProvider;
  private final Provider<ICountrySiteInfoDao> countrySiteInfoDaoProvider;

  public ChangePasswordPresenter_MembersInjector(
      Provider<ChangePasswordContract.View> viewProvider,
      Provider<IAssetsDataSource> assetsDataSourceProvider,
      Provider<IUserLoginRecordDao> userLoginRecordDaoProvider,
      Provider<ICountrySiteInfoDao> countrySiteInfoDaoProvider) {
    this.viewProvider = viewProvider;
    this.assetsDataSourceProvider = assetsDataSourceProvider;
    this.userLoginRecordDaoProvider = userLoginRecordDaoProvider;
    this.countrySiteInfoDaoProvider = countrySiteInfoDaoProvider;
  }

  public static MembersInjector<ChangePasswordPresenter> create(
      Provider<ChangePasswordContract.View> viewProvider,
      Provider<IAssetsDataSource> assetsDataSourceProvider,
      Provider<IUserLoginRecordDao> userLoginRecordDaoProvider,
      Provider<ICountrySiteInfoDao> countrySiteInfoDaoProvider) {
    return new ChangePasswordPresenter_MembersInjector(
        viewProvider, assetsDataSourceProvider, userLoginRecordDaoProvider, countrySiteInfoDaoProvider);
  }

  /**
   * Throws on a null instance before touching any provider. The view goes through setView, while
   * the other three are written straight into fields, so those fields must stay non-private and
   * non-final for this to compile. Unlike the category and spot-order injectors, this one has no
   * static per-field inject methods.
   */
  @Override
  public void injectMembers(ChangePasswordPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setView(viewProvider.get());
    instance.assetsDataSource = assetsDataSourceProvider.get();
    instance.userLoginRecordDao = userLoginRecordDaoProvider.get();
    instance.countrySiteInfoDao = countrySiteInfoDaoProvider.get();
  }
}
