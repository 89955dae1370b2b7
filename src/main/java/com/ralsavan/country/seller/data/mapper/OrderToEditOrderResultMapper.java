/*
 * Maps an order entity into its edit-or-delivery model via the inherited map0, then initialises
 * editable state on the result. The order's express fee, goods total and order total are copied
 * into their Temp fields. Each item gets quantityTemp and subtotalAmountTemp equal to its mapped
 * values and a reset reduce counter.
 */
package com.ralsavan.country.seller.data.mapper;

import com.ralsavan.country.seller.data.entity.OrderToEditOrDeliveryOrderResultEntity;
import com.ralsavan.country.seller.data.mapper.base.BaseItemMapperNew;
import com.ralsavan.country.seller.data.model.OrderToEditOrDeliveryOrderResultModel;

import java.util.List;

import javax.inject.Inject;

public class OrderToEditOrderResultMapper extends BaseItemMapperNew<OrderToEditOrDeliveryOrderResultEntity, OrderToEditOrDeliveryOrderResultModel> {

    @Inject
    public OrderToEditOrderResultMapper() {
    }

    @Override
    public Class<OrderToEditOrDeliveryOrderResultEntity> provideGenericClassT() {
        return OrderToEditOrDeliveryOrderResultEntity.class;
    }

    @Override
    public Class<OrderToEditOrDeliveryOrderResultModel> provideGenericClassR() {
        return OrderToEditOrDeliveryOrderResultModel.class;
    }

    @Override
    public OrderToEditOrDeliveryOrderResultModel map0(OrderToEditOrDeliveryOrderResultEntity item) {
        // Later steps mutate this returned object in place, and the same instance is returned at
        // the end.
        OrderToEditOrDeliveryOrderResultModel model = super.map0(item);

        //确保可编辑的相关金额字段有值
        if (model.getOrder() != null) {
            OrderToEditOrDeliveryOrderResultModel.OrderModel orderModel = model.getOrder();
            // Copies are taken after mapping, so an express fee of 10 yields expressFeeTemp 10.
            orderModel.setExpressFeeTemp(orderModel.getExpressFee());

            orderModel.setGoodsTotalAmountTemp(orderModel.getGoodsTotalAmount());
            orderModel.setOrderTotalAmountTemp(orderModel.getOrderTotalAmount());
        }

        // The list is read from the model, so changes made through each item object are changes to
        // the returned model.
        List<OrderToEditOrDeliveryOrderResultModel.ItemsModel> items = model.getItems();

        //设置每条商品信息的修改数量、小计金额的初始值，累计减少数量初始为0
        if (items != null && items.size() > 0) {
            for (OrderToEditOrDeliveryOrderResultModel.ItemsModel item1 : items) {
                // For an item with quantity 5 and subtotal 50, quantityTemp becomes 5 and
                // subtotalAmountTemp becomes 50.
                item1.setQuantityTemp(item1.getQuantity());

                item1.setSubtotalAmountTemp(item1.getSubtotalAmount());

                //累计减少数量初始值为0
                item1.setReduce(0);
            }
        }

        return model;
    }
}
