/*
 * Maps an order-count response: a result code and message plus a tree of counters for messages,
 * cart items, warehouse stages, pre-orders, spot orders and finance records. Unlike
 * IsEShopCreatedResultBean, it declares its own code and message instead of extending
 * BaseResultBean, and it is not Parcelable. Every nested bean is null until set, so a caller
 * reading getOrderCounts().getPreOrderCounts().getAllCount() must null-check each level. All
 * counters are ints that read 0 when absent, so a missing count and a real zero look the same.
 */
package com.ralsavan.country.seller.data.entity;

public class OrderCountResultBean {


    /**
     * orderCounts : {"messageNum":0,"cartCount":0,"warehouseCounts":{"deliverymenPickUpCount":0,"arrangeDeliveryCount":0,"signCount":0,"adjustmentCount":0},"preOrderCounts":{"notPaidCount":0,"cancelledCount":0,"uncompletedCount":0,"allCount":0,"completedCount":0,"confirmingCount":0,"notDeliverCount":0},"spotOrderCounts":{"notPaidCount":0,"cancelledCount":0,"uncompletedCount":0,"allCount":0,"completedCount":0,"confirmingCount":0,"notDeliverCount":0},"financeCounts":{"receiptCount":0,"settementCount":0}}
     * code : 0
     * message : error.request.success
     */

    private OrderCountsBean orderCounts;
    /**
     * Result code, 0 until set; nothing here checks it before the counts are read.
     */
    private int code;
    private String message;

    /**
     * Returns the stored message text as is, which is null until set.
     */
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Null until setOrderCounts is called, and in that state none of the counts below can be
     * reached.
     */
    public OrderCountsBean getOrderCounts() {
        return orderCounts;
    }

    public void setOrderCounts(OrderCountsBean orderCounts) {
        this.orderCounts = orderCounts;
    }

    /**
     * Groups the top-level counters with four sub-beans; each sub-bean reference is independent,
     * so any of them may be null while the others are set.
     */
    public static class OrderCountsBean {
        /**
         * messageNum : 0
         * cartCount : 0
         * warehouseCounts : {"deliverymenPickUpCount":0,"arrangeDeliveryCount":0,"signCount":0,"adjustmentCount":0}
         * preOrderCounts : {"notPaidCount":0,"cancelledCount":0,"uncompletedCount":0,"allCount":0,"completedCount":0,"confirmingCount":0,"notDeliverCount":0}
         * spotOrderCounts : {"notPaidCount":0,"cancelledCount":0,"uncompletedCount":0,"allCount":0,"completedCount":0,"confirmingCount":0,"notDeliverCount":0}
         * financeCounts : {"receiptCount":0,"settementCount":0}
         */

        //message
        private int messageNum;

        private int cartCount;

        private WarehouseCountsBean warehouseCounts;

        private PreOrderCountsBean preOrderCounts;

        private SpotOrderCountsBean spotOrderCounts;

        private FinanceCountsBean financeCounts;

        public int getMessageNum() {
            return messageNum;
        }

        public void setMessageNum(int messageNum) {
            this.messageNum = messageNum;
        }

        /**
         * A plain int that is 0 when absent, so an empty cart and a missing cart count both read
         * 0.
         */
        public int getCartCount() {
            return cartCount;
        }

        public void setCartCount(int cartCount) {
            this.cartCount = cartCount;
        }

        /**
         * Returns null when no warehouse block was set, so callers must check it before calling
         * its getters.
         */
        public WarehouseCountsBean getWarehouseCounts() {
            return warehouseCounts;
        }

        public void setWarehouseCounts(WarehouseCountsBean warehouseCounts) {
            this.warehouseCounts = warehouseCounts;
        }

        public PreOrderCountsBean getPreOrderCounts() {
            return preOrderCounts;
        }

        public void setPreOrderCounts(PreOrderCountsBean preOrderCounts) {
            this.preOrderCounts = preOrderCounts;
        }

        /**
         * Returns null when no spot-order block was set, independently of whether preOrderCounts
         * is present.
         */
        public SpotOrderCountsBean getSpotOrderCounts() {
            return spotOrderCounts;
        }

        public void setSpotOrderCounts(SpotOrderCountsBean spotOrderCounts) {
            this.spotOrderCounts = spotOrderCounts;
        }

        /**
         * Null when no finance block was set.
         */
        public FinanceCountsBean getFinanceCounts() {
            return financeCounts;
        }

        public void setFinanceCounts(FinanceCountsBean financeCounts) {
            this.financeCounts = financeCounts;
        }

        /**
         * Four independent warehouse-stage counters with no total field, so any sum must be
         * computed by the caller.
         */
        public static class WarehouseCountsBean {
            /**
             * deliverymenPickUpCount : 0
             * arrangeDeliveryCount : 0
             * signCount : 0
             * adjustmentCount : 0
             */

            private int deliverymenPickUpCount;

            private int arrangeDeliveryCount;

            private int adjustmentCount;

            private int signCount;

            public int getDeliverymenPickUpCount() {
                return deliverymenPickUpCount;
            }

            public void setDeliverymenPickUpCount(int deliverymenPickUpCount) {
                this.deliverymenPickUpCount = deliverymenPickUpCount;
            }

