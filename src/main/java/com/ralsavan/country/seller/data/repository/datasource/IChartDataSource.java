/*
 * Declares two sales report queries with identical parameters, one for the report by sale source
 * and one for the sales amount report, each returned as an Observable.
 */
package com.ralsavan.country.seller.data.repository.datasource;

import com.ralsavan.country.seller.data.model.TransationAmountReportResultBean;
import com.ralsavan.country.seller.data.model.TransationReportResultModule;
import com.ralsavan.country.seller.data.repository.datasource.base.IBaseDataSource;

import io.reactivex.Observable;

public interface IChartDataSource extends IBaseDataSource {
    /**
     * Dates and dimensionValue are strings, so their format is fixed by the implementation.
     * dimension is an int.
     */
    Observable<TransationReportResultModule> getSaleSourceReport(long userId, int dimension, String dimensionValue, String startDate, String endDate, String sellerRegionCode);
    Observable<TransationAmountReportResultBean> getSalesAmountReport(long userId, int dimension, String dimensionValue, String startDate, String endDate, String sellerRegionCode);
}
