/*
 * Holds a rush deal's kind as int constants 0, 1 and 2, the same numbers that PriceType uses.
 */
package com.ralsavan.country.seller.common.types;

/**
 * new sale 常量
 * 特惠种类，0：零售，1：批发，2：零售和批发
 */
public class RushType {
    public static final int RUSH_RETAIL = 0;;
    public static final int RUSH_WHOLESALE = 1;
    public static final int RUSH_RETAIL_AND_WHOLESALE = 2;
}
