/*
 * Declares mailbox calls for a user: paged received and sent lists that share one result type, a
 * detail view, and a reply.
 */
package com.ralsavan.country.seller.data.repository.datasource;

import com.ralsavan.country.seller.data.model.MailContactBoxListItemBean;
import com.ralsavan.country.seller.data.model.MailDetailViewResultBean;
import com.ralsavan.country.seller.data.model.ParseMultiMailContactBoxListItemBean;
import com.ralsavan.country.seller.data.repository.datasource.base.IBaseDataSource;
import com.ralsavan.country.seller.framework.bean.BaseResultBean;

import io.reactivex.Observable;

import java.util.List;

public interface IMailDataSource extends IBaseDataSource{
    Observable<ParseMultiMailContactBoxListItemBean> getMailRecevied(long userId, int page, int pageSize);
    Observable<ParseMultiMailContactBoxListItemBean> getMailSent(long userId, int page, int pageSize);
    /**
     * The message to view is chosen by the string argument qty together with userId.
     */
    Observable<MailDetailViewResultBean> viewMailDetail(long userId, String qty);
    /**
     * The reply content travels in a MailContactBoxListItemBean, the same type as a list item, and
     * the recipients are passed separately as contacts.
     */
    Observable<BaseResultBean> replyMail(MailContactBoxListItemBean sendMail, List<String> contacts);
}
