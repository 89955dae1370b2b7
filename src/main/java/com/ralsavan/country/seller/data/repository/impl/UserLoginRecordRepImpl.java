/*
 * Keeps the signed-in user's record for the selected country site in a local database and mirrors
 * it into the in-memory UserInfo singleton. Each reactive method wraps its work in
 * Observable.create, so DAO reads and writes run only on subscription and again on every
 * subscription, with any thrown exception sent as onError. Lookups read the current site first,
 * then fetch the login record by that site's country code, emitting an empty model or a pair of
 * nulls when either is absent. Saving a login also refreshes the site and memory; logout marks the
 * record logged out, clears memory and posts a bus message.
 */
package com.ralsavan.country.seller.data.repository.impl;

import android.util.Pair;

import com.ralsavan.country.seller.common.UserInfo;
import com.ralsavan.country.seller.data.db.ICountrySiteInfoDao;
import com.ralsavan.country.seller.data.db.IUserLoginRecordDao;
import com.ralsavan.country.seller.data.entity.CountrySiteInfoEntity;
import com.ralsavan.country.seller.data.entity.UserLoginRecordEntity;
import com.ralsavan.country.seller.data.mapper.CountrySiteInfoMapper;
import com.ralsavan.country.seller.data.mapper.UserLoginRecordMapper;
import com.ralsavan.country.seller.data.model.UserCompanyInfoModel;
import com.ralsavan.country.seller.data.model.UserInfoModel;
import com.ralsavan.country.seller.data.model.UserLoginRecordModel;
import com.ralsavan.country.seller.data.model.message.MessageLoginLogout;
import com.ralsavan.country.seller.data.repository.IUserLoginRecordReposity;
import com.ralsavan.country.seller.framework.utils.base.BusUtils;
import com.ralsavan.country.seller.framework.utils.base.GsonUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Function;

import javax.inject.Inject;

/**
 * Implements the login-record repository over two injected DAOs and holds no other state; the user
 * and company objects it parses are kept in UserInfo, which the rest of the app shares.
 */
public class UserLoginRecordRepImpl implements IUserLoginRecordReposity {

    private IUserLoginRecordDao userLoginRecordDao;
    private ICountrySiteInfoDao countrySiteInfoDao;

    /**
     * Both DAOs arrive through injection and are not checked for null, while every method below
     * dereferences countrySiteInfoDao first.
     */
    @Inject
    public UserLoginRecordRepImpl(IUserLoginRecordDao userLoginRecordDao, ICountrySiteInfoDao countrySiteInfoDao) {
        this.userLoginRecordDao = userLoginRecordDao;
        this.countrySiteInfoDao = countrySiteInfoDao;
    }

    @Override
    public IUserLoginRecordDao getUserLoginRecordDao() {
        return userLoginRecordDao;
    }

    @Override
    public ICountrySiteInfoDao getCountrySiteInfoDao() {
        return countrySiteInfoDao;
    }

    /**
     * Reuses the record lookup below and turns its stored JSON strings into a user and company
     * pair; unlike getCurrentLoginUserInfo, it also writes the parsed objects into UserInfo.
     */
    @Override
    public Observable<Pair<UserInfoModel, UserCompanyInfoModel>> isLogin() {
        return getUserInfoForCurrentCountrySiteObservable()
                .map(new Function<UserLoginRecordModel, Pair<UserInfoModel, UserCompanyInfoModel>>() {
                    @Override
                    public Pair<UserInfoModel, UserCompanyInfoModel> apply(UserLoginRecordModel userLoginRecordModel) {
                        // The upstream always emits a model object, an empty one when there is no
                        // site or no record, so the parsing below also runs on that empty model.
                        if (userLoginRecordModel != null) {
                            String userInfoJson = userLoginRecordModel.getUserInfoJson();

                            UserInfoModel userInfo = GsonUtils.fromJsonStringToJsonObject(userInfoJson, UserInfoModel.class);

                            String companyInfoJson = userLoginRecordModel.getCompanyInfoJson();

                            UserCompanyInfoModel companyInfo = GsonUtils.fromJsonStringToJsonObject(companyInfoJson, UserCompanyInfoModel.class);
                            // Memory is updated only when the user JSON parsed to an object; the
                            // company is stored alongside it even if it parsed to null, and a null
                            // user leaves earlier in-memory values untouched.
                            if(userInfo != null) {
                                // save to memory
                                UserInfo.getInstance().setUserInfo(userInfo);
                                UserInfo.getInstance().setCompanyInfo(companyInfo);
                            }
                            return new Pair<>(userInfo, companyInfo);
                        }
                        return null;
                    }
                });
    }

