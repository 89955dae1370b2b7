/*
 * Declares SMS check code calls: one sends a code to a phone number, and the other checks a code
 * together with a token.
 */
package com.ralsavan.country.seller.data.repository;

import com.ralsavan.country.seller.data.entity.SMSCheckCodeResultBean;
import com.ralsavan.country.seller.framework.bean.BaseResultBean;

import io.reactivex.Observable;

public interface ISMSRemoteReposity {
    Observable<SMSCheckCodeResultBean> sendSMSCheckCode(String phoneNumber);

    Observable<BaseResultBean> checkSMSCheckCode(String smsCheckToken, String smsCheckCode);
}
