package com.ralsavan.country.seller.data.db;

import com.ralsavan.country.seller.data.entity.ToDoListEntity;

import io.reactivex.Observable;

import java.util.List;

/**
 * Local to-do list, each item marked selected or not.
 */
public interface IToDoListDao {

    List<ToDoListEntity> getAllToDoListData();

    Observable<List<ToDoListEntity>> getAllToDoListDataObservable();

    ToDoListEntity selectToDoListItem(ToDoListEntity toDoListEntity);

    Observable<ToDoListEntity> selectToDoListItemObservable(ToDoListEntity toDoListEntity);

    ToDoListEntity selectToDoListItemByName(String name);

    ToDoListEntity unselectToDoListItem(ToDoListEntity toDoListEntity);

    Observable<ToDoListEntity> unselectToDoListItemObservable(ToDoListEntity toDoListEntity);

    ToDoListEntity unselectToDoListItemByName(String name);


    /**
     * Returns the list to its initial selection.
     */
    void resetToDoList();
}
