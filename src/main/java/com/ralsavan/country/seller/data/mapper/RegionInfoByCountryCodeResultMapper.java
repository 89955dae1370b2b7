/*
 * Maps RegionInfoByCountryCodeResultEntity to RegionInfoByCountryCodeResultModel without custom
 * logic. The only overrides return the Class objects for the entity and model, matching the type
 * arguments passed to BaseItemMapperNew.
 */
package com.ralsavan.country.seller.data.mapper;

import com.ralsavan.country.seller.data.entity.RegionInfoByCountryCodeResultEntity;
import com.ralsavan.country.seller.data.mapper.base.BaseItemMapperNew;
import com.ralsavan.country.seller.data.model.RegionInfoByCountryCodeResultModel;

import javax.inject.Inject;

public class RegionInfoByCountryCodeResultMapper extends BaseItemMapperNew<RegionInfoByCountryCodeResultEntity, RegionInfoByCountryCodeResultModel> {

    @Inject
    public RegionInfoByCountryCodeResultMapper(){
    }

    @Override
    public Class<RegionInfoByCountryCodeResultEntity> provideGenericClassT() {
        return RegionInfoByCountryCodeResultEntity.class;
    }

    @Override
    public Class<RegionInfoByCountryCodeResultModel> provideGenericClassR() {
        return RegionInfoByCountryCodeResultModel.class;
    }
}
