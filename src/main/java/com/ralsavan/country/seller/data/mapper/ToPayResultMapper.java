/*
 * Pairs ToPayResultEntity with ToPayResultModel for BaseItemMapperNew. The class only names these
 * two classes, so any mapping behaviour comes from the base type.
 */
package com.ralsavan.country.seller.data.mapper;

import com.ralsavan.country.seller.data.entity.ToPayResultEntity;
import com.ralsavan.country.seller.data.mapper.base.BaseItemMapperNew;
import com.ralsavan.country.seller.data.model.ToPayResultModel;

import javax.inject.Inject;

public class ToPayResultMapper extends BaseItemMapperNew<ToPayResultEntity, ToPayResultModel> {

    @Inject
    public ToPayResultMapper() {
    }

    @Override
    public Class<ToPayResultEntity> provideGenericClassT() {
        return ToPayResultEntity.class;
    }

    @Override
    public Class<ToPayResultModel> provideGenericClassR() {
        return ToPayResultModel.class;
    }
}
