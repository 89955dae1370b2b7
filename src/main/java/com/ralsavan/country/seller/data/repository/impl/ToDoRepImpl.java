package com.ralsavan.country.seller.data.repository.impl;

import com.ralsavan.country.seller.data.db.IToDoListDao;
import com.ralsavan.country.seller.data.entity.ToDoListEntity;
import com.ralsavan.country.seller.data.mapper.ToDoMapper;
import com.ralsavan.country.seller.data.model.ToDoListModel;
import com.ralsavan.country.seller.data.repository.IToDoReposity;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ToDoRepImpl implements IToDoReposity {

    @Inject
    IToDoListDao toDoListDao;

    @Inject
    ToDoMapper mapper;

    @Inject
    public ToDoRepImpl() {
    }

    /**
     * 重置todo data
     */
    @Override
    public void resetToDoList() {
        // Delegates entirely to the DAO; there is no mapping because nothing is returned.
        toDoListDao.resetToDoList();
    }

    @Override
    public List<ToDoListModel> getAllToDoListData() {
        List<ToDoListEntity> toDoListEntityList = toDoListDao.getAllToDoListData();
        // Unlike the Observable variant, this passes a null list from the DAO to mapList0
        // unchanged.
        return mapper.mapList0(toDoListEntityList);
    }

    @Override
    public Observable<List<ToDoListModel>> getAllToDoListDataObservable() {
        Observable<List<ToDoListEntity>> observable = toDoListDao.getAllToDoListDataObservable();
        return observable.map(new Function<List<ToDoListEntity>, List<ToDoListModel>>() {
            @Override
            public List<ToDoListModel> apply(List<ToDoListEntity> toDoListEntities) throws Exception {
                // A null list is replaced with an empty one before mapping, so mapList0 always
                // receives a list here.
                if (toDoListEntities == null) {
                    toDoListEntities = new ArrayList<>();
                }
                return mapper.mapList0(toDoListEntities);
            }
        });
    }

    @Override
    public Observable<ToDoListModel> selectToDoListItemObservable(ToDoListModel toDoListModel) {
        // The argument model is converted to an entity for the DAO, and each entity the DAO emits
        // is converted back into a new model.
        return toDoListDao.selectToDoListItemObservable(mapper.map1(toDoListModel)).map(new Function<ToDoListEntity, ToDoListModel>() {
            @Override
            public ToDoListModel apply(ToDoListEntity toDoListEntity) throws Exception {
                return mapper.map0(toDoListEntity);
            }
        });
    }

    @Override
    public Observable<ToDoListModel> unselectToDoListItemObservable(ToDoListModel toDoListModel) {
        // Same round trip as the select variant, but through the DAO's unselect call.
        return toDoListDao.unselectToDoListItemObservable(mapper.map1(toDoListModel)).map(new Function<ToDoListEntity, ToDoListModel>() {
            @Override
            public ToDoListModel apply(ToDoListEntity toDoListEntity) throws Exception {
                return mapper.map0(toDoListEntity);
            }
        });
    }

    /**
     * 选中toDoListItem
     */
    @Override
    public ToDoListModel selectToDoListItem(ToDoListModel toDoListModel) {
        // The returned model is built from the entity the DAO returns, not from the argument.
        ToDoListEntity entity = toDoListDao.selectToDoListItem(mapper.map1(toDoListModel));
        return mapper.map0(entity);
    }

    /**
     * 选中toDoListItem:通过名字
     */
    @Override
    public ToDoListModel selectToDoListItemByName(String name) {
        // The name goes to the DAO as is, and the entity it finds is mapped back to a model.
        ToDoListEntity entity = toDoListDao.selectToDoListItemByName(name);
        return mapper.map0(entity);
    }

    /**
     * 取消选中
     */
    @Override
    public ToDoListModel unselectToDoListItem(ToDoListModel toDoListModel) {
        // Converts the model to an entity for the DAO and maps the DAO's resulting entity back.
        ToDoListEntity entity = toDoListDao.unselectToDoListItem(mapper.map1(toDoListModel));
        return mapper.map0(entity);
    }

    /**
     * 取消选中
     */
    @Override
    public ToDoListModel unselectToDoListItemByName(String name) {
        // Looks the item up by name in the DAO and returns the result as a model.
        ToDoListEntity entity = toDoListDao.unselectToDoListItemByName(name);
        return mapper.map0(entity);
    }
}