            public int getArrangeDeliveryCount() {
                return arrangeDeliveryCount;
            }

            public void setArrangeDeliveryCount(int arrangeDeliveryCount) {
                this.arrangeDeliveryCount = arrangeDeliveryCount;
            }

            public int getAdjustmentCount() {
                return adjustmentCount;
            }

            public void setAdjustmentCount(int adjustmentCount) {
                this.adjustmentCount = adjustmentCount;
            }

            public int getSignCount() {
                return signCount;
            }

            public void setSignCount(int signCount) {
                this.signCount = signCount;
            }
        }

        /**
         * Seven status counters for pre-orders. allCount is its own stored value, not derived from
         * the other six, so nothing guarantees it equals their sum.
         */
        public static class PreOrderCountsBean {
            /**
             * notPaidCount : 0
             * cancelledCount : 0
             * uncompletedCount : 0
             * allCount : 0
             * completedCount : 0
             * confirmingCount : 0
             * notDeliverCount : 0
             */

            private int notPaidCount;

            private int cancelledCount;

            private int uncompletedCount;

            /**
             * Stored total as supplied: with notPaidCount 2 and completedCount 3, this still reads
             * whatever was set, or 0 if nothing was.
             */
            private int allCount;

            private int completedCount;

            private int confirmingCount;

            private int notDeliverCount;

            /**
             * Each getter returns the raw int with no clamping, so a negative count passes through
             * unchanged.
             */
            public int getNotPaidCount() {
                return notPaidCount;
            }

            public void setNotPaidCount(int notPaidCount) {
                this.notPaidCount = notPaidCount;
            }

            public int getCancelledCount() {
                return cancelledCount;
            }

            public void setCancelledCount(int cancelledCount) {
                this.cancelledCount = cancelledCount;
            }

            public int getUncompletedCount() {
                return uncompletedCount;
            }

            public void setUncompletedCount(int uncompletedCount) {
                this.uncompletedCount = uncompletedCount;
            }

            public int getAllCount() {
                return allCount;
            }

            public void setAllCount(int allCount) {
                this.allCount = allCount;
            }

            public int getCompletedCount() {
                return completedCount;
            }

            public void setCompletedCount(int completedCount) {
                this.completedCount = completedCount;
            }

            public int getConfirmingCount() {
                return confirmingCount;
            }

            public void setConfirmingCount(int confirmingCount) {
                this.confirmingCount = confirmingCount;
            }

            public int getNotDeliverCount() {
                return notDeliverCount;
            }

            public void setNotDeliverCount(int notDeliverCount) {
                this.notDeliverCount = notDeliverCount;
            }
        }

        /**
         * Has the same seven fields as PreOrderCountsBean but is a separate type, so a method
         * written for one bucket type does not accept the other.
         */
        public static class SpotOrderCountsBean {
            /**
             * notPaidCount : 0
             * cancelledCount : 0
             * uncompletedCount : 0
             * allCount : 0
             * completedCount : 0
             * confirmingCount : 0
             * notDeliverCount : 0
             */

            private int notPaidCount;

            private int cancelledCount;

            private int uncompletedCount;

            /**
             * As in PreOrderCountsBean, allCount here is stored as given, not summed from the
             * other spot-order counters.
             */
            private int allCount;

            private int completedCount;

            private int confirmingCount;

            private int notDeliverCount;

            public int getNotPaidCount() {
                return notPaidCount;
            }

            public void setNotPaidCount(int notPaidCount) {
                this.notPaidCount = notPaidCount;
            }

            public int getCancelledCount() {
                return cancelledCount;
            }

            public void setCancelledCount(int cancelledCount) {
                this.cancelledCount = cancelledCount;
            }

            public int getUncompletedCount() {
                return uncompletedCount;
            }

            public void setUncompletedCount(int uncompletedCount) {
                this.uncompletedCount = uncompletedCount;
            }

            public int getAllCount() {
                return allCount;
            }

            public void setAllCount(int allCount) {
                this.allCount = allCount;
            }

            public int getCompletedCount() {
                return completedCount;
            }

            public void setCompletedCount(int completedCount) {
                this.completedCount = completedCount;
            }

            public int getConfirmingCount() {
                return confirmingCount;
            }

            public void setConfirmingCount(int confirmingCount) {
                this.confirmingCount = confirmingCount;
            }

            public int getNotDeliverCount() {
                return notDeliverCount;
            }

            public void setNotDeliverCount(int notDeliverCount) {
                this.notDeliverCount = notDeliverCount;
            }
        }

        /**
         * Two finance counters, receipts and settlements, each 0 until set.
         */
        public static class FinanceCountsBean {
            /**
             * receiptCount : 0
             * settementCount : 0
             */

            private int receiptCount;

            private int settementCount;

            public int getReceiptCount() {
                return receiptCount;
            }

            public void setReceiptCount(int receiptCount) {
                this.receiptCount = receiptCount;
            }

            /**
             * Returns the stored int, which is 0 when the finance block did not set this value.
             */
            public int getSettementCount() {
                return settementCount;
            }

            public void setSettementCount(int settementCount) {
                this.settementCount = settementCount;
            }
        }
    }
}
