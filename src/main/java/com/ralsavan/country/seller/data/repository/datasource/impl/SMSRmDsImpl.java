/*
 * Sends and verifies SMS check codes against the common API. The constructor sets nothing itself,
 * so retrofitCore and service come from BaseRemoteDataSource and from injectDependence, which
 * SMSRmDsImpl_MembersInjector calls. Each request resets the shared core, sets the base URL and
 * method path, adds body fields, and posts the built body through SMSService. Unlike
 * RegionRmDsImpl, the service methods receive only the body and no separate full URL. Responses
 * pass through HttpErrorHandleTransformer.
 */
package com.ralsavan.country.seller.data.repository.datasource.impl;

import com.ralsavan.country.seller.common.APIConstants;
import com.ralsavan.country.seller.data.entity.SMSCheckCodeResultBean;
import com.ralsavan.country.seller.data.repository.datasource.ISMSRemoteDataSource;
import com.ralsavan.country.seller.data.repository.datasource.base.BaseRemoteDataSource;
import com.ralsavan.country.seller.data.service.SMSService;
import com.ralsavan.country.seller.framework.bean.BaseResultBean;
import com.ralsavan.country.seller.framework.net.RetrofitCore;
import com.ralsavan.country.seller.framework.rx.HttpErrorHandleTransformer;
import com.ralsavan.country.seller.framework.utils.base.UrlUtils;

import io.reactivex.Observable;

import javax.inject.Inject;

public class SMSRmDsImpl extends BaseRemoteDataSource<SMSService> implements ISMSRemoteDataSource {
    @Inject
    public SMSRmDsImpl(){

    }

    @Override
    public SMSService initService(RetrofitCore retrofitCore) {
        return retrofitCore.createMallService(SMSService.class);
    }


    @Override
    public Observable<SMSCheckCodeResultBean> sendSMSCheckCode(String mobile) {
        retrofitCore.reset();

        retrofitCore.setFullUrl(APIConstants.COMMON_API_URL);
        retrofitCore.setMethod(UrlUtils.startWithSlash("sms/sendByTemplate"));

        retrofitCore.putBody("mobile", mobile);
        // The template code is fixed, so every send uses the same "checkCode" template and only
        // the mobile value changes between calls.
        retrofitCore.putBody("templateCode", "checkCode");


        return service
                .sendSMSCheckCode(retrofitCore.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<SMSCheckCodeResultBean>());

    }

    @Override
    public Observable<BaseResultBean> checkSMSCheckCode(String captchaKey, String captchaValue) {

        retrofitCore.reset();

        retrofitCore.setFullUrl(APIConstants.COMMON_API_URL);
        retrofitCore.setMethod(UrlUtils.startWithSlash("smsCaptcha/validateSmsCaptcha"));

        // Both captcha values go into the body unchanged. The method does no empty or null checks,
        // so validation is left entirely to the server response.
        retrofitCore.putBody("captchaKey", captchaKey);
        retrofitCore.putBody("captchaValue", captchaValue);


        // The result is typed only as BaseResultBean, so callers get no payload beyond what that
        // base bean carries.
        return service
                .checkSMSCheckCode(retrofitCore.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<BaseResultBean>());
    }
}
