/*
 * Adapter item pairing a to-delivery order result with one ItemsModel of that result's nested
 * type, both public and null until assigned.
 */
package com.ralsavan.country.seller.data.model.order.manage;

import com.ralsavan.country.seller.data.model.OrderToDeliveryOrderResultModel;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;

/**
 *
 * <p>
 * 操作产品信息的adapter
 *
 */

public class OrderAdtGoodsItemForDeliveryEditModel extends BaseAdapterItem{

    public OrderToDeliveryOrderResultModel orderToDeliveryOrderResultModel;

    public OrderToDeliveryOrderResultModel.ItemsModel itemsModel;


}
