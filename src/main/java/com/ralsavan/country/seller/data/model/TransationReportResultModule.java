/*
 * Carries the same errorCode field as the amount report, but its data holds only a list of
 * TransactionReportListBean rows, with no separate totals row. errorCode reads 0 when not set, and
 * data, like the list inside it, stays null until filled.
 */
package com.ralsavan.country.seller.data.model;

import com.ralsavan.country.seller.framework.bean.BaseResultBean;

import java.util.List;

/**
 * Answer of operationData/transactionReport: one row per order source (orderType 1 online,
 * 2 offline, 3 social) over the chosen period. errorCode 403 means the user may not see the report.
 */
public class TransationReportResultModule extends BaseResultBean {
    private int errorCode;
    private DataBean data;

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Rows are kept in the order received, as given.
         */
        private List<TransactionReportListBean> transactionReportList;

        public List<TransactionReportListBean> getTransactionReportList() {
            return transactionReportList;
        }

        public void setTransactionReportList(List<TransactionReportListBean> transactionReportList) {
            this.transactionReportList = transactionReportList;
        }
    }
}
