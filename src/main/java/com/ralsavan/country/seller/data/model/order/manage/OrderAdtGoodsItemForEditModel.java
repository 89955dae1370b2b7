/*
 * Adapter item pairing an edit-or-delivery result with one of its nested ItemsModel entries; both
 * fields are set by the caller.
 */
package com.ralsavan.country.seller.data.model.order.manage;

import com.ralsavan.country.seller.data.model.OrderDetailsGoodsModel;
import com.ralsavan.country.seller.data.model.OrderDetailsResultModel;
import com.ralsavan.country.seller.data.model.OrderToEditOrDeliveryOrderResultModel;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;

/**
 *
 * <p>
 * 操作产品信息的adapter
 *
 */

public class OrderAdtGoodsItemForEditModel extends BaseAdapterItem{

    public OrderToEditOrDeliveryOrderResultModel orderToEditOrDeliveryOrderResultModel;

    public OrderToEditOrDeliveryOrderResultModel.ItemsModel itemsModel;

    /**
     * Deprecated along with the next field; prefer the edit-or-delivery fields above.
     */
    @Deprecated
    public OrderDetailsResultModel orderResultModel;

    @Deprecated
    public OrderDetailsGoodsModel orderDetailsGoodsModel;

}
