/*
 * Builds two report requests for the mall API and returns each response as an Observable passed
 * through HttpErrorHandleTransformer. Both request methods run the same sequence on the inherited
 * retrofitCore: initDynamic, reset, set the full URL and method path, put the body fields, then
 * build the post object and hand it to the ChartService proxy. They differ only in the path they
 * post to, the service call and the result type.
 */
package com.ralsavan.country.seller.data.repository.datasource.impl;

import com.ralsavan.country.seller.common.APIConstants;
import com.ralsavan.country.seller.data.model.TransationAmountReportResultBean;
import com.ralsavan.country.seller.data.model.TransationReportResultModule;
import com.ralsavan.country.seller.data.repository.datasource.IChartDataSource;
import com.ralsavan.country.seller.data.repository.datasource.base.BaseRemoteDataSource;
import com.ralsavan.country.seller.data.service.ChartService;
import com.ralsavan.country.seller.framework.net.RetrofitCore;
import com.ralsavan.country.seller.framework.rx.HttpErrorHandleTransformer;
import com.ralsavan.country.seller.framework.utils.base.DateUtils;
import com.ralsavan.country.seller.framework.utils.base.UrlUtils;

import io.reactivex.Observable;

import javax.inject.Inject;

public class ChartDataSourceImpl extends BaseRemoteDataSource<ChartService> implements IChartDataSource {

    @Inject
    public ChartDataSourceImpl() {
    }

    @Override
    public ChartService initService(RetrofitCore retrofitCore) {
        // The ChartService proxy comes from createMallService, matching the MALL_API_URL that both
        // request methods set as their full URL.
        return retrofitCore.createMallService(ChartService.class);
    }

    @Override
    public Observable<TransationAmountReportResultBean> getSalesAmountReport(long supplierUserId, int dateType, String month, String year, String orderCreateStartDate, String orderCreateEndDate) {
        // initDynamic runs before reset here, a step the other data sources in this package do not
        // take. reset then comes before any setter, so the request is built on the shared
        // retrofitCore from the state reset leaves.
        initDynamic();
        retrofitCore.reset();

        retrofitCore.setFullUrl(APIConstants.MALL_API_URL);
        retrofitCore.setMethod(UrlUtils.startWithSlash("operationData/statisticsOrderAmount"));

        retrofitCore.putBody("dateType", dateType);
        retrofitCore.putBody("supplierUserId", supplierUserId);
        retrofitCore.putBody("month", month);
        retrofitCore.putBody("year", year);
        // Both date bounds go through DateUtils.transformDateStr, so the values posted are the
        // transformed strings, not the caller's raw input.
        retrofitCore.putBody("orderCreateEndDate", DateUtils.transformDateStr(orderCreateEndDate));
        retrofitCore.putBody("orderCreateStartDate", DateUtils.transformDateStr(orderCreateStartDate));

        // buildPostObjectData has to come after every putBody call, because it reads the body
        // assembled on retrofitCore. The same order holds in getSaleSourceReport.
        return service.getSalesAmountReport(retrofitCore.buildPostObjectData()).compose(new HttpErrorHandleTransformer<>());
    }

    @Override
    public Observable<TransationReportResultModule> getSaleSourceReport(long supplierUserId, int dateType, String month, String year, String orderCreateStartDate, String orderCreateEndDate) {
        initDynamic();
        retrofitCore.reset();

        retrofitCore.setFullUrl(APIConstants.MALL_API_URL);
        retrofitCore.setMethod(UrlUtils.startWithSlash("operationData/transactionReport"));

        retrofitCore.putBody("dateType", dateType);
        retrofitCore.putBody("supplierUserId", supplierUserId);
        retrofitCore.putBody("month", month);
        retrofitCore.putBody("year", year);
        retrofitCore.putBody("orderCreateEndDate", DateUtils.transformDateStr(orderCreateEndDate));
        retrofitCore.putBody("orderCreateStartDate", DateUtils.transformDateStr(orderCreateStartDate));

        return service.getSaleSourceReport(retrofitCore.buildPostObjectData()).compose(new HttpErrorHandleTransformer<>());
    }

}
