package com.ralsavan.country.seller.data.mapper;

import com.ralsavan.country.seller.data.entity.ToDoListEntity;
import com.ralsavan.country.seller.data.mapper.base.BaseItemMapper1;
import com.ralsavan.country.seller.data.model.ToDoListModel;
import com.ralsavan.country.seller.framework.utils.base.GsonUtils;

import java.util.List;

import javax.inject.Inject;

public class ToDoMapperBak extends BaseItemMapper1<ToDoListEntity, ToDoListModel> {

    @Inject
    public ToDoMapperBak() {
    }

    @Override
    public ToDoListModel map0(ToDoListEntity entity) {
        ToDoListModel toDoListModel = GsonUtils.objectTranform(entity, ToDoListModel.class);
        return toDoListModel;
    }

    @Override
    public ToDoListEntity map1(ToDoListModel model) {
        ToDoListEntity toDoListEntity = GsonUtils.objectTranform(model, ToDoListEntity.class);
        return toDoListEntity;
    }

    @Override
    public List<ToDoListModel> mapList0(List<ToDoListEntity> entities) {
        // The whole list goes to GsonUtils in one call rather than through a loop over map0.
        List<ToDoListModel> toDoListModels = GsonUtils.objectListTranform(entities, ToDoListModel.class);
        return toDoListModels;
    }

    @Override
    public List<ToDoListEntity> mapList1(List<ToDoListModel> models) {
        List<ToDoListEntity> toDoListEntities = GsonUtils.objectListTranform(models, ToDoListEntity.class);
        return toDoListEntities;
    }
}
