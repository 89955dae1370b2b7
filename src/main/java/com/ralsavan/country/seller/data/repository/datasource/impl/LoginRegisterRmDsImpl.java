/*
 * Builds and sends the account requests of the mall API: login, two kinds of registration, user
 * lookups, sub-account and bound-account paging, profile edits, an e-shop check and adding a
 * contact. Every method works on the one shared retrofitCore in a fixed order. It calls
 * initDynamic, resets the builder, sets the mall base URL and a slash-prefixed path, puts the body
 * fields, then builds the post data and passes it to the matching LoginRegisterService call. Each
 * returned Observable is composed with HttpErrorHandleTransformer, so callers get a stream with
 * the common HTTP error handling already attached. All methods fill the same builder, so one
 * method's reset-to-build sequence must finish before another method starts its own.
 */
package com.ralsavan.country.seller.data.repository.datasource.impl;

import android.text.TextUtils;

import com.ralsavan.country.seller.common.APIConstants;
import com.ralsavan.country.seller.common.UserInfo;
import com.ralsavan.country.seller.data.entity.RegisterActivityResultEntity;
import com.ralsavan.country.seller.data.entity.RegisterOriginResultEntity;
import com.ralsavan.country.seller.data.entity.UserLoginResultEntity;
import com.ralsavan.country.seller.data.entity.UserQueryByIdResultBean;
import com.ralsavan.country.seller.data.entity.UserQueryInfoResultEntity;
import com.ralsavan.country.seller.data.model.BoundAccountsModel;
import com.ralsavan.country.seller.data.model.MySubAccountListBean;
import com.ralsavan.country.seller.data.model.RegisterPostBean;
import com.ralsavan.country.seller.data.model.UserBindBean;
import com.ralsavan.country.seller.data.model.message.EShopHasModel;
import com.ralsavan.country.seller.data.repository.datasource.ILoginRegisterDataSource;
import com.ralsavan.country.seller.data.repository.datasource.base.BaseRemoteDataSource;
import com.ralsavan.country.seller.data.service.LoginRegisterService;
import com.ralsavan.country.seller.framework.bean.BaseResultBean;
import com.ralsavan.country.seller.framework.net.RetrofitCore;
import com.ralsavan.country.seller.framework.rx.HttpErrorHandleTransformer;
import com.ralsavan.country.seller.framework.utils.base.MD5Util;
import com.ralsavan.country.seller.framework.utils.base.StringUtils;
import com.ralsavan.country.seller.framework.utils.base.UrlUtils;
import com.blankj.utilcode.util.DeviceUtils;

import io.reactivex.Observable;

import javax.inject.Inject;

public class LoginRegisterRmDsImpl extends BaseRemoteDataSource<LoginRegisterService> implements ILoginRegisterDataSource {

    /**
     * The constructor does no setup. The RetrofitCore arrives afterwards through injectDependence,
     * which the Dagger members injector calls right after construction, so no request method may
     * run on a bare new instance.
     */
    @Inject
    public LoginRegisterRmDsImpl() {


    }

    @Override
    public LoginRegisterService initService(RetrofitCore retrofitCore) {
        // Returns a mall-service proxy for LoginRegisterService created by the given RetrofitCore;
        // every request method here calls through the resulting service field.
        return retrofitCore.createMallService(LoginRegisterService.class);
    }

    @Override
    public Observable<UserLoginResultEntity> login(String userName, String password, UserBindBean userBind) {
        initDynamic();
        retrofitCore.reset();
        retrofitCore.setFullUrl(APIConstants.MALL_API_URL);
        retrofitCore.setMethod(UrlUtils.startWithSlash("user/login"));

        // The device name joins manufacturer and model with a hyphen, so manufacturer M and model
        // X give "M-X".
        String deviceName = DeviceUtils.getManufacturer() + "-" + DeviceUtils.getModel();
        // The serial sent to the server is the utilcode library's unique device id, not a hardware
        // serial number.
        String deviceSn = DeviceUtils.getUniqueDeviceId();
        retrofitCore.putBody("deviceType", 1);//设备类型 1：Android
        retrofitCore.putBody("deviceName", deviceName);
        retrofitCore.putBody("deviceSn", deviceSn);

        retrofitCore.putBody("userName", userName);
        // The password goes into the body exactly as passed in, whereas register and editPassword
        // run it through MD5Util.MD5 before putting it.
        retrofitCore.putBody("password", password);
        // The UserBindBean is put as a whole object, so its fields travel nested under the
        // userBind key.
        retrofitCore.putBody("userBind", userBind);

        return service.login(retrofitCore.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<>());
    }

