/*
 * Declares two report calls that post a parameter object and emit the parsed report once per
 * subscription.
 */
package com.ralsavan.country.seller.data.service;

import com.ralsavan.country.seller.data.model.TransationAmountReportResultBean;
import com.ralsavan.country.seller.data.model.TransationReportResultModule;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit endpoints for the seller's sales reports (the workbench chart and the report screen),
 * relative to the mall base URL of the chosen country site.
 */
public interface ChartService {

    @POST("operationData/statisticsOrderAmount")
    Observable<TransationAmountReportResultBean> getSalesAmountReport(@Body Object paramsMap);

    /**
     * Both calls take a loose Object body, so parameter keys are checked only by the server.
     */
    @POST("operationData/transactionReport")
    Observable<TransationReportResultModule> getSaleSourceReport(@Body Object paramsMap);
}
