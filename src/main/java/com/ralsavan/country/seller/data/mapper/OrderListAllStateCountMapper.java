/*
 * Connects the order state-count entity and model to BaseItemMapperNew. With no map override,
 * conversion is wholly inherited; the two methods give the base type the concrete classes for its
 * type parameters, which generics alone do not carry at runtime.
 */
package com.ralsavan.country.seller.data.mapper;

import com.ralsavan.country.seller.data.entity.OrderListAllStateCountEntity;
import com.ralsavan.country.seller.data.mapper.base.BaseItemMapperNew;
import com.ralsavan.country.seller.data.model.OrderListAllStateCountModel;

import javax.inject.Inject;

public class OrderListAllStateCountMapper extends BaseItemMapperNew<OrderListAllStateCountEntity, OrderListAllStateCountModel> {
    @Inject
    public OrderListAllStateCountMapper() {
    }

    @Override
    public Class<OrderListAllStateCountEntity> provideGenericClassT() {
        return OrderListAllStateCountEntity.class;
    }

    @Override
    public Class<OrderListAllStateCountModel> provideGenericClassR() {
        return OrderListAllStateCountModel.class;
    }
}
