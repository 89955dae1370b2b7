/*
 * Names the order-list order entity and model classes for BaseItemMapperNew. No mapping is
 * overridden, so every conversion is inherited; the two methods exist because generic type
 * arguments are erased at runtime.
 */
package com.ralsavan.country.seller.data.mapper;

import com.ralsavan.country.seller.data.entity.OrderListOrderEntity;
import com.ralsavan.country.seller.data.mapper.base.BaseItemMapperNew;
import com.ralsavan.country.seller.data.model.OrderListOrderModel;

import javax.inject.Inject;

public class OrderListOrderMapper extends BaseItemMapperNew<OrderListOrderEntity, OrderListOrderModel> {

    @Inject
    public OrderListOrderMapper() {
    }

    @Override
    public Class<OrderListOrderEntity> provideGenericClassT() {
        return OrderListOrderEntity.class;
    }

    @Override
    public Class<OrderListOrderModel> provideGenericClassR() {
        return OrderListOrderModel.class;
    }
}
