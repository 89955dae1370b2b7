/*
 * Pairs the function entity and model classes with BaseItemMapperNew; no map method is overridden,
 * so all conversion is inherited, and the overrides hand over Class tokens because generic type
 * arguments are erased at runtime.
 */
package com.ralsavan.country.seller.data.mapper;

import com.ralsavan.country.seller.data.entity.FunctionEntity;
import com.ralsavan.country.seller.data.mapper.base.BaseItemMapperNew;
import com.ralsavan.country.seller.data.model.FunctionModel;

import javax.inject.Inject;

public class FunctionMapper extends BaseItemMapperNew<FunctionEntity, FunctionModel> {
    @Inject
    public FunctionMapper() {
    }

    @Override
    public Class<FunctionEntity> provideGenericClassT() {
        return FunctionEntity.class;
    }

    @Override
    public Class<FunctionModel> provideGenericClassR() {
        return FunctionModel.class;
    }
}
