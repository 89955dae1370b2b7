/*
 * Adapter item that holds the to-delivery order result plus fields for a selected carrier option,
 * a carrier name with phone prefix and mobile, a selected ALP entry and a selected inner
 * delivery-man quota entry. All of them start null.
 */
package com.ralsavan.country.seller.data.model.order.manage;

import com.ralsavan.country.seller.data.model.OrderDeliveryALPSelectionModel;
import com.ralsavan.country.seller.data.model.OrderDeliveryCarrierSelectionModel;
import com.ralsavan.country.seller.data.model.OrderToDeliveryOrderResultModel;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;

/**
 *
 *
 * <p>
 * 运输公司或者配送公司
 *
 */

public class OrderAdtDeliveryCarrierModel extends BaseAdapterItem{
    public OrderToDeliveryOrderResultModel orderToDeliveryOrderResultModel;
    public OrderDeliveryCarrierSelectionModel selectedCarrierOption;

    //或者订单订运输方信息
    public String carrier;
    /**
     * Phone is kept as a separate prefix and mobile number.
     */
    public String phonePrefix;
    public String mobile;

    public OrderDeliveryALPSelectionModel  selectedALP;

    public OrderToDeliveryOrderResultModel.ZzhDeliveryQuotaListModel selectedInnerDeliveryMan;

}
