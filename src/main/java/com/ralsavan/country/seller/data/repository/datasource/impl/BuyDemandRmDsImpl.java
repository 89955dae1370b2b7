/*
 * Fetches a paged list of a user's buy demands from the mall API as an Observable with
 * HttpErrorHandleTransformer applied. The POST body is built on the shared retrofitCore in a fixed
 * order: reset, base URL, path, body fields, then build. The service proxy comes from initService
 * through createMallService.
 */
package com.ralsavan.country.seller.data.repository.datasource.impl;

import com.ralsavan.country.seller.common.APIConstants;
import com.ralsavan.country.seller.data.model.BuyDemandDetailResultBean;
import com.ralsavan.country.seller.data.model.BuyDemandQuoteBuyerDataBean;
import com.ralsavan.country.seller.data.model.ParseMultiBuyDemandManageListItemBean;
import com.ralsavan.country.seller.data.repository.datasource.IBuyDemandRemoteDataSource;
import com.ralsavan.country.seller.data.repository.datasource.base.BaseRemoteDataSource;
import com.ralsavan.country.seller.data.service.BuyDemandService;
import com.ralsavan.country.seller.framework.bean.BaseResultBean;
import com.ralsavan.country.seller.framework.net.RetrofitCore;
import com.ralsavan.country.seller.framework.rx.HttpErrorHandleTransformer;
import com.ralsavan.country.seller.framework.utils.base.UrlUtils;

import io.reactivex.Observable;

import javax.inject.Inject;

public class BuyDemandRmDsImpl extends BaseRemoteDataSource<BuyDemandService> implements IBuyDemandRemoteDataSource {

    @Inject
    public BuyDemandRmDsImpl() {
    }

    @Override
    public Observable<ParseMultiBuyDemandManageListItemBean> buyingDemandList(Long userId, int pageNo, int pageSize,
                                                                              int status) {
        // Resetting first keeps values from a previous request on the shared retrofitCore out of
        // this list request.
        retrofitCore.reset();

        retrofitCore.setFullUrl(APIConstants.MALL_API_URL);

        retrofitCore.setMethod(UrlUtils.startWithSlash("buy/list"));

        retrofitCore.putBody("userId", userId);
        // pageNo, pageSize and status are primitive ints, so each one always goes into the body
        // with a value, zero included. The code applies no range check or default to them.
        retrofitCore.putBody("pageNo", pageNo);
        retrofitCore.putBody("pageSize", pageSize);
        retrofitCore.putBody("status", status);

        // The body is built only after all four putBody calls, so it carries userId, pageNo,
        // pageSize and status. The transformer is composed onto the service's Observable.
        Observable<ParseMultiBuyDemandManageListItemBean> observable = service.buyingDemandList(retrofitCore.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<ParseMultiBuyDemandManageListItemBean>());

        return observable;
    }

    @Override
    public BuyDemandService initService(RetrofitCore retrofitCore) {
        // The BuyDemandService proxy is created with createMallService from the RetrofitCore
        // passed in.
        return retrofitCore.createMallService(BuyDemandService.class);
    }

    @Override
    public Observable<BuyDemandDetailResultBean> buyingDemandDetail(Integer buyId) {
        return null;
    }

    @Override
    public Observable<BuyDemandQuoteBuyerDataBean> buyingDemandQuoteDetail(int id) {
        return null;
    }

    @Override
    public Observable<BaseResultBean> buyingQuoteAdd(BuyDemandQuoteBuyerDataBean quoteBuyerDataBean) {
        return null;
    }
}
