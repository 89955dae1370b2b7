package com.ralsavan.country.seller.data.mapper;

import com.ralsavan.country.seller.data.entity.ToCreateEshopResultEntity;
import com.ralsavan.country.seller.data.mapper.base.BaseItemMapperNew;
import com.ralsavan.country.seller.data.model.ToCreateEshopResultModel;

import javax.inject.Inject;

/**
 * Pairs ToCreateEshopResultEntity with ToCreateEshopResultModel for BaseItemMapperNew. The class
 * only names these two classes, so all mapping behaviour comes from the base type.
 */
public class ToCreateEshopResultMapper extends BaseItemMapperNew<ToCreateEshopResultEntity, ToCreateEshopResultModel> {

    @Inject
    public ToCreateEshopResultMapper() {
    }

    @Override
    public Class<ToCreateEshopResultEntity> provideGenericClassT() {
        return ToCreateEshopResultEntity.class;
    }

    @Override
    public Class<ToCreateEshopResultModel> provideGenericClassR() {
        return ToCreateEshopResultModel.class;
    }
}
