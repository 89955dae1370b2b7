/*
 * Declares a selectable to-do list with the same shape as IFunctionsReposity. Items can be
 * selected or unselected by model or by name, directly or through an Observable. All items can be
 * read either way, and the list can be reset.
 */
package com.ralsavan.country.seller.data.repository;

import com.ralsavan.country.seller.data.model.ToDoListModel;
import com.ralsavan.country.seller.data.repository.base.IBaseRepository;

import io.reactivex.Observable;

import java.util.List;

public interface IToDoReposity extends IBaseRepository {
    ToDoListModel selectToDoListItem(ToDoListModel toDoListModel);
    ToDoListModel selectToDoListItemByName(String name);
    /**
     * Takes the same model as selectToDoListItem and emits the updated item instead of returning
     * it.
     */
    Observable<ToDoListModel> selectToDoListItemObservable(ToDoListModel toDoListModel);

    ToDoListModel unselectToDoListItem(ToDoListModel toDoListModel);
    ToDoListModel unselectToDoListItemByName(String name);
    Observable<ToDoListModel> unselectToDoListItemObservable(ToDoListModel toDoListModel);
    List<ToDoListModel> getAllToDoListData();

    Observable<List<ToDoListModel>> getAllToDoListDataObservable();

    void resetToDoList();
}
