/*
 * Requests product search suggestions from the mall API, rather than the common API used by the
 * region and SMS sources. The keyword is put into the body, the body is posted through
 * SearchService, and errors pass through HttpErrorHandleTransformer. Like SMSRmDsImpl, it sets
 * nothing in its constructor and relies on injectDependence for its RetrofitCore.
 */
package com.ralsavan.country.seller.data.repository.datasource.impl;

import com.ralsavan.country.seller.common.APIConstants;
import com.ralsavan.country.seller.data.model.ParseMultiGoodsSearchBeen;
import com.ralsavan.country.seller.data.repository.datasource.ISearchInfoDataSource;
import com.ralsavan.country.seller.data.repository.datasource.base.BaseRemoteDataSource;
import com.ralsavan.country.seller.data.service.SearchService;
import com.ralsavan.country.seller.framework.net.RetrofitCore;
import com.ralsavan.country.seller.framework.rx.HttpErrorHandleTransformer;
import com.ralsavan.country.seller.framework.utils.base.UrlUtils;

import io.reactivex.Observable;

import javax.inject.Inject;

public class SearchRmDsImpl extends BaseRemoteDataSource<SearchService> implements ISearchInfoDataSource {

    @Inject
    public SearchRmDsImpl() {

    }

    @Override
    public SearchService initService(RetrofitCore retrofitCore) {
        return retrofitCore.createMallService(SearchService.class);
    }

    @Override
    public Observable<ParseMultiGoodsSearchBeen> searchProducts(String keyword) {
        retrofitCore.reset();

        retrofitCore.setFullUrl(APIConstants.MALL_API_URL);
        retrofitCore.setMethod(UrlUtils.startWithSlash("goodsWholesalePrice/suggest"));

        // The body key is the plural "keywords", but the whole keyword string is sent as one value
        // without splitting or trimming.
        retrofitCore.putBody("keywords", keyword);



        return service
                .searchProducts(retrofitCore.buildPostObjectData())
                .compose(new HttpErrorHandleTransformer<ParseMultiGoodsSearchBeen>());
    }
}
