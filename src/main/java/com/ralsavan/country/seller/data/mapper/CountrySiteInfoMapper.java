/*
 * Binds the country site info entity and model as the type pair of the shared item mapper base by
 * returning their Class objects, with an empty constructor for injection.
 */
package com.ralsavan.country.seller.data.mapper;

import com.ralsavan.country.seller.data.entity.CountrySiteInfoEntity;
import com.ralsavan.country.seller.data.mapper.base.BaseItemMapperNew;
import com.ralsavan.country.seller.data.model.CountrySiteInfoModel;

import javax.inject.Inject;

public class CountrySiteInfoMapper extends BaseItemMapperNew<CountrySiteInfoEntity, CountrySiteInfoModel> {

    @Inject
    public CountrySiteInfoMapper() {
    }

    @Override
    public Class<CountrySiteInfoEntity> provideGenericClassT() {
        return CountrySiteInfoEntity.class;
    }

    @Override
    public Class<CountrySiteInfoModel> provideGenericClassR() {
        return CountrySiteInfoModel.class;
    }
}
