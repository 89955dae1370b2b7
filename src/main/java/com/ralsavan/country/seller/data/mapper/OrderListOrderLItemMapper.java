/*
 * Gives BaseItemMapperNew the concrete entity and model classes for order-list item data. The
 * class overrides no mapping, so conversion is entirely inherited, and the Class tokens stand in
 * for the erased type arguments.
 */
package com.ralsavan.country.seller.data.mapper;

import com.ralsavan.country.seller.data.entity.OrderListOrderLItemEntity;
import com.ralsavan.country.seller.data.mapper.base.BaseItemMapperNew;
import com.ralsavan.country.seller.data.model.OrderListOrderLItemModel;

import javax.inject.Inject;

public class OrderListOrderLItemMapper extends BaseItemMapperNew<OrderListOrderLItemEntity, OrderListOrderLItemModel> {

    @Inject
    public OrderListOrderLItemMapper() {
    }

    @Override
    public Class<OrderListOrderLItemEntity> provideGenericClassT() {
        return OrderListOrderLItemEntity.class;
    }

    @Override
    public Class<OrderListOrderLItemModel> provideGenericClassR() {
        return OrderListOrderLItemModel.class;
    }
}
