package com.ralsavan.country.seller.common.types;

/**
 * 出库类型常量
 */

public class StockOutType {
    //销售
    public static final int SALE = 0;
    //库存短缺
    public static final int STOCK_SHORTAGE = 2;
    //其他原因
    public static final int OTHER_REASON = 3;
}
