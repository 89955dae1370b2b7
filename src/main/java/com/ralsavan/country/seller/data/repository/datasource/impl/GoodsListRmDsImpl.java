/*
 * Sends the keyword product search to the mall API's goodsWholesalePrice/search endpoint and
 * returns the ProductsListBeen result as an Observable passed through HttpErrorHandleTransformer.
 * It builds the request on the inherited retrofitCore in the same order as the other remote data
 * sources (reset, URL, method, body, build), and it gets its SearchService from createMallService.
 */
package com.ralsavan.country.seller.data.repository.datasource.impl;

import com.ralsavan.country.seller.common.APIConstants;
import com.ralsavan.country.seller.data.model.ProductsListBeen;
import com.ralsavan.country.seller.data.repository.datasource.IGoodlistDataSource;
import com.ralsavan.country.seller.data.repository.datasource.base.BaseRemoteDataSource;
import com.ralsavan.country.seller.data.service.SearchService;
import com.ralsavan.country.seller.framework.net.RetrofitCore;
import com.ralsavan.country.seller.framework.rx.HttpErrorHandleTransformer;
import com.ralsavan.country.seller.framework.utils.base.UrlUtils;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * <p>Title: GoodsListRmDsImpl</p>
 * <p>Description:商品列表查询 </p>
 *
 */
public class GoodsListRmDsImpl extends BaseRemoteDataSource<SearchService> implements IGoodlistDataSource {
    @Inject
    public GoodsListRmDsImpl() {
    }
    @Override
    public SearchService initService(RetrofitCore retrofitCore) {
        return retrofitCore.createMallService(SearchService.class);
    }

    @Override
    public Observable<ProductsListBeen> getGoodlistInfoBaseKeyword(String keyword , int pageIndex) {
        retrofitCore.reset();
        retrofitCore.setFullUrl(APIConstants.MALL_API_URL);
        retrofitCore.setMethod(UrlUtils.startWithSlash("goodsWholesalePrice/search"));
        retrofitCore.putBody("keywords",keyword);
        // pageIndex is passed through unchanged as page, and categoryId is sent as an empty string
        // on every call.
        retrofitCore.putBody("page",pageIndex);
        retrofitCore.putBody("categoryId","");
        return service.getGoodlistInfoBaseKeyword(retrofitCore.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<>());
    }
}
