/*
 * Links a chart screen with its presenter. The presenter fetches a sales-amount report and a
 * sales-source report for a date range and a set of sellers. It then signals the view through the
 * two update callbacks.
 */
package com.ralsavan.country.seller.constract;

import com.ralsavan.country.seller.data.model.TransactionReportListBean;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;
import com.ralsavan.country.seller.framework.constract.BaseStateConstract;
import com.ralsavan.country.seller.framework.utils.base.DateUtils;

import java.util.List;

public class HomeChartContract extends BaseStateConstract {

    public interface View extends BaseStateConstract.View<Presenter>{

        /**
         * Takes no arguments, so after this callback the view must pull the new report data from
         * the presenter's getDataList and getChartBean.
         */
        void onSalesAmountReportUpdate();

        void onSalesSourceReportUpdate();

        DateUtils.TimesBean getTimesBean();

        void onTitleBack();

    }

    public interface Presenter extends BaseStateConstract.Presenter<View>{

        void getSalesAmountReport(int dateRangeType, String startDate, String endDate, String sellerId, String sellerIds);

        void getSaleSourceReport(int dateRangeType, String startDate, String endDate, String sellerId, String sellerIds);

        List<TransactionReportListBean> getDataList();

        BaseAdapterItem getChartBean();

    }

}
