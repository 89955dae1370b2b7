/*
 * Declares account calls for login, registration and user lookup, each returning an RxJava
 * Observable of its result type. Login has a plain form and a form that carries a UserBindBean,
 * register also takes a UserBindBean as its last argument, and autoLogin takes no credentials.
 */
package com.ralsavan.country.seller.data.repository;

import com.ralsavan.country.seller.data.entity.UserQueryByIdResultBean;
import com.ralsavan.country.seller.data.model.BoundAccountsModel;
import com.ralsavan.country.seller.data.model.RegisterActivityResultModel;
import com.ralsavan.country.seller.data.model.RegisterOriginResultModel;
import com.ralsavan.country.seller.data.model.UserBindBean;
import com.ralsavan.country.seller.data.model.UserLoginResultModel;
import com.ralsavan.country.seller.data.model.UserQueryInfoResultModel;
import com.ralsavan.country.seller.data.model.message.EShopHasModel;
import com.ralsavan.country.seller.data.repository.base.IBaseRepository;
import com.ralsavan.country.seller.framework.bean.BaseResultBean;

import io.reactivex.Observable;

public interface ILoginRegisterReposity extends IBaseRepository {

    /**
     * Takes a primitive long user id, so null cannot be passed, unlike the Long ids used by
     * getBoundAccounts.
     */
    Observable<EShopHasModel> hasEShop(long userId);

    Observable<UserLoginResultModel> login(String loginName, String password);
    Observable<UserLoginResultModel> login(String loginName, String password, UserBindBean userBindBean);

    Observable<UserLoginResultModel> autoLogin();
    /**
     * Looks up by a String id, while editPassword also takes the user id as a String.
     */
    Observable<UserQueryByIdResultBean> selectUserById(String id);
    Observable<UserQueryInfoResultModel> selectUserByMobile(String mobile);
    /**
     * Apart from userBind, every parameter is a String, so the compiler will not catch swapped
     * arguments. Order must be type, password, againPassword, emailCode, countryCode, firstName,
     * lastName, emailInput.
     */
    Observable<UserQueryInfoResultModel> register(String type, String password, String againPassword, String emailCode, String countryCode, String firstName,String lastName,String emailInput, UserBindBean userBind);
    Observable<RegisterOriginResultModel> getRegisterOriginInfo();
    Observable<RegisterActivityResultModel> getRegisterActivityInfo();

    Observable<BaseResultBean> editPassword(String userId, String phone, String password, String emailCode);
    /**
     * Results are paged, with size and page passed as ints alongside the user id.
     */
    Observable<BoundAccountsModel> getBoundAccounts(Long userId, int size, int page);
}
