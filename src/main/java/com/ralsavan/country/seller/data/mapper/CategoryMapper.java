/*
 * Names CategoryEntity and CategoryModel as the entity and model pair for the shared item mapper
 * base; injection can build it through its empty constructor.
 */
package com.ralsavan.country.seller.data.mapper;

import com.ralsavan.country.seller.data.entity.CategoryEntity;
import com.ralsavan.country.seller.data.mapper.base.BaseItemMapperNew;
import com.ralsavan.country.seller.data.model.CategoryModel;

import javax.inject.Inject;

public class CategoryMapper extends BaseItemMapperNew<CategoryEntity, CategoryModel> {

    @Inject
    public CategoryMapper() {
    }

    @Override
    public Class<CategoryEntity> provideGenericClassT() {
        return CategoryEntity.class;
    }

    @Override
    public Class<CategoryModel> provideGenericClassR() {
        return CategoryModel.class;
    }
}
