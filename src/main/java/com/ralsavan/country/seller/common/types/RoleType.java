/*
 * Maps each role to the text getRoleType returns; for example, AMP_SUPPLIER gives ampSupplier.
 */
package com.ralsavan.country.seller.common.types;

/**
 * The role the current user takes in an order query: the supplier of the order, or the supplier
 * of a social (AMP) order.
 */
public enum RoleType {
    SUPPLIER("supplier"),
    AMP_SUPPLIER("ampSupplier");

    private String roleType;

    RoleType(String roleType) {
        this.roleType = roleType;
    }

    public String getRoleType() {
        return roleType;
    }
}
