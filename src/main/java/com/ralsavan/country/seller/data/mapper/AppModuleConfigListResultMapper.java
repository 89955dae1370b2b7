/*
 * Pairs the app module list result entity with its model class for the shared item mapper base;
 * the class only supplies the two Class objects and an injectable no-argument constructor.
 */
package com.ralsavan.country.seller.data.mapper;

import com.ralsavan.country.seller.data.entity.AppModuleListResultEntity;
import com.ralsavan.country.seller.data.mapper.base.BaseItemMapperNew;
import com.ralsavan.country.seller.data.model.AppModuleListResultModel;

import javax.inject.Inject;

public class AppModuleConfigListResultMapper extends BaseItemMapperNew<AppModuleListResultEntity, AppModuleListResultModel> {

    @Inject
    public AppModuleConfigListResultMapper() {
    }

    @Override
    public Class<AppModuleListResultEntity> provideGenericClassT() {
        return AppModuleListResultEntity.class;
    }

    @Override
    public Class<AppModuleListResultModel> provideGenericClassR() {
        return AppModuleListResultModel.class;
    }
}
