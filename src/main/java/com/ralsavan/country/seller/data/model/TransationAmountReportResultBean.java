/*
 * Adds an int errorCode and a DataBean to the inherited status, holding a totals row and the
 * per-period rows, all of the shared TransactionReportListBean type. errorCode is primitive, so it
 * reads 0 when the answer does not set it, while data stays null when absent.
 */
package com.ralsavan.country.seller.data.model;

import com.ralsavan.country.seller.framework.bean.BaseResultBean;

import java.util.List;

/**
 * Answer of operationData/statisticsOrderAmount: one row per day (or per month for a year) of the
 * chosen period, plus "social", the totals of the whole period. errorCode 403 means the user may
 * not see the report.
 */
public class TransationAmountReportResultBean extends BaseResultBean {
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
         * The totals row has the same type as the list entries, so the same reading code can
         * handle both the totals and each period row.
         */
        private TransactionReportListBean social;
        private List<TransactionReportListBean> transactionReportList;

        public TransactionReportListBean getSocial() {
            return social;
        }

        public void setSocial(TransactionReportListBean social) {
            this.social = social;
        }

        public List<TransactionReportListBean> getTransactionReportList() {
            return transactionReportList;
        }

        public void setTransactionReportList(List<TransactionReportListBean> transactionReportList) {
            this.transactionReportList = transactionReportList;
        }
    }
}
