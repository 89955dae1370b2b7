/*
 * Maps ProductListResultEntity to ProductListResultModel with no custom logic. It overrides only
 * the two methods that report the entity and model classes, so all conversion comes from
 * BaseItemMapperNew.
 */
package com.ralsavan.country.seller.data.mapper;

import com.ralsavan.country.seller.data.entity.ProductListResultEntity;
import com.ralsavan.country.seller.data.mapper.base.BaseItemMapperNew;
import com.ralsavan.country.seller.data.model.ProductListResultModel;

import javax.inject.Inject;

public class ProductListResultMapper extends BaseItemMapperNew<ProductListResultEntity,ProductListResultModel> {

    @Inject
    public ProductListResultMapper(){
    }

    @Override
    public Class<ProductListResultEntity> provideGenericClassT() {
        return ProductListResultEntity.class;
    }

    @Override
    public Class<ProductListResultModel> provideGenericClassR() {
        return ProductListResultModel.class;
    }
}
