/*
 * Carries the parameters of an order list or order count query: the asking user and role, the
 * paging numbers, and a nested OrderBean filter. Every field is a plain value behind a getter and
 * setter, with no validation and no defaults beyond Java's own. pageNo and pageSize read 0, and
 * the boxed userId and the filter read null, until they are set.
 */
package com.ralsavan.country.seller.data.model;

/**
 * Query of the order list and the order counts: who asks (user and role), which page, and the
 * order filter sent as the "order" object.
 */
public class OrderListParamsModel {

    /**
     * Boxed Long, so an unset user stays null rather than becoming 0.
     */
    private Long userId;
    private String roleType;
    /**
     * A primitive int, so an unset page number is 0. Nothing here starts paging at 1 or checks the
     * value against pageSize.
     */
    private int pageNo;
    private int pageSize;
    /**
     * Null until setOrder is called. The filter is held as the same object the caller passed, so
     * changes made to it after setting show up in this query.
     */
    private OrderBean order;

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getRoleType() {
        return roleType;
    }

    public void setRoleType(String roleType) {
        this.roleType = roleType;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public OrderBean getOrder() {
        return order;
    }

    public void setOrder(OrderBean order) {
        this.order = order;
    }

    /**
     * Order filter: origins (comma separated origin codes), status and the pending sub type, dates,
     * order number and buyer name.
     */
    public static class OrderBean {

        /**
         * A single origin, kept apart from orderOrigins. Neither field is set from the other, so
         * both may be filled at once and each is sent as given.
         */
        private String orderOrigin;
        private String orderOrigins;
        private String orderStatus;
        /**
         * A free-form string. Nothing here ties it to orderStatus or checks its value.
         */
        private String uncompletedType;
        /**
         * beginTime and endTime are plain strings with no parsing or ordering check. A begin time
         * later than the end time is kept unchanged.
         */
        private String beginTime;
        private String endTime;
        private String orderCode;
        private String userName;

        public String getOrderOrigin() {
            return orderOrigin;
        }

        public void setOrderOrigin(String orderOrigin) {
            this.orderOrigin = orderOrigin;
        }

        public String getOrderOrigins() {
            return orderOrigins;
        }

        public void setOrderOrigins(String orderOrigins) {
            this.orderOrigins = orderOrigins;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getUncompletedType() {
            return uncompletedType;
        }

        public void setUncompletedType(String uncompletedType) {
            this.uncompletedType = uncompletedType;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

    }
}
