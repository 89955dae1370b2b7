/*
 * Maps ProductEntity to ProductModel purely through the inherited conversion; the only overrides
 * name the entity and model classes.
 */
package com.ralsavan.country.seller.data.mapper;

import com.ralsavan.country.seller.data.entity.ProductEntity;
import com.ralsavan.country.seller.data.mapper.base.BaseItemMapperNew;
import com.ralsavan.country.seller.data.model.ProductModel;

import javax.inject.Inject;

public class ProductMapper extends BaseItemMapperNew<ProductEntity,ProductModel> {

    @Inject
    public ProductMapper(){
    }

    @Override
    public Class<ProductEntity> provideGenericClassT() {
        return ProductEntity.class;
    }

    @Override
    public Class<ProductModel> provideGenericClassR() {
        return ProductModel.class;
    }
}
