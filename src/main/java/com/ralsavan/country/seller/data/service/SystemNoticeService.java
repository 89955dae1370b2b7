/*
 * Declares two Retrofit POST calls for system notices, to sysNotice/newMsgList and
 * sysNotice/msgList; each serializes the given body and emits the reply parsed as a
 * SystemUnreadListBean.
 */
package com.ralsavan.country.seller.data.service;

import com.ralsavan.country.seller.data.model.SystemUnreadListBean;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface SystemNoticeService {
    @POST("sysNotice/newMsgList")
    Observable<SystemUnreadListBean> getSystemUnreadData(@Body Object paramsMap);

    @POST("sysNotice/msgList")
    Observable<SystemUnreadListBean> getSystemReadData(@Body Object paramsMap);
}
