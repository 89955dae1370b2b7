/*
 * Gathers the data for one delivery-notice item of type BaseAdapterItem: a stock-out parameter
 * model behind a getter and setter, plus public fields for a chosen carrier option, a manually
 * entered carrier and phone, an inner delivery person, the notice detail and a selected logistics
 * company.
 */
package com.ralsavan.country.seller.data.model.store;

import com.ralsavan.country.seller.data.model.DeliveryNoticeDetailBean;
import com.ralsavan.country.seller.data.model.OrderDeliveryCarrierSelectionModel;
import com.ralsavan.country.seller.data.model.OrderDeliveryParamModel;
import com.ralsavan.country.seller.data.model.OrderStockOutParamModel;
import com.ralsavan.country.seller.data.model.OrderToDeliveryOrderResultModel;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;

public class DeliveryNoticeFooterInfoModel extends BaseAdapterItem {

    /**
     * @Description 出库参数模型（接口请求参数模型）
     */
    private OrderStockOutParamModel paramModel;

    /**
     * Carrier option held as an object; the carrier and mobile strings below are set on their own
     * and are not derived from it.
     */
    public OrderDeliveryCarrierSelectionModel selectedCarrierOption;

    //manually delivery infos
    public String carrier;//订单物流
    public String mobile;//订单物流电话
    public OrderToDeliveryOrderResultModel.ZzhDeliveryQuotaListModel selectedInnerDeliveryMan;
    public DeliveryNoticeDetailBean deliveryNoticeDetailBean;
    public  String phonePrefix;//电话号码前缀
    public DeliveryNoticeDetailBean.LogisticsCompanysBean selectALPDeliveryBean;

    public OrderStockOutParamModel getParamModel() {
        return paramModel;
    }

    /**
     * Plain getter for the private field declared just below; it has no matching setter in this
     * class.
     */
    public OrderDeliveryParamModel deliveryParamModel() {
        return deliveryParamModel;
    }

    private OrderDeliveryParamModel deliveryParamModel;

    public void setParamModel(OrderStockOutParamModel paramModel) {
        this.paramModel = paramModel;
    }

}
