package com.ralsavan.country.seller.data.model;

import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;

import java.util.List;

/**
 * The to-do block of the workbench: a title and the to-do entries with their counts.
 */
public class TodoFunctionListModel extends BaseAdapterItem {
    private String functionName;
    private List<ToDoListItemModel> toDoListItemModels;

    public String getFunctionName() {
        return functionName;
    }

    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }

    public List<ToDoListItemModel> getToDoListItemModels() {
        return toDoListItemModels;
    }

    public void setToDoListItemModels(List<ToDoListItemModel> toDoListItemModels) {
        this.toDoListItemModels = toDoListItemModels;
    }
}
