/*
 * Turns login, registration and user-lookup responses from the injected data source into app
 * models, and raises typed exceptions for failure codes. Each server-backed chain runs its
 * doOnNext check before map, so a bad response reaches onError before any mapper runs. A
 * successful login is stored in the in-memory UserInfo singleton and in the login-record table,
 * keyed by the current country site's code. autoLogin reads that record back and sends its
 * credentials through login again, so each login supplies the next autoLogin. The last three
 * methods return the data source's results unchanged.
 */
package com.ralsavan.country.seller.data.repository.impl;

import androidx.core.util.Pair;

import com.ralsavan.country.seller.common.UserInfo;
import com.ralsavan.country.seller.data.db.ICountrySiteInfoDao;
import com.ralsavan.country.seller.data.db.IUserLoginRecordDao;
import com.ralsavan.country.seller.data.entity.CountrySiteInfoEntity;
import com.ralsavan.country.seller.data.entity.RegisterActivityResultEntity;
import com.ralsavan.country.seller.data.entity.RegisterOriginResultEntity;
import com.ralsavan.country.seller.data.entity.UserInfoEntity;
import com.ralsavan.country.seller.data.entity.UserLoginRecordEntity;
import com.ralsavan.country.seller.data.entity.UserLoginResultEntity;
import com.ralsavan.country.seller.data.entity.UserQueryByIdResultBean;
import com.ralsavan.country.seller.data.entity.UserQueryInfoResultEntity;
import com.ralsavan.country.seller.data.mapper.RegisterActivityInfoResultMapper;
import com.ralsavan.country.seller.data.mapper.RegisterOriginInfoResultMapper;
import com.ralsavan.country.seller.data.mapper.UserLoginResultMapper;
import com.ralsavan.country.seller.data.mapper.UserQueryInfoResultMapper;
import com.ralsavan.country.seller.data.model.BoundAccountsModel;
import com.ralsavan.country.seller.data.model.RegisterActivityResultModel;
import com.ralsavan.country.seller.data.model.RegisterOriginResultModel;
import com.ralsavan.country.seller.data.model.UserBindBean;
import com.ralsavan.country.seller.data.model.UserCompanyInfoModel;
import com.ralsavan.country.seller.data.model.UserInfoModel;
import com.ralsavan.country.seller.data.model.UserLoginResultModel;
import com.ralsavan.country.seller.data.model.UserQueryInfoResultModel;
import com.ralsavan.country.seller.data.model.message.EShopHasModel;
import com.ralsavan.country.seller.data.repository.ILoginRegisterReposity;
import com.ralsavan.country.seller.data.repository.datasource.ILoginRegisterDataSource;
import com.ralsavan.country.seller.framework.bean.BaseResultBean;
import com.ralsavan.country.seller.framework.exception.ServerException;
import com.ralsavan.country.seller.framework.exception.ThirdPartyLoginException;
import com.ralsavan.country.seller.framework.exception.UserNotExistLoginException;
import com.ralsavan.country.seller.framework.exception.UserPasswordLoginException;
import com.ralsavan.country.seller.framework.utils.base.GsonUtils;
import com.ralsavan.country.seller.framework.utils.base.LoggerUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import javax.inject.Inject;

/**
 * Holds no mutable state of its own; the three collaborators are set once in the constructor and
 * shared by every chain built here.
 */
public class LoginRegisterRepImpl implements ILoginRegisterReposity {

    private static final String TAG = LoginRegisterRepImpl.class.getSimpleName();
    /**
     * Remote source that starts every server call; each public method except autoLogin builds its
     * chain on one of its Observables.
     */
    private ILoginRegisterDataSource loginRegisterDataSource;
    /**
     * Local login-record table, written after each successful login and read by autoLogin to find
     * who last logged in on the current site.
     */
    private IUserLoginRecordDao userLoginRecordDao;
    /**
     * Supplies the current country site, whose country code keys login records both when login
     * saves them and when autoLogin reads them.
     */
    private ICountrySiteInfoDao countrySiteInfoDao;

    /**
     * Injected constructor; LoginRegisterRepImpl_Factory builds instances through it with the
     * three collaborators in this order.
     */
    @Inject
    public LoginRegisterRepImpl(ILoginRegisterDataSource loginRegisterDataSource, IUserLoginRecordDao userLoginRecordDao, ICountrySiteInfoDao countrySiteInfoDao) {
        this.loginRegisterDataSource = loginRegisterDataSource;
        this.userLoginRecordDao = userLoginRecordDao;
        this.countrySiteInfoDao = countrySiteInfoDao;
    }


