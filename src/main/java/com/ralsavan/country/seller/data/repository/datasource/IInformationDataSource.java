/*
 * Declares paged lists of news and promotion activities. News takes both page and pageSize, while
 * activities take only a page, so their page size is left to the implementation.
 */
package com.ralsavan.country.seller.data.repository.datasource;

import com.ralsavan.country.seller.data.model.ActivityListResultBean;
import com.ralsavan.country.seller.data.model.ArticleListResultBean;

import io.reactivex.Observable;

public interface IInformationDataSource {

    /**
     * 获取新闻列表
     * @param page
     * @param pageSize
     * @return
     */
    Observable<ArticleListResultBean> getNewsList(int page, int pageSize);

    /**
     * 获取促销活动列表
     * @param page
     * @return
     */
    Observable<ActivityListResultBean> getActivitys(int page);
}
