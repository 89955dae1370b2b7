/*
 * Gives the shared item mapper base the entity and model classes for the online M-Pesa payment
 * confirmation result, which is all the conversion setup this class adds; its empty constructor
 * allows injection.
 */
package com.ralsavan.country.seller.data.mapper;

import com.ralsavan.country.seller.data.entity.ConfirmOnlineMPesaPaymentResultEntity;
import com.ralsavan.country.seller.data.mapper.base.BaseItemMapperNew;
import com.ralsavan.country.seller.data.model.ConfirmOnlineMPesaPaymentResultModel;

import javax.inject.Inject;

public class ConfirmOnlineMPesaPaymentResultMapper extends BaseItemMapperNew<ConfirmOnlineMPesaPaymentResultEntity, ConfirmOnlineMPesaPaymentResultModel> {

    @Inject
    public ConfirmOnlineMPesaPaymentResultMapper() {
    }

    @Override
    public Class<ConfirmOnlineMPesaPaymentResultEntity> provideGenericClassT() {
        return ConfirmOnlineMPesaPaymentResultEntity.class;
    }

    @Override
    public Class<ConfirmOnlineMPesaPaymentResultModel> provideGenericClassR() {
        return ConfirmOnlineMPesaPaymentResultModel.class;
    }
}
