/*
 * Declares access to FunctionEntity rows: reading all of them, marking one selected or unselected,
 * and resetting the list. The full read and the entity-based select and unselect each have a
 * blocking and an Observable form. The by-name forms are blocking only.
 */
package com.ralsavan.country.seller.data.db;

import com.ralsavan.country.seller.data.entity.FunctionEntity;

import io.reactivex.Observable;

import java.util.List;

public interface IFunctionListDao {

    List<FunctionEntity> getAllFunctionListData();

    Observable<List<FunctionEntity>> getAllFunctionListDataObservable();

    FunctionEntity selectFunctionListItem(FunctionEntity functionEntity);

    Observable<FunctionEntity> selectFunctionListItemObservable(FunctionEntity functionEntity);

    FunctionEntity selectFunctionListItemByName(String name);

    FunctionEntity unselectFunctionListItem(FunctionEntity functionEntity);

    Observable<FunctionEntity> unselectFunctionListItemObservable(FunctionEntity functionEntity);

    FunctionEntity unselectFunctionListItemByName(String name);


    void resetFunctionList();
}
