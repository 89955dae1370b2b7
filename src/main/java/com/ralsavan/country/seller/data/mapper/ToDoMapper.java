package com.ralsavan.country.seller.data.mapper;

import com.ralsavan.country.seller.data.entity.ToDoListEntity;
import com.ralsavan.country.seller.data.mapper.base.BaseItemMapperNew;
import com.ralsavan.country.seller.data.model.ToDoListModel;

import javax.inject.Inject;

/**
 * Converts to-do list entities and models through BaseItemMapperNew using the class pair below.
 */
public class ToDoMapper extends BaseItemMapperNew<ToDoListEntity, ToDoListModel> {
    @Inject
    public ToDoMapper() {
    }

    @Override
    public Class<ToDoListEntity> provideGenericClassT() {
        return ToDoListEntity.class;
    }

    @Override
    public Class<ToDoListModel> provideGenericClassR() {
        return ToDoListModel.class;
    }
}
