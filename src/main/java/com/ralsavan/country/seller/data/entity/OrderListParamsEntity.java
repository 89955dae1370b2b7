/*
 * Carries one page request for the order list: who asks (user id and role type), which page and
 * how large, and the order criteria. The criteria use the model's own nested OrderBean type, so
 * the model's value can be handed over as is.
 */
package com.ralsavan.country.seller.data.entity;

import com.ralsavan.country.seller.data.model.OrderListParamsModel;

/**
 * Wire form of {@link OrderListParamsModel} (mapped field by field).
 */
public class OrderListParamsEntity {

    /**
     * Boxed, so an unset user id stays null, whereas pageNo and pageSize are ints that read 0
     * until set.
     */
    private Long userId;
    private String roleType;
    private int pageNo;
    private int pageSize;
    private OrderListParamsModel.OrderBean order;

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

    public OrderListParamsModel.OrderBean getOrder() {
        return order;
    }

    public void setOrder(OrderListParamsModel.OrderBean order) {
        this.order = order;
    }

}
