/*
 * Exposes the function list stored behind IFunctionListDao as FunctionModel objects. Each call
 * goes to the DAO and converts values on the way. map1 turns a model into an entity before a
 * select or unselect, and map0 or mapList0 turns the DAO's entities back into models, either
 * directly or inside an Observable's map. getAllFunctionModelDataObservable differs: it emits a
 * list from FunctionModel without consulting the DAO.
 */
package com.ralsavan.country.seller.data.repository.impl;

import com.ralsavan.country.seller.data.db.IFunctionListDao;
import com.ralsavan.country.seller.data.entity.FunctionEntity;
import com.ralsavan.country.seller.data.mapper.FunctionMapper;
import com.ralsavan.country.seller.data.model.FunctionModel;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;
import com.ralsavan.country.seller.data.repository.IFunctionsReposity;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FunctionRepImpl implements IFunctionsReposity {

    @Inject
    IFunctionListDao functionListDao;

    @Inject
    FunctionMapper mapper;

    @Inject
    public FunctionRepImpl() {
    }

    @Override
    public void resetFunctionList() {
        functionListDao.resetFunctionList();
    }

    @Override
    public List<FunctionModel> getAllFunctionListData() {
        return mapper.mapList0(functionListDao.getAllFunctionListData());
    }

    @Override
    public Observable<List<FunctionModel>> getAllFunctionListDataObservable() {
        return functionListDao.getAllFunctionListDataObservable().map(new Function<List<FunctionEntity>, List<FunctionModel>>() {
            @Override
            public List<FunctionModel> apply(List<FunctionEntity> toDoListEntities) {
                // A null list from the DAO is replaced by an empty one, so mapList0 always
                // receives a list.
                if (toDoListEntities == null) {
                    toDoListEntities = new ArrayList<>();
                }
                return mapper.mapList0(toDoListEntities);
            }
        });
    }

    @Override
    public Observable<List<BaseAdapterItem>> getAllFunctionModelDataObservable() {
        // Observable.just emits this one list and completes. The list is read when this method is
        // called, not on each subscription.
        return Observable.just(FunctionModel.getAllFunctionModelList());
    }

    @Override
    public FunctionModel selectFunctionListItem(FunctionModel toDoListModel) {
        // The model is converted to an entity for the DAO, and the entity the DAO returns is
        // converted back. The caller therefore gets the DAO's version of the item, not its own
        // argument.
        FunctionEntity entity = functionListDao.selectFunctionListItem(mapper.map1(toDoListModel));
        return mapper.map0(entity);
    }

    @Override
    public FunctionModel selectFunctionListItemByName(String name) {
        // Looks the item up by name alone, so no model-to-entity conversion is needed before the
        // DAO call.
        FunctionEntity entity = functionListDao.selectFunctionListItemByName(name);
        return mapper.map0(entity);
    }

    @Override
    public FunctionModel unselectFunctionListItem(FunctionModel toDoListModel) {
        FunctionEntity entity = functionListDao.unselectFunctionListItem(mapper.map1(toDoListModel));
        return mapper.map0(entity);
    }

    @Override
    public FunctionModel unselectFunctionListItemByName(String name) {
        FunctionEntity entity = functionListDao.unselectFunctionListItemByName(name);
        return mapper.map0(entity);
    }

    @Override
    public Observable<FunctionModel> selectFunctionListItemObservable(FunctionModel functionModel) {
        // The model is converted once, when this method runs; only the DAO's emitted entities are
        // mapped later, one per emission.
        return functionListDao.selectFunctionListItemObservable(mapper.map1(functionModel))
                .map(new Function<FunctionEntity, FunctionModel>() {
                    @Override
                    public FunctionModel apply(FunctionEntity functionEntity) {
                        return mapper.map0(functionEntity);
                    }
                });
    }

    @Override
    public Observable<FunctionModel> unselectFunctionListItemObservable(FunctionModel functionModel) {
        // Mirrors selectFunctionListItemObservable, using the DAO's unselect call instead.
        return functionListDao.unselectFunctionListItemObservable(mapper.map1(functionModel))
                .map(new Function<FunctionEntity, FunctionModel>() {
                    @Override
                    public FunctionModel apply(FunctionEntity functionEntity) {
                        return mapper.map0(functionEntity);
                    }
                });
    }
}
