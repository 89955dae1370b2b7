/*
 * Holds the delivery-notice detail bean for the header item of a notice's detail view, with a
 * getter and setter and no other logic.
 */
package com.ralsavan.country.seller.data.model.store;

import com.ralsavan.country.seller.data.model.DeliveryNoticeDetailBean;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;

/**
 * Description:发货通知单交易详情头部
 */
public class DeliveryNoticeHeadInfoModel extends BaseAdapterItem {

    private DeliveryNoticeDetailBean deliveryNoticeDetailBean;

    public DeliveryNoticeDetailBean getDeliveryNoticeDetailBean() {
        return deliveryNoticeDetailBean;
    }

    public void setDeliveryNoticeDetailBean(DeliveryNoticeDetailBean deliveryNoticeDetailBean) {
        this.deliveryNoticeDetailBean = deliveryNoticeDetailBean;
    }
}
