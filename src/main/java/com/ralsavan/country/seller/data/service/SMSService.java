/*
 * Sending parses into SMSCheckCodeResultBean, while validation answers only with the base result,
 * so it reports success or failure and nothing more.
 */
package com.ralsavan.country.seller.data.service;

import com.ralsavan.country.seller.data.entity.SMSCheckCodeResultBean;
import com.ralsavan.country.seller.framework.bean.BaseResultBean;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * SMS check codes: send one to a mobile number, then validate what the user typed against the
 * captcha key the send returned.
 */
public interface SMSService {

    @POST("sms/sendByTemplate")
    Observable<SMSCheckCodeResultBean> sendSMSCheckCode(@Body Object paramsMap);

    @POST("smsCaptcha/validateSmsCaptcha")
    Observable<BaseResultBean> checkSMSCheckCode(@Body Object paramsMap);
}
