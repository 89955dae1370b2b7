/*
 * Declares sending an SMS check code to a mobile number and comparing a user-entered code with a
 * system code. Both codes are supplied by the caller, and the interface does not extend
 * IBaseDataSource.
 */
package com.ralsavan.country.seller.data.repository.datasource;

import com.ralsavan.country.seller.data.entity.SMSCheckCodeResultBean;
import com.ralsavan.country.seller.framework.bean.BaseResultBean;

import io.reactivex.Observable;

public interface ISMSRemoteDataSource {

    /**
     * 发送短信验证码
     *
     * @param mobile
     * @return
     */
    Observable<SMSCheckCodeResultBean> sendSMSCheckCode(String mobile);

    /**
     * 比对用户输入的和systemCode
     *
     * @param userCode
     * @param systemCode
     * @return
     */
    Observable<BaseResultBean> checkSMSCheckCode(String userCode, String systemCode);
}
