/*
 * Supplies BaseItemMapperNew with the concrete order-list result entity and model classes. No
 * mapping is overridden here, so conversion is entirely inherited, and Class tokens replace the
 * erased generic arguments.
 */
package com.ralsavan.country.seller.data.mapper;

import com.ralsavan.country.seller.data.entity.OrderListResultEntity;
import com.ralsavan.country.seller.data.mapper.base.BaseItemMapperNew;
import com.ralsavan.country.seller.data.model.OrderListResultModel;

import javax.inject.Inject;

public class OrderListResultMapper extends BaseItemMapperNew<OrderListResultEntity, OrderListResultModel> {
    @Inject
    public OrderListResultMapper() {
    }

    @Override
    public Class<OrderListResultEntity> provideGenericClassT() {
        return OrderListResultEntity.class;
    }

    @Override
    public Class<OrderListResultModel> provideGenericClassR() {
        return OrderListResultModel.class;
    }
}
