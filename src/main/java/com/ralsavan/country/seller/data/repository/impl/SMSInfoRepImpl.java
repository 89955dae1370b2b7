/*
 * Thin SMS repository that hands both calls straight to the ISMSRemoteDataSource passed to its
 * constructor, adding no checks or mapping of its own. One call sends a check code to a mobile
 * number; the other verifies a captcha key and value pair.
 */
package com.ralsavan.country.seller.data.repository.impl;

import com.ralsavan.country.seller.data.entity.SMSCheckCodeResultBean;
import com.ralsavan.country.seller.data.repository.ISMSRemoteReposity;
import com.ralsavan.country.seller.data.repository.datasource.ISMSRemoteDataSource;
import com.ralsavan.country.seller.framework.bean.BaseResultBean;

import io.reactivex.Observable;

import javax.inject.Inject;

public class SMSInfoRepImpl implements ISMSRemoteReposity {

    private static final String TAG = "SMSInfoRepImpl";

    private ISMSRemoteDataSource smsRemoteDataSource;

    /**
     * Uses constructor injection, so the data source is set as soon as the object exists, unlike
     * the field-injected repositories beside it.
     */
    @Inject
    public SMSInfoRepImpl(ISMSRemoteDataSource smsRemoteDataSource) {
        this.smsRemoteDataSource = smsRemoteDataSource;
    }

    @Override
    public Observable<SMSCheckCodeResultBean> sendSMSCheckCode(String mobile) {
        return smsRemoteDataSource.sendSMSCheckCode(mobile);
    }

    @Override
    public Observable<BaseResultBean> checkSMSCheckCode(String captchaKey, String captchaValue) {
        return smsRemoteDataSource.checkSMSCheckCode(captchaKey, captchaValue);
    }
}
