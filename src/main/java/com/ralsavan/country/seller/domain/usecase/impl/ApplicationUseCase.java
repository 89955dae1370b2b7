/*
 * Holds the app's session and country-site logic. It reads login status from the login record
 * repository and copies the user and company into the UserInfo singleton. When a user is present,
 * it points the static API URLs and country fields in APIConstants and CommonConstants at the site
 * the DAO holds as current. setSelectedCountrySiteInfo writes those same globals when a site is
 * picked, so both paths leave them in the same shape. The first-launch and language flags live in
 * the default SharedPreferences, and prepareToAutoLogin chains the login check into autoLogin,
 * which posts a login-success message on the app bus.
 */
package com.ralsavan.country.seller.domain.usecase.impl;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Pair;

import com.ralsavan.country.seller.common.APIConstants;
import com.ralsavan.country.seller.common.CommonConstants;
import com.ralsavan.country.seller.common.UserInfo;
import com.ralsavan.country.seller.data.db.ICountrySiteInfoDao;
import com.ralsavan.country.seller.data.entity.CountrySiteInfoEntity;
import com.ralsavan.country.seller.data.mapper.CountrySiteInfoMapper;
import com.ralsavan.country.seller.data.model.CountrySiteInfoModel;
import com.ralsavan.country.seller.data.model.UserCompanyInfoModel;
import com.ralsavan.country.seller.data.model.UserInfoModel;
import com.ralsavan.country.seller.data.model.UserLoginRecordModel;
import com.ralsavan.country.seller.data.model.UserLoginResultModel;
import com.ralsavan.country.seller.data.model.message.MessageLoginLogout;
import com.ralsavan.country.seller.data.repository.ILoginRegisterReposity;
import com.ralsavan.country.seller.data.repository.IUserLoginRecordReposity;
import com.ralsavan.country.seller.data.repository.impl.LoginRegisterRepImpl;
import com.ralsavan.country.seller.domain.usecase.IBaseUseCase;
import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.framework.rx.BaseHttpSubscriber;
import com.ralsavan.country.seller.framework.utils.base.BusUtils;
import com.ralsavan.country.seller.framework.utils.base.GsonUtils;
import com.ralsavan.country.seller.framework.utils.base.LoggerUtils;
import com.ralsavan.country.seller.framework.utils.base.SharedPreferencesUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class ApplicationUseCase implements IBaseUseCase {

    /**
     * Fallback language, used both when nothing is stored (getAppLanguage) and when setAppLanguage
     * receives a null or empty name.
     */
    public final static String DEFAULT_LANG = "English";
    private static final String TAG = ApplicationUseCase.class.getSimpleName();
    /**
     * SharedPreferences key for the first-launch flag. An absent key reads as true, so a fresh
     * install counts as a first launch.
     */
    public final String APP_IS_FIRST_TIME_ENTER = "APP_IS_FIRST_TIME_ENTER";

    /**
     * SharedPreferences key under which the app language name is stored.
     */
    public final String APP_LANG = "APP_LANG";

    /**
     * Set by the members injector after the constructor returns, so it is still null inside the
     * constructor. Only getSelectedCountrySiteInfo2 uses it; the Observable-based methods build
     * their own mapper.
     */
    @Inject
    CountrySiteInfoMapper countrySiteInfoMapper;
    private ICountrySiteInfoDao countrySiteInfoDao;
    private IUserLoginRecordReposity userLoginRecordReposity;
    private ILoginRegisterReposity loginRegisterReposity;
    private LoginRegisterRepImpl loginRegisterRep;
    /**
     * Called through ApplicationUseCase_Factory, which injects countrySiteInfoMapper right after
     * this returns.
     */
    @Inject
    public ApplicationUseCase(ICountrySiteInfoDao countrySiteInfoDao, IUserLoginRecordReposity userLoginRecordReposity, ILoginRegisterReposity loginRegisterReposity) {
        this.countrySiteInfoDao = countrySiteInfoDao;
        this.userLoginRecordReposity = userLoginRecordReposity;
        this.loginRegisterReposity = loginRegisterReposity;
    }

    public void test() {
    }

    /**
     * The doOnNext step runs for each pair the repository emits, before downstream subscribers see
     * it. It runs on the emitting thread, which is also where the DAO read for the current site
     * happens. A pair with a user fills UserInfo and repoints the global site fields. A null pair,
     * or one with no user, clears the stored user and company, so isLogin() then returns false.
     */
    public Observable<Pair<UserInfoModel, UserCompanyInfoModel>> isLoginObservable() {
        return userLoginRecordReposity.isLogin().doOnNext(new Consumer<Pair<UserInfoModel, UserCompanyInfoModel>>() {
            @Override
            public void accept(Pair<UserInfoModel, UserCompanyInfoModel> userResult) throws Exception {
                if (userResult != null && userResult.first != null) {
                    UserInfo.getInstance().setUserInfo(userResult.first);
                    UserInfo.getInstance().setCompanyInfo(userResult.second);

                    CountrySiteInfoModel userLoginSite = getSelectedCountrySiteInfo2();


                    // These are static fields, so every later reader sees the site loaded here
                    // instead of any site selected earlier.
                    APIConstants.MALL_API_URL = userLoginSite.getApiUrl();

                    APIConstants.API_URL_B2C_M = userLoginSite.getTouchUrl();
                    CommonConstants.countryUnit = userLoginSite.getCurrencyUnit();
                    CommonConstants.countryCode = userLoginSite.getCountryCode();
                    CommonConstants.countryPhonePrefix = userLoginSite.getPhonePrefix();
                    SharedPreferencesUtils.setCountryCode(userLoginSite.getCountryCode());

                    UserInfo.getInstance().setCurrentCountrySite(userLoginSite);
                    LoggerUtils.d(TAG, GsonUtils.fromJsonObjectToJsonString("current country site in isLogin: \n" + userLoginSite, true));
                    LoggerUtils.d(TAG, "APIConstants.MALL_API_URL : init in  isLogin\n" + APIConstants.MALL_API_URL);
                } else {
                    UserInfo.getInstance().setUserInfo(null);
                    UserInfo.getInstance().setCompanyInfo(null);
                }
            }
        });
    }

    /**
     * Checks only the in-memory singleton, not the database, so it reflects whichever login check
     * or site update last wrote UserInfo.
     */
    public boolean isLogin() {
        UserInfoModel userResult = UserInfo.getInstance().getUserInfo();
        return userResult != null;
    }

    /**
     * Subscribes on the io scheduler so the repository and DAO reads stay off the main thread, and
     * delivers the answer on the main thread. The map step applies the same state updates as
     * isLoginObservable and turns the pair into a flag. For example, (user, company) gives true,
     * while a null pair or (null, anything) clears the stored user and company and gives false.
     */
    public void isLogin(Observer<Boolean> observer) {
        isLoginObservable().subscribeOn(Schedulers.io()).map(new Function<Pair<UserInfoModel, UserCompanyInfoModel>, Boolean>() {
            @Override
            public Boolean apply(Pair<UserInfoModel, UserCompanyInfoModel> userResult) throws Exception {
                if (userResult != null && userResult.first != null) {
                    UserInfo.getInstance().setUserInfo(userResult.first);
                    UserInfo.getInstance().setCompanyInfo(userResult.second);

                    CountrySiteInfoModel userLoginSite = getSelectedCountrySiteInfo2();


                    APIConstants.MALL_API_URL = userLoginSite.getApiUrl();

                    APIConstants.API_URL_B2C_M = userLoginSite.getTouchUrl();
                    CommonConstants.countryUnit = userLoginSite.getCurrencyUnit();
                    CommonConstants.countryCode = userLoginSite.getCountryCode();
                    CommonConstants.countryPhonePrefix = userLoginSite.getPhonePrefix();
                    SharedPreferencesUtils.setCountryCode(userLoginSite.getCountryCode());

                    UserInfo.getInstance().setCurrentCountrySite(userLoginSite);
                    LoggerUtils.d(TAG, GsonUtils.fromJsonObjectToJsonString("current country site in isLogin: \n" + userLoginSite, true));
                    LoggerUtils.d(TAG, "APIConstants.MALL_API_URL : init in  isLogin\n" + APIConstants.MALL_API_URL);

                    return true;
                } else {
                    UserInfo.getInstance().setUserInfo(null);
                    UserInfo.getInstance().setCompanyInfo(null);
                    return false;
                }
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /**
     * Fire-and-forget: errors from the login check are dropped. autoLogin runs only when the check
     * reports a stored user, and a false result does nothing.
     */
    public void prepareToAutoLogin() {
        isLogin(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Boolean aBoolean) {
                if (aBoolean) {
                    autoLogin();
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /*
    * 简单封装的获取当前登录用户的信息，包括缓存信息和数据库信息
    * @return Observable<Pair<UserInfoModel, UserCompanyInfoModel>> ：返回的是缓存用户信息和数据库用户信息其中的一条，优先返回缓存中的信息
    * */
    public Observable<Pair<UserInfoModel, UserCompanyInfoModel>> getCurrentUserInfo() {
        // zip pairs the first item of each source, so if either source emits nothing, nothing is
        // emitted. The cached pair wins over the database pair when it holds a user; a pair with
        // no user (first == null) means not logged in.
        return Observable.zip(userLoginRecordReposity.getCurrentLoginUserInfoCache(), userLoginRecordReposity.getCurrentLoginUserInfo(), new BiFunction<Pair<UserInfoModel, UserCompanyInfoModel>, Pair<UserInfoModel, UserCompanyInfoModel>, Pair<UserInfoModel, UserCompanyInfoModel>>() {
            @Override
            public Pair<UserInfoModel, UserCompanyInfoModel> apply(Pair<UserInfoModel, UserCompanyInfoModel> userResult1, Pair<UserInfoModel, UserCompanyInfoModel> userResult2) throws Exception {
                if (userResult1.first != null) {
                    return userResult1;
                } else {
                    return userResult2;
                }
            }
        });
    }

    public Observable<UserLoginRecordModel> getUserInfoForCurrentCountrySite() {
        return userLoginRecordReposity.getUserInfoForCurrentCountrySiteObservable();
    }

    public Observable<UserLoginRecordModel> insertOrUpdateUserLoginRecord(final UserLoginRecordModel userLoginInfo) {
        return userLoginRecordReposity.insertOrUpdateUserLoginRecord(userLoginInfo);
    }

    /**
     * Returns the repository stream with no schedulers or side effects, so the caller chooses
     * threads and handles the result. Unlike autoLogin, this posts no bus message.
     */
    public Observable<UserLoginResultModel> login(String username, String password) {
        return loginRegisterReposity.login(username, password);
    }

    public Observable<UserLoginRecordModel> logout() {
        return userLoginRecordReposity.logoutObservable();
    }

    /**
     * Runs the repository's auto-login on the io scheduler and handles results on the main thread.
     * Each successful result posts a login-success message on the app bus. Errors go unchanged to
     * BaseHttpSubscriber's own handling.
     */
    public void autoLogin() {
        LoggerUtils.d(TAG, "autoLogin in ApplicationUseCase");
        loginRegisterReposity.autoLogin().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseHttpSubscriber<UserLoginResultModel>(RalsavanApplication.getInstance()) {
            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(UserLoginResultModel userLoginResultModel) {
                BusUtils.getAppBus().post(MessageLoginLogout.newLoginSuccessMessage());
                LoggerUtils.d(TAG, "auto login success : " + userLoginResultModel.getData().getUserName());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    /**
     * Reads the flag, defaulting to true, and immediately stores false, so each subscription
     * consumes it. The first subscription after install emits true, and every later one emits
     * false until updateFirstTimeEnter(true) resets it. whetherSelectCountrySiteInfo subscribes to
     * this, so calling that method also consumes the flag.
     */
    public Observable<Boolean> getIsFirstTimeEnterObservable() {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                SharedPreferences spDefault = SharedPreferencesUtils.getDefaultSP();
                boolean isFirst = spDefault.getBoolean(APP_IS_FIRST_TIME_ENTER, true);
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so a subscription made right after this already reads false.
                spDefault.edit().putBoolean(APP_IS_FIRST_TIME_ENTER, false).apply();
                e.onNext(isFirst);
                e.onComplete();
            }
        });
    }

    public String getAppLanguage() {
        return SharedPreferencesUtils.getDefaultSP().getString(APP_LANG, DEFAULT_LANG);
    }

    /**
     * Stores the name as given, except that null or empty becomes DEFAULT_LANG; for example, ""
     * stores "English".
     */
    public void setAppLanguage(String languageValue) {
        SharedPreferences spDefault = SharedPreferencesUtils.getDefaultSP();
        SharedPreferences.Editor editor = spDefault.edit();
        editor.putString(APP_LANG, TextUtils.isEmpty(languageValue) ? DEFAULT_LANG : languageValue);
        editor.apply();
    }

    /**
     * Runs synchronously on the caller's thread because no scheduler is set, and the map's
     * true/false result is discarded. The argument must not be null, since Observable.just rejects
     * null. Passing true makes the next getIsFirstTimeEnterObservable subscription emit true
     * again.
     */
    public void updateFirstTimeEnter(Boolean isFirstTimeEnterApp) {
        Observable.just(isFirstTimeEnterApp).map(new Function<Boolean, Boolean>() {
            @Override
            public Boolean apply(Boolean isFirstTime) throws Exception {
                try {
                    SharedPreferences spDefault = SharedPreferencesUtils.getDefaultSP();
                    SharedPreferences.Editor editor = spDefault.edit();
                    editor.putBoolean(APP_IS_FIRST_TIME_ENTER, isFirstTime);
                    editor.apply();
                    return true;
                } catch (Exception ex) {
                    return false;
                }
            }
        }).subscribe();
    }

    /**
     * When no site is stored as current, emits a placeholder model with isActive 0 instead of
     * nothing, so downstream code tests isActive rather than null. A DAO or mapping failure is
     * passed on as onError. The DAO read runs on whichever thread subscribes.
     */
    public Observable<CountrySiteInfoModel> getSelectedCountrySiteInfo() {
        return Observable.create(new ObservableOnSubscribe<CountrySiteInfoModel>() {
            @Override
            public void subscribe(ObservableEmitter<CountrySiteInfoModel> e) throws Exception {
                try {
                    CountrySiteInfoEntity selectedCountry = countrySiteInfoDao.getCurrentCountry();
                    CountrySiteInfoModel countryInfo;
                    if (selectedCountry != null) {
                        countryInfo = new CountrySiteInfoMapper().map0(selectedCountry);
                    } else {
                        countryInfo = new CountrySiteInfoModel();
                        countryInfo.setIsActive(0);
                    }
                    e.onNext(countryInfo);
                    e.onComplete();
                } catch (Throwable throwable) {
                    e.onError(throwable);
                }
            }
        });
    }

    /**
     * Synchronous variant used by the login checks. It reads the DAO on the caller's thread and
     * maps the result with the injected mapper, so it must only be called after injection has
     * finished.
     */
    public CountrySiteInfoModel getSelectedCountrySiteInfo2() {
        CountrySiteInfoEntity selectedCountry = countrySiteInfoDao.getCurrentCountry();
        CountrySiteInfoModel countryInfo = countrySiteInfoMapper.map0(selectedCountry);
        return countryInfo;
    }

    /**
     * Emits true only when this is not the first launch and the current site is active (isActive
     * == 1). For example, a first launch gives false whatever is stored. A later launch with
     * nothing selected gets the isActive 0 placeholder, so it also gives false.
     */
    public Observable<Boolean> whetherSelectCountrySiteInfo() {
        return Observable.zip(getIsFirstTimeEnterObservable(), getSelectedCountrySiteInfo(), new BiFunction<Boolean, CountrySiteInfoModel, Boolean>() {
            @Override
            public Boolean apply(Boolean isFirstTimeEnterApp, CountrySiteInfoModel selectSite) throws Exception {
                boolean isSelectedCountry = !isFirstTimeEnterApp && selectSite != null && selectSite.getIsActive() == 1;
                return isSelectedCountry;
            }
        });
    }

    /**
     * Persists the chosen site, then updates the same globals as the login path, plus UserInfo's
     * current site and the app language. All of this runs on the subscribing thread. The emitted
     * value is the argument itself, and a failure at any step, including after the database
     * writes, ends in onError.
     */
    public Observable<CountrySiteInfoModel> setSelectedCountrySiteInfo(final CountrySiteInfoModel countrySiteInfoModel) {
        return Observable.create(new ObservableOnSubscribe<CountrySiteInfoModel>() {
            @Override
            public void subscribe(ObservableEmitter<CountrySiteInfoModel> e) throws Exception {
                try {
                    CountrySiteInfoEntity countrySiteInfoEntity = new CountrySiteInfoMapper().map1(countrySiteInfoModel);
                    // The clearing call runs before the write, so the previously selected site is
                    // not left marked alongside the new one.
                    countrySiteInfoDao.updateAllCountryUnselected();
                    countrySiteInfoDao.updateSelectedCountryInfo(countrySiteInfoEntity);

                    APIConstants.MALL_API_URL = countrySiteInfoModel.getApiUrl();

                    APIConstants.API_URL_B2C_M = countrySiteInfoModel.getTouchUrl();
                    CommonConstants.countryUnit = countrySiteInfoModel.getCurrencyUnit();
                    CommonConstants.countryCode = countrySiteInfoModel.getCountryCode();
                    CommonConstants.countryPhonePrefix = countrySiteInfoModel.getPhonePrefix();
                    SharedPreferencesUtils.setCountryCode(countrySiteInfoModel.getCountryCode());

                    UserInfo.getInstance().setCurrentCountrySite(countrySiteInfoModel);
                    // The language chosen for the site becomes the app language; a null or empty
                    // name falls back to DEFAULT_LANG.
                    setAppLanguage(countrySiteInfoModel.getCurrentLanguageName());
                    // A disposed subscriber receives nothing, but the database, global and
                    // preference writes above have already happened.
                    if (!e.isDisposed()) {
                        e.onNext(countrySiteInfoModel);
                        e.onComplete();
                    }
                } catch (Throwable throwable) {
                    e.onError(throwable);
                }
            }
        });
    }
}
