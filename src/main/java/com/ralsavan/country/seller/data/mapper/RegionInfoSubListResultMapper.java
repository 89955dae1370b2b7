/*
 * Maps RegionInfoSubListResultEntity to RegionInfoSubListResultModel using only the inherited
 * conversion. Its two overrides report the entity and model Class objects for the base mapper's
 * type arguments.
 */
package com.ralsavan.country.seller.data.mapper;

import com.ralsavan.country.seller.data.entity.RegionInfoSubListResultEntity;
import com.ralsavan.country.seller.data.mapper.base.BaseItemMapperNew;
import com.ralsavan.country.seller.data.model.RegionInfoSubListResultModel;

import javax.inject.Inject;

public class RegionInfoSubListResultMapper extends BaseItemMapperNew<RegionInfoSubListResultEntity, RegionInfoSubListResultModel> {

    @Inject
    public RegionInfoSubListResultMapper(){
    }

    @Override
    public Class<RegionInfoSubListResultEntity> provideGenericClassT() {
        return RegionInfoSubListResultEntity.class;
    }

    @Override
    public Class<RegionInfoSubListResultModel> provideGenericClassR() {
        return RegionInfoSubListResultModel.class;
    }
}
