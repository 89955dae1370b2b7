/*
 * Declares the app to-do config entity and model as the type pair for the shared item mapper base,
 * exposing them as Class objects and offering an injectable no-argument constructor.
 */
package com.ralsavan.country.seller.data.mapper;

import com.ralsavan.country.seller.data.entity.AppToDoConfigEntity;
import com.ralsavan.country.seller.data.mapper.base.BaseItemMapperNew;
import com.ralsavan.country.seller.data.model.AppToDoConfigModel;

import javax.inject.Inject;

public class AppToDoConfigMapper extends BaseItemMapperNew<AppToDoConfigEntity, AppToDoConfigModel> {

    @Inject
    public AppToDoConfigMapper() {
    }

    @Override
    public Class<AppToDoConfigEntity> provideGenericClassT() {
        return AppToDoConfigEntity.class;
    }

    @Override
    public Class<AppToDoConfigModel> provideGenericClassR() {
        return AppToDoConfigModel.class;
    }
}