    /**
     * Replays the last saved login for the current country site. It completes without an item
     * rather than with an error when no site or no saved record exists, so subscribers must treat
     * an empty completion as "nothing to auto-login".
     */
    @Override
    public Observable<UserLoginResultModel> autoLogin() {

        /**根据当前的国家站点信息，从本地数据库中find出上回登陆的用户信息**/
        return Observable.create(new ObservableOnSubscribe<Pair<String, String>>() {

            @Override
            public void subscribe(ObservableEmitter<Pair<String, String>> emitter) throws Exception {

                /**查询是否有保存当前站点的用户信息**/
                try {

                    // The lookup runs inside subscribe, so it happens once per subscription and on
                    // the subscriber's scheduler, not when autoLogin is called.
                    CountrySiteInfoEntity currentCountry = countrySiteInfoDao.getCurrentCountry();
                    LoggerUtils.d("test", "auto login country site : " + GsonUtils.fromJsonObjectToJsonString(currentCountry, true));
                    // The completion and return happen only while the emitter is not disposed.
                    // If it is disposed and currentCountry is null, execution falls through, and
                    // the next line's NullPointerException reaches onError.
                    if(currentCountry == null && !emitter.isDisposed()) {
                        emitter.onComplete();
                        return;
                    }
                    // Finds the record by the site's country code; login saves records with that
                    // same code and isLogin set to true, so a fresh login on this site makes this
                    // lookup succeed.
                    UserLoginRecordEntity userInfoForCurrentCountrySiteWithLoginState = userLoginRecordDao.getUserInfoForCurrentCountrySiteWithLoginState(currentCountry.getCountryCode());
                    if(userInfoForCurrentCountrySiteWithLoginState == null && !emitter.isDisposed()) {
                        emitter.onComplete();
                        return;
                    }
                    // The record holds the user as JSON that login wrote from a UserInfoModel; it
                    // is parsed here as UserInfoEntity, and only the user name and password are
                    // taken from it.
                    String userInfoJson = userInfoForCurrentCountrySiteWithLoginState.getUserInfoJson();
                    UserInfoEntity userInfoEntity = GsonUtils.fromJsonStringToJsonObject(userInfoJson, UserInfoEntity.class);
                    String loginName = userInfoEntity.getUserName();
                    String password = userInfoEntity.getPassword();

                    UserLoginResultEntity loginResultEntity = new UserLoginResultEntity();
                    // Emits the saved credentials rather than a result, so the flatMap below runs
                    // a real server login that refreshes both the cached user and the stored
                    // record.
                    emitter.onNext(new Pair<String, String>(loginName, password));
                    emitter.onComplete();

                } catch (Exception e) {
                    // Failures in the lookup, such as JSON that cannot be parsed, reach the
                    // subscriber as onError instead of escaping from subscribe.
                    emitter.onError(e);
                }
            }
        }).flatMap(new Function<Pair<String, String>, ObservableSource<? extends UserLoginResultModel>>() {
            @Override
            public ObservableSource<? extends UserLoginResultModel> apply(Pair<String, String> pair) throws Exception {

                // RxJava 2 never delivers a null pair; the else path completes empty, like the
                // branches above.
                if(pair != null) {
                    // Reuses the two-argument login, so a replayed login passes a null bind bean
                    // and goes through the same checks, mapping and saving as a manual one.
                    return login(pair.first, pair.second);
                }else {
                    return Observable.empty();
                }

            }
        });
    }


    /**
     * Login without a third-party binding; delegates with a null UserBindBean.
     */
    @Override
    public Observable<UserLoginResultModel> login(String userName,String password) {

        return login(userName, password, null);
    }