    /**
     * Emits one model and then completes: either the mapped record for the current site's country
     * code, or a new empty UserLoginRecordModel when there is no current site or no record, so the
     * emission alone does not tell those two cases apart.
     */
    @Override
    public Observable<UserLoginRecordModel> getUserInfoForCurrentCountrySiteObservable() {
        return Observable.create(new ObservableOnSubscribe<UserLoginRecordModel>() {
            @Override
            public void subscribe(ObservableEmitter<UserLoginRecordModel> emitter) throws Exception {
                try {
                    CountrySiteInfoEntity currentCountry = countrySiteInfoDao.getCurrentCountry();
                    if (currentCountry == null) {
                        emitter.onNext(new UserLoginRecordModel());
                    } else {
                        String countryCode = currentCountry.getCountryCode();
                        // The record is found only by the site's country code, so each site has
                        // its own login record.
                        UserLoginRecordEntity entity = userLoginRecordDao.getUserInfoForCurrentCountrySiteWithLoginState(countryCode);
                        if (entity != null) {
                            emitter.onNext(new UserLoginRecordMapper().map0(entity));
                        } else {
                            emitter.onNext(new UserLoginRecordModel());
                        }
                    }
                    emitter.onComplete();
                } catch (Exception e) {
                    emitter.onError(e);
                }
            }
        });
    }

    @Override
    public UserLoginRecordModel getUserInfoForCurrentCountrySite() {
        // Runs synchronously on the calling thread; it returns null when no current site is
        // stored, and does not check for a missing record before using it.
        CountrySiteInfoEntity currentCountry = countrySiteInfoDao.getCurrentCountry();
        if (currentCountry == null) {
            // The observable version above emits an empty model in this same case instead of null.
            return null;
        }
        String countryCode = currentCountry.getCountryCode();
        UserLoginRecordEntity entity = userLoginRecordDao.getUserInfoForCurrentCountrySiteWithLoginState(countryCode);
        UserLoginRecordModel userLoginRecordModel = new UserLoginRecordMapper().map0(entity);
        return userLoginRecordModel;
    }

    /**
     * Runs the same lookup as getUserInfoForCurrentCountrySiteObservable but parses the two JSON
     * fields itself and emits them as a pair, without touching UserInfo.
     */
    @Override
    public Observable<Pair<UserInfoModel, UserCompanyInfoModel>> getCurrentLoginUserInfo() {
        return Observable.create(new ObservableOnSubscribe<Pair<UserInfoModel, UserCompanyInfoModel>>() {
            @Override
            public void subscribe(ObservableEmitter<Pair<UserInfoModel, UserCompanyInfoModel>> emitter) throws Exception {
                try {
                    CountrySiteInfoEntity currentCountry = countrySiteInfoDao.getCurrentCountry();
                    if (currentCountry == null) {
                        // A missing site, like a missing record below, gives a pair of two nulls
                        // rather than an empty model.
                        emitter.onNext(new Pair<UserInfoModel, UserCompanyInfoModel>(null, null));
                    } else {
                        String countryCode = currentCountry.getCountryCode();
                        UserLoginRecordEntity entity = userLoginRecordDao.getUserInfoForCurrentCountrySiteWithLoginState(countryCode);
                        if (entity != null) {
                            UserLoginRecordModel userLoginRecordModel = new UserLoginRecordMapper().map0(entity);

                            UserInfoModel userInfo = GsonUtils.fromJsonStringToJsonObject(userLoginRecordModel.getUserInfoJson(), UserInfoModel.class);

                            UserCompanyInfoModel companyInfo = GsonUtils.fromJsonStringToJsonObject(userLoginRecordModel.getCompanyInfoJson(), UserCompanyInfoModel.class);

                            emitter.onNext(new Pair<UserInfoModel, UserCompanyInfoModel>(userInfo, companyInfo));
                        } else {
                            emitter.onNext(new Pair<UserInfoModel, UserCompanyInfoModel>(null, null));
                        }
                    }
                    emitter.onComplete();
                } catch (Exception e) {
                    emitter.onError(e);
                }
            }
        });
    }

    /**
     * Reads only the in-memory UserInfo and never the database, so it reflects whichever of
     * isLogin, insertOrUpdateUserLoginRecord or logout last ran in this process.
     */
    @Override
    public Observable<Pair<UserInfoModel, UserCompanyInfoModel>> getCurrentLoginUserInfoCache() {
        return Observable.create(new ObservableOnSubscribe<Pair<UserInfoModel, UserCompanyInfoModel>>() {
            @Override
            public void subscribe(ObservableEmitter<Pair<UserInfoModel, UserCompanyInfoModel>> emitter) throws Exception {
                try {
                    UserInfoModel userInfo = UserInfo.getInstance().getUserInfo();
                    UserCompanyInfoModel companyInfo = UserInfo.getInstance().getCompanyInfo();
                    // A null user yields (null, null) even while a company object is still held,
                    // so callers can check the first element alone to decide whether someone is
                    // signed in.
                    if (userInfo == null) {
                        emitter.onNext(new Pair<UserInfoModel, UserCompanyInfoModel>(null, null));
                    } else {
                        emitter.onNext(new Pair<UserInfoModel, UserCompanyInfoModel>(userInfo, companyInfo));
                    }
                    emitter.onComplete();
                } catch (Exception e) {
                    emitter.onError(e);
                }
            }
        });
    }

