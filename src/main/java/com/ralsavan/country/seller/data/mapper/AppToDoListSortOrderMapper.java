/*
 * Supplies the app to-do list sort order entity and model classes as the T and R classes of the
 * shared item mapper base; the empty injectable constructor needs no dependencies.
 */
package com.ralsavan.country.seller.data.mapper;

import com.ralsavan.country.seller.data.entity.AppToDoListSortOrderEntity;
import com.ralsavan.country.seller.data.mapper.base.BaseItemMapperNew;
import com.ralsavan.country.seller.data.model.AppToDoListSortOrderModel;

import javax.inject.Inject;

public class AppToDoListSortOrderMapper extends BaseItemMapperNew<AppToDoListSortOrderEntity, AppToDoListSortOrderModel> {

    @Inject
    public AppToDoListSortOrderMapper() {
    }

    @Override
    public Class<AppToDoListSortOrderEntity> provideGenericClassT() {
        return AppToDoListSortOrderEntity.class;
    }

    @Override
    public Class<AppToDoListSortOrderModel> provideGenericClassR() {
        return AppToDoListSortOrderModel.class;
    }

}
