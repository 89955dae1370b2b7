/*
 * Maps each order origin to the int code carried by its constant. getOriginType() returns that
 * code.
 */
package com.ralsavan.country.seller.common.types;

/*  getManageOrderList 的参数
origin_type 订单类型
0:普通订单 1:adbanco预售订单 2:FlashSale订单 4:账期下单 5:账期预售订单 6:销售下单 7:销售预售下单
*/

public enum OrderOriginType {
    ORDER_MAKE_NORMAL(0),
    ORDER_MAKE_ADVANCE(1),
    ORDER_MAKE_FLASH_SALE(2),
    /**
     * From here on the codes are not consecutive: no constant has 3. This means ordinal() cannot
     * stand in for getOriginType(); for example, ORDER_BILL_NORMAL has ordinal 3 but code 4.
     */
    ORDER_BILL_NORMAL(4),
    ORDER_BILL_ADVANCE(5),
    ORDER_BILL_AMP_NORMAL(6),
    ORDER_BILL_AMP_ADVANCE(7),
    ORDER_BILL_GROUP_DEAL(8);

    private int originType;

    OrderOriginType(int originType) {
        this.originType = originType;
    }

    public int getOriginType() {
        return originType;
    }

    /**
     * Only the numeric code is printed, for example "OrderOriginType{originType=4}".
     */
    @Override
    public String toString() {
        return "OrderOriginType{" +
                "originType=" + originType +
                '}';
    }
}
