/*
 * Pairs SearchCategoryResultEntity with SearchCategoryResultModel for BaseItemMapperNew. The
 * class's only logic is returning those two classes, so any mapping behaviour comes from the base
 * type.
 */
package com.ralsavan.country.seller.data.mapper;

import com.ralsavan.country.seller.data.entity.SearchCategoryResultEntity;
import com.ralsavan.country.seller.data.mapper.base.BaseItemMapperNew;
import com.ralsavan.country.seller.data.model.SearchCategoryResultModel;

import javax.inject.Inject;

public class SearchCategoryResultMapper extends BaseItemMapperNew<SearchCategoryResultEntity, SearchCategoryResultModel> {

    @Inject
    public SearchCategoryResultMapper() {
    }

    @Override
    public Class<SearchCategoryResultEntity> provideGenericClassT() {
        return SearchCategoryResultEntity.class;
    }

    @Override
    public Class<SearchCategoryResultModel> provideGenericClassR() {
        return SearchCategoryResultModel.class;
    }
}
