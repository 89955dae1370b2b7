/*
 * Maps RegionInfoEntity to RegionInfoModel entirely through inherited behaviour; it overrides only
 * the methods naming its entity and model classes.
 */
package com.ralsavan.country.seller.data.mapper;

import com.ralsavan.country.seller.data.entity.RegionInfoEntity;
import com.ralsavan.country.seller.data.mapper.base.BaseItemMapperNew;
import com.ralsavan.country.seller.data.model.RegionInfoModel;

import javax.inject.Inject;

public class RegionInfoMapper extends BaseItemMapperNew<RegionInfoEntity,RegionInfoModel> {

    @Inject
    public RegionInfoMapper(){
    }

    @Override
    public Class<RegionInfoEntity> provideGenericClassT() {
        return RegionInfoEntity.class;
    }

    @Override
    public Class<RegionInfoModel> provideGenericClassR() {
        return RegionInfoModel.class;
    }
}
