/*
 * Binds the order-edit parameter entity and model types to BaseItemMapperNew. The class adds no
 * map logic, so all conversion comes from the base type; the overrides supply the concrete Class
 * objects that erasure removes.
 */
package com.ralsavan.country.seller.data.mapper;

import com.ralsavan.country.seller.data.entity.OrderEditInfoParamEntity;
import com.ralsavan.country.seller.data.mapper.base.BaseItemMapperNew;
import com.ralsavan.country.seller.data.model.OrderEditInfoParamModel;

import javax.inject.Inject;

public class OrderEditOrderParamMapper extends BaseItemMapperNew<OrderEditInfoParamEntity, OrderEditInfoParamModel> {

    @Inject
    public OrderEditOrderParamMapper() {
    }

    @Override
    public Class<OrderEditInfoParamEntity> provideGenericClassT() {
        return OrderEditInfoParamEntity.class;
    }

    @Override
    public Class<OrderEditInfoParamModel> provideGenericClassR() {
        return OrderEditInfoParamModel.class;
    }
}
