/*
 * Fetches the mall API's activity list and article list and returns each as an Observable passed
 * through HttpErrorHandleTransformer. Both methods build their request on the inherited
 * retrofitCore in the same order as the other remote data sources: reset, full URL, slash-prefixed
 * path, body fields, then buildPostObjectData. Before that, each one calls initDynamic. The
 * InformationService they call comes from createMallService.
 */
package com.ralsavan.country.seller.data.repository.datasource.impl;

import com.ralsavan.country.seller.common.APIConstants;
import com.ralsavan.country.seller.data.model.ActivityListResultBean;
import com.ralsavan.country.seller.data.model.ArticleListResultBean;
import com.ralsavan.country.seller.data.repository.datasource.IInformationDataSource;
import com.ralsavan.country.seller.data.repository.datasource.base.BaseRemoteDataSource;
import com.ralsavan.country.seller.data.service.InformationService;
import com.ralsavan.country.seller.framework.net.RetrofitCore;
import com.ralsavan.country.seller.framework.rx.HttpErrorHandleTransformer;
import com.ralsavan.country.seller.framework.utils.base.UrlUtils;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * <p>Title: InformationRmDsImpl</p>
 *
 */
public class InformationRmDsImpl extends BaseRemoteDataSource<InformationService> implements IInformationDataSource {
    @Inject
    public InformationRmDsImpl() {
    }

    @Override
    public InformationService initService(RetrofitCore retrofitCore) {
        return retrofitCore.createMallService(InformationService.class);
    }

    @Override
    public Observable<ActivityListResultBean> getActivitys(int enrollStatus) {
        // Both methods here call initDynamic before reset; the e-shop and goods-list data sources
        // make no such call.
        initDynamic();
        retrofitCore.reset();
        retrofitCore.setFullUrl(APIConstants.MALL_API_URL);
        retrofitCore.setMethod(UrlUtils.startWithSlash("activity/activityList"));
        // enrollStatus is sent to the server unchanged as an int.
        retrofitCore.putBody("enrollStatus", enrollStatus);
        return service.getActivitys(retrofitCore.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<>());
    }

    @Override
    public Observable<ArticleListResultBean> getNewsList(int pageNo, int pageSize) {
        initDynamic();
        retrofitCore.reset();
        retrofitCore.setFullUrl(APIConstants.MALL_API_URL);
        retrofitCore.setMethod(UrlUtils.startWithSlash("article/list"));
        // pageNo and pageSize go through unchanged, so the caller decides the paging entirely.
        retrofitCore.putBody("pageNo", pageNo);
        retrofitCore.putBody("pageSize", pageSize);
        return service.getNewsList(retrofitCore.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<>());
    }
}
