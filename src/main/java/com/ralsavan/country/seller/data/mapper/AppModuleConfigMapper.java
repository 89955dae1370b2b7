/*
 * Registers the app module config entity and its model, AppModuleConfigModule, as the type pair
 * handled by the shared item mapper base.
 */
package com.ralsavan.country.seller.data.mapper;

import com.ralsavan.country.seller.data.entity.AppModuleConfigEntity;
import com.ralsavan.country.seller.data.mapper.base.BaseItemMapperNew;
import com.ralsavan.country.seller.data.model.AppModuleConfigModule;

import javax.inject.Inject;

public class AppModuleConfigMapper extends BaseItemMapperNew<AppModuleConfigEntity, AppModuleConfigModule> {

    @Inject
    public AppModuleConfigMapper() {
    }

    @Override
    public Class<AppModuleConfigEntity> provideGenericClassT() {
        return AppModuleConfigEntity.class;
    }

    /**
     * The model class is named AppModuleConfigModule rather than ending in Model, so search for
     * that name when tracing where it is used.
     */
    @Override
    public Class<AppModuleConfigModule> provideGenericClassR() {
        return AppModuleConfigModule.class;
    }
}
