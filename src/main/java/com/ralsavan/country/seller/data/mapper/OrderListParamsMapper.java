/*
 * Ties the order-list parameter entity and model to BaseItemMapperNew. Conversion is wholly
 * inherited, and the overrides return the concrete classes because the generic arguments are not
 * available at runtime.
 */
package com.ralsavan.country.seller.data.mapper;

import com.ralsavan.country.seller.data.entity.OrderListParamsEntity;
import com.ralsavan.country.seller.data.mapper.base.BaseItemMapperNew;
import com.ralsavan.country.seller.data.model.OrderListParamsModel;

import javax.inject.Inject;

public class OrderListParamsMapper extends BaseItemMapperNew<OrderListParamsEntity, OrderListParamsModel> {

    @Inject
    public OrderListParamsMapper() {
    }

    @Override
    public Class<OrderListParamsEntity> provideGenericClassT() {
        return OrderListParamsEntity.class;
    }

    @Override
    public Class<OrderListParamsModel> provideGenericClassR() {
        return OrderListParamsModel.class;
    }
}
