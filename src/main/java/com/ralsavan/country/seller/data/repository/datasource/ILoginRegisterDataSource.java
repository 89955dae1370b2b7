package com.ralsavan.country.seller.data.repository.datasource;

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
import com.ralsavan.country.seller.data.repository.datasource.base.IBaseDataSource;
import com.ralsavan.country.seller.framework.bean.BaseResultBean;

import io.reactivex.Observable;

/**
 * Registration, login and account calls.
 */
public interface ILoginRegisterDataSource extends IBaseDataSource {

    //---------------注册、登录相关

    /**
     * 注册账户
     *
     * @param account
     * @param password
     * @param userName
     * @param mobilePhone
     * @param email
     * @param checkCode
     * @param countryCode
     * @param regionCode
     * @param userBindBean
     * @return
     */
    Observable<UserQueryInfoResultEntity> register(String account, String password, String userName, String mobilePhone, String email, String checkCode, String countryCode, String regionCode, UserBindBean userBindBean);

    /**
     * 创建订单页的去注册
     *
     * @param params
     * @return
     */
    Observable<UserQueryInfoResultEntity> registerForCreateOrder(RegisterPostBean params);

    /**
     * 根据手机号查询账户信息
     *
     * @param mobile
     * @return
     */
    Observable<UserQueryInfoResultEntity> selectUserByMobile(String mobile);

    /**
     * 用户登录
     *
     * @param account
     * @param password
     * @param userBindBean
     * @return
     */
    Observable<UserLoginResultEntity> login(String account, String password, UserBindBean userBindBean);

    /**
     * 注册账户时查询注册来源信息
     *
     * @return
     */
    Observable<RegisterOriginResultEntity> getRegisterOriginInfo();

    /**
     * 注册账户时查询活动信息
     *
     * @return
     */
    Observable<RegisterActivityResultEntity> getRegisterActivityInfo();

    /**
     * 根据商户ID查询商户信息
     *
     * @param userId
     * @return
     */
    Observable<UserQueryByIdResultBean> selectUserById(String userId);

    //------------登录账启用

    /**
     * 查询所有的子账号
     * @param userId 管理员 id
     * @param page
     * @param pageSize
     * @param status
     * @return
     */
    Observable<MySubAccountListBean> querySubaccount(Long userId, int page, int pageSize, String status);

    /**
     * 查询已绑定的第三方列表
     * @param userId
     * @param page
     * @param pageSize
     * @return
     */
    Observable<BoundAccountsModel> getBoundAccounts(Long userId, int page, int pageSize);

    /**
     * Primitive long, so a null user id cannot be passed.
     */
    Observable<EShopHasModel> hasEShop(long userId);
    /**
     * Sends the new password and its confirmation as separate values; this interface does not
     * check that they match.
     */
    Observable<BaseResultBean> editPassword(String oldPwd, String newPwd, String newPwdConfirm, String username);
    /**
     * Adds the given user to contacts; only the user id is passed.
     */
    Observable<BaseResultBean> addToContacts(Long userId);
}
