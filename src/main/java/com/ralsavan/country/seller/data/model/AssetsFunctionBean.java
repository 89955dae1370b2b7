/*
 * Holds a result, built on BaseResultBean, whose data part is one AssetsBean with three double
 * amounts; data is null until setData is called.
 */
package com.ralsavan.country.seller.data.model;

import com.ralsavan.country.seller.framework.bean.BaseResultBean;

public class AssetsFunctionBean extends BaseResultBean {
    private AssetsBean data;

    public AssetsBean getData() {
        return data;
    }

    public void setData(AssetsBean data) {
        this.data = data;
    }

    /**
     * Inner, not static, so an AssetsBean can only be created with an enclosing
     * AssetsFunctionBean; its amounts start at 0.0 until set.
     */
    public class AssetsBean{
        private double pendingRepaymentTotal;//待还余额总和
        private double walletAmount;//钱包余额
        /**
         * Stored as given; nothing here checks it against the other two amounts.
         */
        private double availableAmountTotal;//可用总额


        public double getPendingRepaymentTotal() {
            return pendingRepaymentTotal;
        }

        public void setPendingRepaymentTotal(double pendingRepaymentTotal) {
            this.pendingRepaymentTotal = pendingRepaymentTotal;
        }

        public double getWalletAmount() {
            return walletAmount;
        }

        public void setWalletAmount(double walletAmount) {
            this.walletAmount = walletAmount;
        }

        public double getAvailableAmountTotal() {
            return availableAmountTotal;
        }

        public void setAvailableAmountTotal(double availableAmountTotal) {
            this.availableAmountTotal = availableAmountTotal;
        }
    }

}
