/*
 * Declares two search calls that post a parameter object and emit one parsed result. Suggestions
 * and full results use different result types.
 */
package com.ralsavan.country.seller.data.service;

import com.ralsavan.country.seller.data.model.ParseMultiGoodsSearchBeen;
import com.ralsavan.country.seller.data.model.ProductsListBeen;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit endpoints for the product search: suggestions while typing, and the result list.
 */
public interface SearchService {

    @POST("goodsWholesalePrice/suggest")
    Observable<ParseMultiGoodsSearchBeen> searchProducts(@Body Object param);

    /**
     * Posts under goodsWholesalePrice, like the suggestion call.
     */
    @POST("goodsWholesalePrice/search")
    Observable<ProductsListBeen> getGoodlistInfoBaseKeyword(@Body Object param);
}
