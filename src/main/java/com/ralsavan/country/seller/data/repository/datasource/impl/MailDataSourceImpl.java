/*
 * Sends the mall API's mail requests: paged received and sent lists, one message's detail, and a
 * reply with attached files. Unlike the injected data sources, it creates its own RetrofitCore and
 * MailService in the constructor, so it works right after new. Each method resets that one shared
 * builder, sets the mall base URL and a slash-prefixed path, puts its fields and builds the
 * request for the matching MailService call, then wraps the Observable in
 * HttpErrorHandleTransformer. The list and detail calls send plain post data, while replyMail
 * sends a multipart body.
 */
package com.ralsavan.country.seller.data.repository.datasource.impl;

import com.ralsavan.country.seller.common.APIConstants;
import com.ralsavan.country.seller.data.model.MailContactBoxListItemBean;
import com.ralsavan.country.seller.data.model.MailDetailViewResultBean;
import com.ralsavan.country.seller.data.model.ParseMultiMailContactBoxListItemBean;
import com.ralsavan.country.seller.data.repository.datasource.IMailDataSource;
import com.ralsavan.country.seller.data.repository.datasource.base.BaseRemoteDataSource;
import com.ralsavan.country.seller.data.service.MailService;
import com.ralsavan.country.seller.framework.bean.BaseResultBean;
import com.ralsavan.country.seller.framework.net.RetrofitCore;
import com.ralsavan.country.seller.framework.rx.HttpErrorHandleTransformer;
import com.ralsavan.country.seller.framework.utils.base.UrlUtils;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

public class MailDataSourceImpl extends BaseRemoteDataSource<MailService> implements IMailDataSource {
    public MailDataSourceImpl() {
        // The builder must be assigned before initService runs, because the service is created
        // from this same object; reversing the two lines would pass null.
        retrofitCore = new RetrofitCore();
        this.service = initService(retrofitCore);
    }

    @Override
    public MailService initService(RetrofitCore retrofitCore) {
        return retrofitCore.createMallService(MailService.class);
    }

    @Override
    public Observable<ParseMultiMailContactBoxListItemBean> getMailRecevied(long toUserId, int pageIndex, int pageSize) {
        // No initDynamic call is made here, unlike in LoginRegisterRmDsImpl; requests start
        // directly from reset.
        retrofitCore.reset();
        retrofitCore.setFullUrl(APIConstants.MALL_API_URL);
        retrofitCore.setMethod(UrlUtils.startWithSlash("message/getMyReceivedMsgs"));

        retrofitCore.putBody("toUserId", toUserId);
        // The caller's pageIndex is sent under the key pageNo.
        retrofitCore.putBody("pageNo", pageIndex);
        retrofitCore.putBody("pageSize", pageSize);

        return service.getMailReceived(retrofitCore.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<>());
    }

    @Override
    public Observable<ParseMultiMailContactBoxListItemBean> getMailSent(long fromUserId, int pageIndex, int pageSize) {
        retrofitCore.reset();
        retrofitCore.setFullUrl(APIConstants.MALL_API_URL);
        retrofitCore.setMethod(UrlUtils.startWithSlash("message/getMySendMsgs"));

        retrofitCore.putBody("fromUserId", fromUserId);
        retrofitCore.putBody("pageNo", pageIndex);
        retrofitCore.putBody("pageSize", pageSize);

        return service.getMailSent(retrofitCore.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<>());
    }

    @Override
    public Observable<MailDetailViewResultBean> viewMailDetail(long messageId, String viewType) {
        retrofitCore.reset();
        retrofitCore.setFullUrl(APIConstants.MALL_API_URL);
        retrofitCore.setMethod(UrlUtils.startWithSlash("message/view"));

        retrofitCore.putBody("messageId", messageId);
        // viewType is passed through unchecked as a string.
        retrofitCore.putBody("viewType", viewType);

        return service.viewMailDetail(retrofitCore.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<>());
    }

    @Override
    public Observable<BaseResultBean> replyMail(MailContactBoxListItemBean itemBean, List<String> files) {
        retrofitCore.reset();
        retrofitCore.setFullUrl(APIConstants.MALL_API_URL);
        retrofitCore.setMethod(UrlUtils.startWithSlash("message/sendMessage"));

        //收取消息的时候被转置过, 发送消息的时候要把它转置回来.
        Map<String, Object> map = new HashMap<>();
        // The from and to pairs are swapped. An item read with fromUserId 7 and toUserId 3 goes
        // out with fromUserId 3 and toUserId 7.
        map.put("fromUserId", itemBean.getToUserId());
        map.put("fromUserName", itemBean.getToUserName());
        map.put("toUserId", itemBean.getFromUserId());
        map.put("toUserName", itemBean.getFromUserName());
        map.put("subject", itemBean.getSubject());
        map.put("content", itemBean.getContent());
        map.put("parentId", itemBean.getParentId());
        map.put("inquiryCode", itemBean.getInquiryCode());

        // All reply fields sit nested under one body key, message, not as top-level keys.
        retrofitCore.putBody("message", map);

        Map<String, List<String>> bodyMap = new HashMap<>();
        // The file list goes under attachments, in a separate map from the putBody values.
        bodyMap.put("attachments", files);

        // The multipart body is built from the file map; its result, not buildPostObjectData, is
        // what replyMail sends.
        MultipartBody body = retrofitCore.buildPostJsonAndFiles(bodyMap);

        return service.replyMail(body)
                .compose(new HttpErrorHandleTransformer<>());
    }
}
