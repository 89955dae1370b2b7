package com.ralsavan.country.seller.data.mapper;

import com.ralsavan.country.seller.data.entity.ToOnlineMPesaPaymentResultEntity;
import com.ralsavan.country.seller.data.mapper.base.BaseItemMapperNew;
import com.ralsavan.country.seller.data.model.ToOnlineMPesaPaymentResultModel;

import javax.inject.Inject;

/**
 * Pairs ToOnlineMPesaPaymentResultEntity with its model class for BaseItemMapperNew. These two
 * getters are the class's only logic, so any conversion comes from the base type.
 */
public class ToOnlineMPesaPaymentResultMapper extends BaseItemMapperNew<ToOnlineMPesaPaymentResultEntity, ToOnlineMPesaPaymentResultModel> {

    @Inject
    public ToOnlineMPesaPaymentResultMapper() {
    }

    /**
     * Entity side for the T parameter, matching the first type argument in the extends clause.
     */
    @Override
    public Class<ToOnlineMPesaPaymentResultEntity> provideGenericClassT() {
        return ToOnlineMPesaPaymentResultEntity.class;
    }

    @Override
    public Class<ToOnlineMPesaPaymentResultModel> provideGenericClassR() {
        return ToOnlineMPesaPaymentResultModel.class;
    }
}