    @Override
    public Observable<RegisterOriginResultEntity> getRegisterOriginInfo() {
        initDynamic();
        retrofitCore.reset();
        retrofitCore.setFullUrl(APIConstants.MALL_API_URL);
        // No body fields are put, so the post data carries only what the builder holds after reset
        // plus the URL and path.
        retrofitCore.setMethod(UrlUtils.startWithSlash("user/getRegOrigin"));

        return service.getRegisterOriginInfo(retrofitCore.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<>());
    }

    @Override
    public Observable<RegisterActivityResultEntity> getRegisterActivityInfo() {
        initDynamic();
        retrofitCore.reset();
        retrofitCore.setFullUrl(APIConstants.MALL_API_URL);
        retrofitCore.setMethod(UrlUtils.startWithSlash("user/getActivitys"));

        return service.getRegisterActivityInfo(retrofitCore.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<>());
    }

    @Override
    public Observable<UserQueryInfoResultEntity> selectUserByMobile(String mobileNumber) {
        initDynamic();
        retrofitCore.reset();
        retrofitCore.setFullUrl(APIConstants.MALL_API_URL);
        retrofitCore.setMethod(UrlUtils.startWithSlash("user/selectUserByMobile"));
        // The number goes under the key mobile, with no emptiness check, so a null or empty number
        // is still put.
        retrofitCore.putBody("mobile", mobileNumber);
        return service.selectUserByMobile(retrofitCore.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<>());
    }

    /**
     * 这个id是用户填的用户名. 可以是用户名也可以是手机号
     *
     * @param id 这个id是用户填的用户名, 可以是用户名也可以是手机号
     */
    @Override
    public Observable<UserQueryByIdResultBean> selectUserById(String id) {
        initDynamic();
        retrofitCore.reset();
        retrofitCore.setFullUrl(APIConstants.MALL_API_URL);
        retrofitCore.setMethod(UrlUtils.startWithSlash("user/selectUserByUserNameOrMobile"));
        // The value goes under the key userName whether it holds a user name or a mobile number.
        retrofitCore.putBody("userName", id);
        return service.selectUserById(retrofitCore.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<>());
    }

    @Override
    public Observable<UserQueryInfoResultEntity> register(String countryCode, String memberId, String userName, String phoneNumber, String password,
                                                          String activityCode, String regOrigin, String recommendCode, UserBindBean userBind) {
        initDynamic();
        retrofitCore.reset();
        retrofitCore.setFullUrl(APIConstants.MALL_API_URL);
        retrofitCore.setMethod(UrlUtils.startWithSlash("user/register"));

        retrofitCore.putBody("mobile", phoneNumber);
        retrofitCore.putBody("userName", userName);
        // Only the MD5 digest of the password leaves the device, so the same plain password always
        // produces the same value in the body.
        retrofitCore.putBody("password", MD5Util.MD5(password));
        retrofitCore.putBody("userBind", userBind);

        String deviceName = DeviceUtils.getManufacturer() + "-" + DeviceUtils.getModel();
        String deviceSn = DeviceUtils.getUniqueDeviceId();
        retrofitCore.putBody("deviceType", 1);//设备类型 1：Android
        retrofitCore.putBody("deviceName", deviceName);
        retrofitCore.putBody("deviceSn", deviceSn);

        // These four optional fields are put only when TextUtils.isEmpty is false, which rules out
        // both null and "". For example, an activityCode of "" leaves the key out entirely instead
        // of sending an empty value.
        if (!TextUtils.isEmpty(memberId)) {//邀请人id（邀请人邀请注册填写）recommenderId
            retrofitCore.putBody("recommenderId", memberId);
        }

        if (!TextUtils.isEmpty(activityCode)) {//活动编码 activityCode
            retrofitCore.putBody("activityCode", activityCode);
        }

        if (!TextUtils.isEmpty(regOrigin)) {//注册入口编码 regOrigin
            retrofitCore.putBody("regOrigin", regOrigin);
        }


        if (!TextUtils.isEmpty(recommendCode)) {//推荐码/邀请码（邀请人邀请注册填写）recommendCode
            retrofitCore.putBody("recommendCode", recommendCode);
        }

        return service.register(retrofitCore.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<>());
    }

    @Override
    public Observable<MySubAccountListBean> querySubaccount(Long userId, int pageSize, int pageNo, String keyWords) {
        initDynamic();
        retrofitCore.reset();
        retrofitCore.setFullUrl(APIConstants.MALL_API_URL);
        retrofitCore.setMethod(UrlUtils.startWithSlash("zzhSubaccount/list"));

        // The signature takes pageSize before pageNo, the reverse of the order the keys are put,
        // so callers must pass the arguments by the signature.
        retrofitCore.putBody("userId", userId);
        retrofitCore.putBody("pageNo", pageNo);
        retrofitCore.putBody("pageSize", pageSize);
        // keyWords is always put under subaccountName with no emptiness check, unlike the optional
        // fields in register.
        retrofitCore.putBody("subaccountName", keyWords);


        return service.querySubAccount(retrofitCore.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<>());
    }

