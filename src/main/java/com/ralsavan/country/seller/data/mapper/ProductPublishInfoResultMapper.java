/*
 * Maps ProductPublishInfoResultEntity to ProductPublishInfoResultModel with no added steps. Its
 * two overrides return the Class objects matching the base mapper's type arguments, and everything
 * else is inherited.
 */
package com.ralsavan.country.seller.data.mapper;

import com.ralsavan.country.seller.data.entity.ProductPublishInfoResultEntity;
import com.ralsavan.country.seller.data.mapper.base.BaseItemMapperNew;
import com.ralsavan.country.seller.data.model.ProductPublishInfoResultModel;

import javax.inject.Inject;

public class ProductPublishInfoResultMapper extends BaseItemMapperNew<ProductPublishInfoResultEntity,ProductPublishInfoResultModel> {

    @Inject
    public ProductPublishInfoResultMapper(){
    }

    @Override
    public Class<ProductPublishInfoResultEntity> provideGenericClassT() {
        return ProductPublishInfoResultEntity.class;
    }

    @Override
    public Class<ProductPublishInfoResultModel> provideGenericClassR() {
        return ProductPublishInfoResultModel.class;
    }
}
