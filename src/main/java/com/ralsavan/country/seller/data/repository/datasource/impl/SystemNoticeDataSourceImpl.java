/*
 * Loads paged system notice lists from the mall API, with one method for unread notices and one
 * for read notices. Both methods send the same toUserId, pageNo and pageSize fields and differ
 * only in path and service method. The class has no @Inject constructor, so it is built directly,
 * and its constructor creates its own RetrofitCore and service. Both methods share that core, so
 * calls on one instance should not overlap.
 */
package com.ralsavan.country.seller.data.repository.datasource.impl;

import com.ralsavan.country.seller.common.APIConstants;
import com.ralsavan.country.seller.data.model.SystemUnreadListBean;
import com.ralsavan.country.seller.data.repository.datasource.ISystemNoticeDataSource;
import com.ralsavan.country.seller.data.repository.datasource.base.BaseRemoteDataSource;
import com.ralsavan.country.seller.data.service.SystemNoticeService;
import com.ralsavan.country.seller.framework.net.RetrofitCore;
import com.ralsavan.country.seller.framework.rx.HttpErrorHandleTransformer;
import com.ralsavan.country.seller.framework.utils.base.UrlUtils;

import io.reactivex.Observable;

public class SystemNoticeDataSourceImpl extends BaseRemoteDataSource<SystemNoticeService> implements ISystemNoticeDataSource {
    /**
     * Calling the overridable initService here is workable because the override only uses its
     * argument and reads no instance fields that might not be set yet.
     */
    public SystemNoticeDataSourceImpl(){
        retrofitCore = new RetrofitCore();
        service = initService(retrofitCore);

    }

    @Override
    public SystemNoticeService initService(RetrofitCore retrofitCore) {
        return retrofitCore.createMallService(SystemNoticeService.class);
    }

    @Override
    public Observable<SystemUnreadListBean> getSystemUnreadData(long id, int page, int pageSize) {
        retrofitCore.reset();

        retrofitCore.setFullUrl(APIConstants.MALL_API_URL);
        retrofitCore.setMethod(UrlUtils.startWithSlash("sysNotice/newMsgList"));

        // No range checks are applied: a zero or negative page or pageSize is posted exactly as
        // received.
        retrofitCore.putBody("toUserId", id);
        retrofitCore.putBody("pageNo", page);
        retrofitCore.putBody("pageSize", pageSize);

        return service
                .getSystemUnreadData(retrofitCore.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<SystemUnreadListBean>());
    }

    @Override
    public Observable<SystemUnreadListBean> getSystemReadData(long id, int page, int pageSize) {
        retrofitCore.reset();

        retrofitCore.setFullUrl(APIConstants.MALL_API_URL);
        retrofitCore.setMethod(UrlUtils.startWithSlash("sysNotice/msgList"));

        retrofitCore.putBody("toUserId", id);
        retrofitCore.putBody("pageNo", page);
        retrofitCore.putBody("pageSize", pageSize);

        // Both methods parse into SystemUnreadListBean, so read and unread lists share one result
        // type.
        return service
                .getSystemReadData(retrofitCore.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<SystemUnreadListBean>());
    }
}