    /**
     * Saves the given login for the current site, then updates the site row and the in-memory
     * state; the model passed in is modified, and that same object is emitted on success.
     */
    @Override
    public Observable<UserLoginRecordModel> insertOrUpdateUserLoginRecord(final UserLoginRecordModel userLoginInfo) {
        return Observable.create(new ObservableOnSubscribe<UserLoginRecordModel>() {
            @Override
            public void subscribe(ObservableEmitter<UserLoginRecordModel> emitter) throws Exception {

                try {
                    CountrySiteInfoEntity currentCountry = countrySiteInfoDao.getCurrentCountry();
                    if (currentCountry == null) {
                        // No current site: nothing is saved and an empty model is emitted, as in
                        // the lookups above (RxJava refuses a null value).
                        emitter.onNext(new UserLoginRecordModel());
                    } else {
                        String countryCode = currentCountry.getCountryCode();
                        // The country code is set on the caller's model before mapping, so the
                        // saved entity is stored under the current site's code.
                        userLoginInfo.setCountryCode(countryCode);

                        UserLoginRecordMapper userLoginRecordMapper = new UserLoginRecordMapper();
                        UserLoginRecordEntity userLoginRecordEntity = userLoginRecordMapper.map1(userLoginInfo);
                        userLoginRecordDao.insertOrUpdate(userLoginRecordEntity);

                        // Copies the site's languageName into currentLanguageName and persists it,
                        // then republishes the mapped site to UserInfo so that memory matches the
                        // updated row.
                        currentCountry.setCurrentLanguageName(currentCountry.getLanguageName());
                        countrySiteInfoDao.updateSelectedCountryInfo(currentCountry);// 更新产地当前语言

                        CountrySiteInfoMapper countrySiteInfoMapper = new CountrySiteInfoMapper();
                        UserInfo.getInstance().setCurrentCountrySite(countrySiteInfoMapper.map0(currentCountry));

                        // Parsing runs after both database writes, so if it throws, the record and
                        // the site are already saved when onError is emitted.
                        UserInfoModel userInfoModel = GsonUtils.fromJsonStringToJsonObject(userLoginInfo.getUserInfoJson(), UserInfoModel.class);
                        UserInfo.getInstance().setUserInfo(userInfoModel);

                        UserCompanyInfoModel companyInfoModel = GsonUtils.fromJsonStringToJsonObject(userLoginInfo.getCompanyInfoJson(), UserCompanyInfoModel.class);
                        UserInfo.getInstance().setCompanyInfo(companyInfoModel);

                        emitter.onNext(userLoginInfo);
                    }
                    emitter.onComplete();
                } catch (Exception e) {
                    emitter.onError(e);
                }
            }
        });
    }

    /**
     * Marks the current site's record as logged out instead of deleting it, clears the in-memory
     * user and company, and emits the updated record.
     */
    @Override
    public Observable<UserLoginRecordModel> logoutObservable() {
        return Observable.create(new ObservableOnSubscribe<UserLoginRecordModel>() {
            @Override
            public void subscribe(ObservableEmitter<UserLoginRecordModel> emitter) throws Exception {
                try {
                    CountrySiteInfoEntity currentCountry = countrySiteInfoDao.getCurrentCountry();
                    if (currentCountry == null) {
                        // Every emission here is guarded by isDisposed, and the early returns skip
                        // the database and memory changes below when there is no site or no
                        // record.
                        if (!emitter.isDisposed()) {
                            emitter.onNext(new UserLoginRecordModel());
                            emitter.onComplete();
                        }
                        return;
                    }
                    String countryCode = currentCountry.getCountryCode();
                    UserLoginRecordEntity entity = userLoginRecordDao.getUserInfoForCurrentCountrySiteWithLoginState(countryCode);

                    if (entity == null) {
                        if (!emitter.isDisposed()) {
                            emitter.onNext(new UserLoginRecordModel());
                            emitter.onComplete();
                        }
                        return;
                    }
                    // The database write and the clearing of memory happen even if the subscriber
                    // has already disposed; only the emissions and the bus message depend on
                    // isDisposed.
                    entity.setIsLogin(false);
                    userLoginRecordDao.insertOrUpdate(entity);

                    UserInfo.getInstance().setUserInfo(null);
                    UserInfo.getInstance().setCompanyInfo(null);

                    UserLoginRecordMapper userLoginRecordMapper = new UserLoginRecordMapper();

                    if (!emitter.isDisposed()) {
                        emitter.onNext(userLoginRecordMapper.map0(entity));
                        emitter.onComplete();

                        // sent logout message
                        MessageLoginLogout logoutSuccessMessage = MessageLoginLogout.newLogoutSuccessMessage();
                        BusUtils.getAppBus().post(logoutSuccessMessage);
                    }

                } catch (Exception e) {
                    // An exception from either DAO lands here, and any writes made before it stay
                    // in place.
                    emitter.onError(e);
                }
            }
        });
    }
}
