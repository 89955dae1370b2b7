package com.ralsavan.country.seller.data.mapper;

import com.ralsavan.country.seller.data.entity.SelectPaymentServicerResultEntity;
import com.ralsavan.country.seller.data.mapper.base.BaseItemMapperNew;
import com.ralsavan.country.seller.data.model.SelectPaymentServicerResultModel;

import javax.inject.Inject;

/**
 * Pairs SelectPaymentServicerResultEntity with SelectPaymentServicerResultModel for
 * BaseItemMapperNew. These two class getters are the class's only logic, so conversion comes from
 * the base type.
 */
public class SelectPaymentServicerResultMapper extends BaseItemMapperNew<SelectPaymentServicerResultEntity, SelectPaymentServicerResultModel> {

    @Inject
    public SelectPaymentServicerResultMapper() {
    }

    /**
     * Entity class for the T parameter. Swapping it with the R getter would reverse the two type
     * arguments.
     */
    @Override
    public Class<SelectPaymentServicerResultEntity> provideGenericClassT() {
        return SelectPaymentServicerResultEntity.class;
    }

    @Override
    public Class<SelectPaymentServicerResultModel> provideGenericClassR() {
        return SelectPaymentServicerResultModel.class;
    }
}
