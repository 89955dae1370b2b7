/*
 * Ties the app module list sort order entity to its model for the shared item mapper base by
 * returning each side's Class object; injection can build it through the empty constructor.
 */
package com.ralsavan.country.seller.data.mapper;

import com.ralsavan.country.seller.data.entity.AppModuleListSortOrderEntity;
import com.ralsavan.country.seller.data.mapper.base.BaseItemMapperNew;
import com.ralsavan.country.seller.data.model.AppModuleListSortOrderModel;

import javax.inject.Inject;

public class AppModuleListSortOrderMapper extends BaseItemMapperNew<AppModuleListSortOrderEntity, AppModuleListSortOrderModel> {

    @Inject
    public AppModuleListSortOrderMapper() {
    }

    @Override
    public Class<AppModuleListSortOrderEntity> provideGenericClassT() {
        return AppModuleListSortOrderEntity.class;
    }

    @Override
    public Class<AppModuleListSortOrderModel> provideGenericClassR() {
        return AppModuleListSortOrderModel.class;
    }
}
