/*
 * Declares two paged lookups for system notices, one for unread and one for read, both keyed by
 * user id, a type code and a page number, and both yielding a SystemUnreadListBean.
 */
package com.ralsavan.country.seller.data.repository.datasource;

import com.ralsavan.country.seller.data.model.SystemUnreadListBean;
import com.ralsavan.country.seller.data.repository.datasource.base.IBaseDataSource;

import io.reactivex.Observable;

public interface ISystemNoticeDataSource extends IBaseDataSource {
    /**
     * 获取未读系统消息
     */
    Observable<SystemUnreadListBean> getSystemUnreadData(long userId, int type, int pageNum);

    /**
     * 获取已读系统消息
     */
    Observable<SystemUnreadListBean> getSystemReadData(long userId, int type, int pageNum);
}
