/*
 * Declares the mail calls. The received and sent lists share one result type, so a single
 * list-item parser serves both boxes, while viewing a message has its own type. Replying and
 * contacting a supplier take a MultipartBody built by the caller, so the part names are fixed by
 * the caller, not here.
 */
package com.ralsavan.country.seller.data.service;

import com.ralsavan.country.seller.data.model.MailDetailViewResultBean;
import com.ralsavan.country.seller.data.model.ParseMultiMailContactBoxListItemBean;
import com.ralsavan.country.seller.framework.bean.BaseResultBean;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Site mail between users: received and sent lists, one message, replies and supplier contact.
 * Messages with attachments go as multipart bodies.
 */
public interface MailService {

    @POST("message/getMyReceivedMsgs")
    Observable<ParseMultiMailContactBoxListItemBean> getMailReceived(@Body Object paramsMap);

    @POST("message/getMySendMsgs")
    Observable<ParseMultiMailContactBoxListItemBean> getMailSent(@Body Object paramsMap);

    @POST("message/view")
    Observable<MailDetailViewResultBean> viewMailDetail(@Body Object paramsMap);

    @POST("message/sendMessage")
    Observable<BaseResultBean> replyMail(@Body MultipartBody body);

    @POST("message/contactSupplier")
    Observable<BaseResultBean> contactSupplier(@Body MultipartBody body);
}
