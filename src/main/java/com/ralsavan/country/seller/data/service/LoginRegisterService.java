/*
 * Declares the account calls: login, the lookups used while registering, registration itself,
 * sub-accounts, password change, contacts and bound accounts. Each posts a parameter object and
 * emits one parsed result per subscription. The Observable is cold, so the call is sent again each
 * time it is subscribed.
 */
package com.ralsavan.country.seller.data.service;

import com.ralsavan.country.seller.data.entity.RegisterActivityResultEntity;
import com.ralsavan.country.seller.data.entity.RegisterOriginResultEntity;
import com.ralsavan.country.seller.data.entity.UserLoginResultEntity;
import com.ralsavan.country.seller.data.entity.UserQueryByIdResultBean;
import com.ralsavan.country.seller.data.entity.UserQueryInfoResultEntity;
import com.ralsavan.country.seller.data.model.BoundAccountsModel;
import com.ralsavan.country.seller.data.model.MySubAccountListBean;
import com.ralsavan.country.seller.data.model.message.EShopHasModel;
import com.ralsavan.country.seller.framework.bean.BaseResultBean;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit endpoints for login, registration and the signed-in user's account, relative to the
 * mall base URL of the chosen country site.
 */
public interface LoginRegisterService {

    @POST("user/login")
    Observable<UserLoginResultEntity> login(@Body Object paramsMap);

    @POST("user/getRegOrigin")
    Observable<RegisterOriginResultEntity> getRegisterOriginInfo(@Body Object paramsMap);

    @POST("user/getActivitys")
    Observable<RegisterActivityResultEntity> getRegisterActivityInfo(@Body Object paramsMap);

    @POST("user/selectUserByMobile")
    Observable<UserQueryInfoResultEntity> selectUserByMobile(@Body Object paramsMap);

    /**
     * Despite the method name, the path looks a user up by user name or mobile.
     */
    @POST("user/selectUserByUserNameOrMobile")
    Observable<UserQueryByIdResultBean> selectUserById(@Body Object paramsMap);

    /**
     * Returns the same result type as selectUserByMobile, so both answers share one parser.
     */
    @POST("user/register")
    Observable<UserQueryInfoResultEntity> register(@Body Object paramsMap);

    @POST("zzhSubaccount/list")
    Observable<MySubAccountListBean> querySubAccount(@Body Object paramsMap);

    @POST("user/edit")
    Observable<BaseResultBean> editPassword(@Body Object paramsMap);

    /**
     * Same path as EshopService.isEShopCreated, parsed here as EShopHasModel.
     */
    @POST("eshop/hasCreatedEshop")
    Observable<EShopHasModel> hasEShop(@Body Object paramsMap);

    @POST("contacts/addToContacts")
    Observable<BaseResultBean> addToContacts(@Body Object paramsMap);

    /**
     * The result lists the accounts bound to the user for switching, parsed as BoundAccountsModel.
     */
    @POST("userBind/selectUserbindListForSwitch")
    Observable<BoundAccountsModel> getBoundAccounts(@Body Object paramsMap);
}