    @Override
    public Observable<UserLoginResultModel> login(String userName, String password, UserBindBean userBind) {
        // Step order matters: the code check throws before map, so the mapper only sees accepted
        // responses, and the saving step runs only after mapping has succeeded.
        return loginRegisterDataSource.login(userName, password, userBind)
                /**检查登录返回成功且用户信息不为空后，保存用户信息到本地缓存和数据库**/
                .doOnNext(new Consumer<UserLoginResultEntity>() {
                    @Override
                    public void accept(UserLoginResultEntity loginResultEntity) {

                        if(loginResultEntity == null) {
                            throw new ServerException("Server error : null");
                        }else {
                            // Code 2 is tested first and becomes a ThirdPartyLoginException. Code
                            // 1 passes. Any other code is sorted by its exact message, ignoring
                            // case, into a password error, an unknown-user error or a generic
                            // ServerException. For example, code 0 with message "password error."
                            // gives UserPasswordLoginException.
                            if(loginResultEntity.getCode() == 2) {
                                throw new ThirdPartyLoginException(loginResultEntity.getCode(), loginResultEntity.getMessage());
                            }else if(loginResultEntity.getCode() != 1) {
                                if("Password error.".equalsIgnoreCase(loginResultEntity.getMessage())) {
                                    throw new UserPasswordLoginException(loginResultEntity.getMessage());
                                }else if("Username did not existed.".equalsIgnoreCase(loginResultEntity.getMessage())) {
                                    throw new UserNotExistLoginException(loginResultEntity.getMessage());
                                }else {
                                    throw new ServerException(loginResultEntity.getMessage());
                                }
                            }
                        }
                    }
                })
                .map(new Function<UserLoginResultEntity, UserLoginResultModel>() {
                    @Override
                    public UserLoginResultModel apply(UserLoginResultEntity userQueryInfoResultEntity) {

                        UserLoginResultMapper resultMapper = new UserLoginResultMapper();
                        try {
                            // A mapper failure is wrapped in a RuntimeException, with the original
                            // as its cause, and ends the stream with onError.
                            return resultMapper.map0(userQueryInfoResultEntity);
                        } catch (Exception e) {
                            e.printStackTrace();
                            throw new RuntimeException(e);
                        }
                    }
                })
                .doOnNext(new Consumer<UserLoginResultModel>() {
                    @Override
                    public void accept(UserLoginResultModel userLoginResultModel) {

                        UserInfoModel userInfoModel = userLoginResultModel.getData();
                        UserCompanyInfoModel companyInfoModel = userLoginResultModel.getCompany();
                        /**保存用户登录信息到内存**/
                        UserInfo.getInstance().setUserInfo(userInfoModel);
                        UserInfo.getInstance().setCompanyInfo(companyInfoModel);

                        /**保存用户登录信息到数据库，然后可以用于自动登录**/
                        UserLoginRecordEntity userLoginRecordEntity = new UserLoginRecordEntity();
                        // Reads the current site again at save time; its country code becomes the
                        // record key that autoLogin later uses to find this user.
                        userLoginRecordEntity.setCountryCode(countrySiteInfoDao.getCurrentCountry().getCountryCode());
                        userLoginRecordEntity.setIsLogin(true);
                        userLoginRecordEntity.setUserId(userInfoModel.getId());
                        // The whole user model is stored as JSON, including whatever user name and
                        // password it carries, which autoLogin later reads back.
                        userLoginRecordEntity.setUserInfoJson(GsonUtils.fromJsonObjectToJsonString(userInfoModel));
                        userLoginRecordEntity.setCompanyInfoJson(GsonUtils.fromJsonObjectToJsonString(companyInfoModel));
                        userLoginRecordDao.insertOrUpdate(userLoginRecordEntity);
                    }
                });
    }

    @Override
    public Observable<RegisterOriginResultModel> getRegisterOriginInfo() {

        // Any code other than 1 gives a ServerException with the fixed text "Server error.";
        // unlike login and register, the server's message is not passed on.
        return loginRegisterDataSource.getRegisterOriginInfo()
                .doOnNext(new Consumer<RegisterOriginResultEntity>() {
                    @Override
                    public void accept(RegisterOriginResultEntity registerOriginResultEntity) {

                        if(registerOriginResultEntity == null) {
                            throw new ServerException("Server error : null");
                        }else {
                            if(registerOriginResultEntity.getCode() != 1) {
                                throw new ServerException("Server error.");
                            }
                        }
                    }
                })
                .map(new Function<RegisterOriginResultEntity, RegisterOriginResultModel>() {
                    @Override
                    public RegisterOriginResultModel apply(RegisterOriginResultEntity userLoginResultEntity) {

                        RegisterOriginInfoResultMapper resultMapper = new RegisterOriginInfoResultMapper();
                        try {
                            return resultMapper.map0(userLoginResultEntity);
                        } catch (Exception e) {
                            e.printStackTrace();
                            throw new RuntimeException(e);
                        }
                    }
                });
    }

