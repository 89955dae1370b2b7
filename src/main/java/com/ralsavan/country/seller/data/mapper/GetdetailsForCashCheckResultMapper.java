/*
 * Pairs the cash-check details entity with its model for BaseItemMapperNew. No map method is
 * overridden, so every conversion is inherited; the two overrides only report the concrete classes
 * that generic erasure would otherwise hide at runtime.
 */
package com.ralsavan.country.seller.data.mapper;

import com.ralsavan.country.seller.data.entity.GetDetailsForCashCheckResultEntity;
import com.ralsavan.country.seller.data.mapper.base.BaseItemMapperNew;
import com.ralsavan.country.seller.data.model.GetDetailsForCashCheckResultModel;

import javax.inject.Inject;

public class GetdetailsForCashCheckResultMapper extends BaseItemMapperNew<GetDetailsForCashCheckResultEntity, GetDetailsForCashCheckResultModel>  {

    @Inject
    public GetdetailsForCashCheckResultMapper() {
    }

    @Override
    public Class<GetDetailsForCashCheckResultEntity> provideGenericClassT() {
        return GetDetailsForCashCheckResultEntity.class;
    }

    @Override
    public Class<GetDetailsForCashCheckResultModel> provideGenericClassR() {
        return GetDetailsForCashCheckResultModel.class;
    }
}
