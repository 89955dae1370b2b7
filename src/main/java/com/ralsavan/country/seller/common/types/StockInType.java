package com.ralsavan.country.seller.common.types;

/**
 * 入库类型常量
 */

public class StockInType {

    //库存溢出
    public static final int STOCK_OVERAGE = 2;
    //退货
    public static final int RETURN = 3;
    //其他原因
    public static final int OTHER_REASON = 4;
}
