package com.ralsavan.country.seller.common.types;

/**
 * 商品常量
 */
public class PriceType {
    /*零售*/
    public static final int PRICE_RETAIL = 0;
    /*批发*/
    public static final int PRICE_WHOLESALE = 1;
    /*零售和批发*/
    public static final int PRICE_RETAIL_AND_WHOLESALE = 2;
}
