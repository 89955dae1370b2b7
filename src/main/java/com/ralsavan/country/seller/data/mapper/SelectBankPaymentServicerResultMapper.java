/*
 * Pairs SelectBankPaymentServicerResultEntity with its model class for BaseItemMapperNew.
 * Returning those two classes is the class's only logic, so any conversion happens in the base
 * type.
 */
package com.ralsavan.country.seller.data.mapper;

import com.ralsavan.country.seller.data.entity.SelectBankPaymentServicerResultEntity;
import com.ralsavan.country.seller.data.mapper.base.BaseItemMapperNew;
import com.ralsavan.country.seller.data.model.SelectBankPaymentServicerResultModel;

import javax.inject.Inject;

public class SelectBankPaymentServicerResultMapper extends BaseItemMapperNew<SelectBankPaymentServicerResultEntity, SelectBankPaymentServicerResultModel> {

    @Inject
    public SelectBankPaymentServicerResultMapper() {
    }

    /**
     * T is the entity side and R is the model side, matching the order of the type arguments in
     * the extends clause.
     */
    @Override
    public Class<SelectBankPaymentServicerResultEntity> provideGenericClassT() {
        return SelectBankPaymentServicerResultEntity.class;
    }

    @Override
    public Class<SelectBankPaymentServicerResultModel> provideGenericClassR() {
        return SelectBankPaymentServicerResultModel.class;
    }
}