    @Override
    public Observable<RegisterActivityResultModel> getRegisterActivityInfo() {

        // Follows the same check-then-map steps as getRegisterOriginInfo, with its own mapper and
        // the same generic error text for codes other than 1.
        return loginRegisterDataSource.getRegisterActivityInfo()
                .doOnNext(new Consumer<RegisterActivityResultEntity>() {
                    @Override
                    public void accept(RegisterActivityResultEntity registerOriginResultEntity) {

                        if(registerOriginResultEntity == null) {
                            throw new ServerException("Server error : null");
                        }else {
                            if(registerOriginResultEntity.getCode() != 1) {
                                throw new ServerException("Server error.");
                            }
                        }
                    }
                })
                .map(new Function<RegisterActivityResultEntity, RegisterActivityResultModel>() {
                    @Override
                    public RegisterActivityResultModel apply(RegisterActivityResultEntity registerActivityResultEntity) {

                        RegisterActivityInfoResultMapper resultMapper = new RegisterActivityInfoResultMapper();
                        try {
                            return resultMapper.map0(registerActivityResultEntity);
                        } catch (Exception e) {
                            e.printStackTrace();
                            throw new RuntimeException(e);
                        }
                    }
                });
    }

    @Override
    public Observable<UserQueryInfoResultModel> selectUserByMobile(String mobileNumber) {

        // Only a null response is rejected; the response code is not checked here, so a
        // non-success code still reaches the mapper and then the subscriber.
        return loginRegisterDataSource.selectUserByMobile(mobileNumber)
                .doOnNext(new Consumer<UserQueryInfoResultEntity>() {
                    @Override
                    public void accept(UserQueryInfoResultEntity userQueryInfoResultEntity) {
                        if(userQueryInfoResultEntity == null) {
                            throw new ServerException("Server error : null");
                        }
                    }
                })
                .map(new Function<UserQueryInfoResultEntity, UserQueryInfoResultModel>() {
                    @Override
                    public UserQueryInfoResultModel apply(UserQueryInfoResultEntity userQueryInfoResultEntity) {

                        UserQueryInfoResultMapper resultMapper = new UserQueryInfoResultMapper();
                        try {
                            return resultMapper.map0(userQueryInfoResultEntity);
                        } catch (Exception e) {
                            e.printStackTrace();
                            throw new RuntimeException(e);
                        }
                    }
                });

    }

    @Override
    public Observable<UserQueryByIdResultBean> selectUserById(String id) {

        // Returns the raw bean with only a null check; there is no code check and no mapping to a
        // model.
        return loginRegisterDataSource.selectUserById(id)
                .doOnNext(new Consumer<UserQueryByIdResultBean>() {
                    @Override
                    public void accept(UserQueryByIdResultBean userQueryInfoResultBean) {
                        if(userQueryInfoResultBean == null) {
                            throw new ServerException("Server error : null");
                        }
                    }
                });

    }

    @Override
    public Observable<UserQueryInfoResultModel> register(String countryCode, String memberId, String userName, String phoneNumber, String password, String activityCode, String regOrigin, String recommendCode, UserBindBean userBind) {

        // Success requires code 1; for any other code the server's message becomes the
        // ServerException text, and a null response gives "Server error."
        return loginRegisterDataSource.register(countryCode, memberId, userName, phoneNumber, password, activityCode, regOrigin, recommendCode, userBind)
                .doOnNext(new Consumer<UserQueryInfoResultEntity>() {
                    @Override
                    public void accept(UserQueryInfoResultEntity registerResultEntity) {

                        if(registerResultEntity == null) {
                            throw new ServerException("Server error.");
                        }else {
                            if (registerResultEntity.getCode() != 1) {
                                throw new ServerException(registerResultEntity.getMessage());
                            }
                        }
                    }
                })
                .map(new Function<UserQueryInfoResultEntity, UserQueryInfoResultModel>() {
                    @Override
                    public UserQueryInfoResultModel apply(UserQueryInfoResultEntity registerResultEntity) {
                        // map0 is called without a try block here, so any runtime exception it
                        // throws reaches onError unwrapped.
                        return new UserQueryInfoResultMapper().map0(registerResultEntity);
                    }
                });
    }

    /**
     * This method and the next two return the data source's Observable as is, with no null check,
     * code check or mapping.
     */
    @Override
    public Observable<BaseResultBean> editPassword(String id, String password, String firstName, String gender) {
        return loginRegisterDataSource.editPassword(id, password, firstName, gender);
    }

    @Override
    public Observable<EShopHasModel> hasEShop(long id) {
        return loginRegisterDataSource.hasEShop(id);
    }

    @Override
    public Observable<BoundAccountsModel> getBoundAccounts(Long userId, int pageSize, int pageNo) {
        return loginRegisterDataSource.getBoundAccounts(userId, pageSize, pageNo);
    }
}
