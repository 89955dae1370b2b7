/*
 * Adapter item for a delivery date row with no logic.
 */
package com.ralsavan.country.seller.data.model.order.manage;

import com.ralsavan.country.seller.data.model.OrderToDeliveryOrderResultModel;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;

public class OrderAdtDeliveryDateModel extends BaseAdapterItem{

    /**
     * Starts at -1 rather than Java's default 0, so an unset value can be told apart from zero.
     */
    public int expectedDeliveryDay = -1;
    public boolean isWarehouseEnabled = false;

    public String deliveryDate;

    public OrderToDeliveryOrderResultModel orderToDeliveryOrderResultModel;


}
