package com.ralsavan.country.seller.data.service;

import com.ralsavan.country.seller.data.model.ParseMultiBuyDemandManageListItemBean;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Buyers' purchase requests (buy demands) on the mall API.
 */
public interface BuyDemandService {

    /* 求购列表（按状态分页） */
    @POST("buy/list")
    Observable<ParseMultiBuyDemandManageListItemBean> buyingDemandList(@Body Object body);
}