    /**
     * 创建订单注册用户接口
     */
    @Override
    public Observable<UserQueryInfoResultEntity> registerForCreateOrder(RegisterPostBean postBean) {
        initDynamic();
        retrofitCore.reset();
        retrofitCore.setFullUrl(APIConstants.MALL_API_URL);
        // Uses the same user/register path and service.register call as register, but with a
        // different field set.
        retrofitCore.setMethod(UrlUtils.startWithSlash("user/register"));

        // The mobile number fills both userName and mobile. No password is sent; needPwd is passed
        // through from the bean instead.
        retrofitCore.putBody("userName", postBean.getMobile());
        retrofitCore.putBody("mobile", postBean.getMobile());
        retrofitCore.putBody("needPwd", postBean.getNeedPwd());
        retrofitCore.putBody("firstName", postBean.getFirstName());
        retrofitCore.putBody("lastName", postBean.getLastName());
        retrofitCore.putBody("gender", postBean.getGender());

        String deviceName = DeviceUtils.getManufacturer() + "-" + DeviceUtils.getModel();
        String deviceSn = DeviceUtils.getUniqueDeviceId();
        retrofitCore.putBody("deviceType", 1);//设备类型 1：Android
        retrofitCore.putBody("deviceName", deviceName);
        retrofitCore.putBody("deviceSn", deviceSn);

        return service.register(retrofitCore.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<>());
    }


    /**
     * 更改密码
     */
    @Override
    public Observable<BaseResultBean> editPassword(String id, String password, String firstName, String gender) {
        initDynamic();
        retrofitCore.reset();
        retrofitCore.setFullUrl(APIConstants.MALL_API_URL);
        retrofitCore.setMethod(UrlUtils.startWithSlash("user/edit"));

        // The id is always sent. Each of the other three fields is added only when
        // StringUtils.isNotEmpty accepts it, so one call can change any subset of them. For
        // example, a null password and gender with a firstName of "X" sends just id and firstName.
        retrofitCore.putBody("id", id);
        if (StringUtils.isNotEmpty(password))
            retrofitCore.putBody("password", MD5Util.MD5(password));
        if (StringUtils.isNotEmpty(firstName))
            retrofitCore.putBody("firstName", firstName);
        if (StringUtils.isNotEmpty(gender))
            retrofitCore.putBody("gender", gender);


        return service.editPassword(retrofitCore.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<>());
    }

    @Override
    public Observable<EShopHasModel> hasEShop(long id) {
        initDynamic();
        retrofitCore.reset();
        retrofitCore.setFullUrl(APIConstants.MALL_API_URL);
        retrofitCore.setMethod(UrlUtils.startWithSlash("eshop/hasCreatedEshop"));

        // The id parameter is sent under the key supplierId.
        retrofitCore.putBody("supplierId", id);


        return service.hasEShop(retrofitCore.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<>());
    }

    @Override
    public Observable<BaseResultBean> addToContacts(Long contactsUserId) {
        initDynamic();
        retrofitCore.reset();
        retrofitCore.setFullUrl(APIConstants.MALL_API_URL);
        retrofitCore.setMethod(UrlUtils.startWithSlash("contacts/addToContacts"));

        // The requesting user comes from the UserInfo singleton rather than a parameter.
        // getUserInfo() must return a non-null object here, or getId() throws before the request
        // is built.
        retrofitCore.putBody("userId", UserInfo.getInstance().getUserInfo().getId());
        retrofitCore.putBody("contactsUserId", contactsUserId);


        return service.addToContacts(retrofitCore.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<>());
    }

    @Override
    public Observable<BoundAccountsModel> getBoundAccounts(Long userId, int pageSize, int pageNo) {
        initDynamic();

        retrofitCore.reset();
        retrofitCore.setFullUrl(APIConstants.MALL_API_URL);
        retrofitCore.setMethod(UrlUtils.startWithSlash("userBind/selectUserbindListForSwitch"));

        // Unlike addToContacts, this method takes the user id from the caller. The paging values
        // go under pageSize and pageNo as given.
        retrofitCore.putBody("userId", userId);

        retrofitCore.putBody("pageSize", pageSize);
        retrofitCore.putBody("pageNo", pageNo);

        return service.getBoundAccounts(retrofitCore.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<>());
    }
}
