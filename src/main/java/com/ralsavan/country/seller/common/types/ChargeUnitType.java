/*
 * A single-constant enum that holds the per-mille sign as its display label.
 */
package com.ralsavan.country.seller.common.types;

/**
 * Units an overdue charge of the credit service can be given in; the value is the label shown
 * beside the rate.
 */
public enum ChargeUnitType {

    // 千分比
    Permillage("‰");

    /**
     * getValue returns this for display next to the rate.
     */
    private final String value;

    ChargeUnitType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
