/*
 * Maps the category list result between entity and model form by handing the shared item mapper
 * base the two Class objects; the class itself holds no state and no conversion code.
 */
package com.ralsavan.country.seller.data.mapper;

import com.ralsavan.country.seller.data.entity.CategoryListResultEntity;
import com.ralsavan.country.seller.data.mapper.base.BaseItemMapperNew;
import com.ralsavan.country.seller.data.model.CategoryListResultModel;

import javax.inject.Inject;

public class CategoryListResultMapper extends BaseItemMapperNew<CategoryListResultEntity, CategoryListResultModel> {

    @Inject
    public CategoryListResultMapper() {
    }

    @Override
    public Class<CategoryListResultEntity> provideGenericClassT() {
        return CategoryListResultEntity.class;
    }

    @Override
    public Class<CategoryListResultModel> provideGenericClassR() {
        return CategoryListResultModel.class;
    }
}
