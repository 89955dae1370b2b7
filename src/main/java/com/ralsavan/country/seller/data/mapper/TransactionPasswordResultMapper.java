/*
 * Pairs TransactionPasswordResultEntity with TransactionPasswordResultModel for BaseItemMapperNew.
 * Returning those two classes is the class's only logic, so any conversion comes from the base
 * type.
 */
package com.ralsavan.country.seller.data.mapper;

import com.ralsavan.country.seller.data.entity.TransactionPasswordResultEntity;
import com.ralsavan.country.seller.data.mapper.base.BaseItemMapperNew;
import com.ralsavan.country.seller.data.model.TransactionPasswordResultModel;

import javax.inject.Inject;

public class TransactionPasswordResultMapper extends BaseItemMapperNew<TransactionPasswordResultEntity, TransactionPasswordResultModel> {

    @Inject
    public TransactionPasswordResultMapper() {
    }

    /**
     * T is the entity class and R is the model class, in the same order as the type arguments of
     * the extends clause.
     */
    @Override
    public Class<TransactionPasswordResultEntity> provideGenericClassT() {
        return TransactionPasswordResultEntity.class;
    }

    @Override
    public Class<TransactionPasswordResultModel> provideGenericClassR() {
        return TransactionPasswordResultModel.class;
    }
}
