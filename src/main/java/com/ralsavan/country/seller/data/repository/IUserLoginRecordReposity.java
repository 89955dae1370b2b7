/*
 * Declares access to stored login records and the current user. It exposes the login record and
 * country site DAOs and reads the record for the current country site directly or as an
 * Observable. It also offers Observable calls for the logged-in user's info, the login check,
 * logout, and inserting or updating a record.
 */
package com.ralsavan.country.seller.data.repository;

import android.util.Pair;

import com.ralsavan.country.seller.data.db.ICountrySiteInfoDao;
import com.ralsavan.country.seller.data.db.IUserLoginRecordDao;
import com.ralsavan.country.seller.data.model.UserCompanyInfoModel;
import com.ralsavan.country.seller.data.model.UserInfoModel;
import com.ralsavan.country.seller.data.model.UserLoginRecordModel;
import com.ralsavan.country.seller.data.repository.base.IBaseRepository;

import io.reactivex.Observable;

public interface IUserLoginRecordReposity extends IBaseRepository {

    IUserLoginRecordDao getUserLoginRecordDao();
    ICountrySiteInfoDao getCountrySiteInfoDao();

    UserLoginRecordModel getUserInfoForCurrentCountrySite();


    Observable<UserLoginRecordModel> getUserInfoForCurrentCountrySiteObservable();

    /**
     * User info and company info arrive together as an android.util.Pair. The Cache variant and
     * isLogin emit the same pair type.
     */
    Observable<Pair<UserInfoModel, UserCompanyInfoModel>> getCurrentLoginUserInfo();
    Observable<Pair<UserInfoModel, UserCompanyInfoModel>> getCurrentLoginUserInfoCache();

    Observable<Pair<UserInfoModel, UserCompanyInfoModel>> isLogin();

    Observable<UserLoginRecordModel> logoutObservable();

    /**
     * Takes the model to write and emits a UserLoginRecordModel, the same type logoutObservable
     * emits.
     */
    Observable<UserLoginRecordModel> insertOrUpdateUserLoginRecord(UserLoginRecordModel updateModel);


}
