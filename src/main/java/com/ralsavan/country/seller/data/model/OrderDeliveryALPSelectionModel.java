/*
 * Builds the option list for a logistics-partner chooser from a delivery order result. The first
 * entry is a fixed "Please Select" placeholder at position 0 that carries no logistics company.
 * Each company from the result follows, wrapped in its own entry with positions counting up from
 * 1, so an entry's position equals its list index. toString returns only the partner label.
 */
package com.ralsavan.country.seller.data.model;

import java.util.ArrayList;
import java.util.List;

public class OrderDeliveryALPSelectionModel {

    private DeliveryNoticeDetailBean.LogisticsCompanysBean logisticsCompanysBean;
    private int position;
    /**
     * Display label returned by toString. The factory below sets it only on the placeholder.
     */
    private String ralsavanLogisticsPartner;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public DeliveryNoticeDetailBean.LogisticsCompanysBean getLogisticsCompanysBean() {
        return logisticsCompanysBean;
    }

    public void setLogisticsCompanysBean(DeliveryNoticeDetailBean.LogisticsCompanysBean logisticsCompanysBean) {
        this.logisticsCompanysBean = logisticsCompanysBean;
    }

    public String getRalsavanLogisticsPartner() {
        return ralsavanLogisticsPartner;
    }

    public void setRalsavanLogisticsPartner(String ralsavanLogisticsPartner) {
        this.ralsavanLogisticsPartner = ralsavanLogisticsPartner;
    }

    @Override
    public String toString() {
        return ralsavanLogisticsPartner;
    }

    /**
     * The argument is dereferenced at once, so it must not be null. A null or empty company list
     * yields a one-element list holding only the placeholder.
     */
    public static List<OrderDeliveryALPSelectionModel> createDefaultListData(OrderToDeliveryOrderResultModel orderToDeliveryOrderResultModel) {
        List<OrderDeliveryALPSelectionModel> list = new ArrayList<>();
        OrderDeliveryALPSelectionModel aLPSelectionBeanModel = new OrderDeliveryALPSelectionModel();
        aLPSelectionBeanModel.setPosition(0);
        aLPSelectionBeanModel.setRalsavanLogisticsPartner("Please Select");
        list.add(aLPSelectionBeanModel);

        if (orderToDeliveryOrderResultModel.getLogisticsCompanys() == null || orderToDeliveryOrderResultModel.getLogisticsCompanys().size() == 0) {
            return list;
        }

        // Numbering starts after the placeholder. With two companies the positions are 0 for the
        // placeholder, then 1 and 2.
        int i = 1;
        for (DeliveryNoticeDetailBean.LogisticsCompanysBean logisticsCompanysBean : orderToDeliveryOrderResultModel.getLogisticsCompanys()) {
            aLPSelectionBeanModel = new OrderDeliveryALPSelectionModel();
            aLPSelectionBeanModel.setPosition(i);
            aLPSelectionBeanModel.setLogisticsCompanysBean(logisticsCompanysBean);
            i += 1;
            list.add(aLPSelectionBeanModel);
        }

        return list;
    }
}
