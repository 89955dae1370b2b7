/*
 * Message about a changed item, holding one of four payloads depending on the constructor used.
 * Each constructor sets one public field and leaves the other three null, so a reader must check
 * which one is non-null. The newInstance overloads cover three of the payloads, and the
 * BaseAdapterItem form is built only through its constructor.
 */
package com.ralsavan.country.seller.data.model.message;

import com.ralsavan.country.seller.data.model.FunctionListtemModel;
import com.ralsavan.country.seller.data.model.FunctionModel;
import com.ralsavan.country.seller.data.model.ToDoListItemModel;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;

/**
 * item改变的时候
 */
public class MessageFunctionListItem {

    public BaseAdapterItem functionMore;

    public FunctionListtemModel item;

    public MessageFunctionListItem(BaseAdapterItem functionMore) {
        this.functionMore = functionMore;
    }

    public MessageFunctionListItem(FunctionListtemModel item) {
        this.item = item;
    }

    public FunctionModel functionModel;

    public MessageFunctionListItem(FunctionModel functionModel) {
        this.functionModel = functionModel;
    }

    public ToDoListItemModel toDoListItemModel;

    public MessageFunctionListItem(ToDoListItemModel toDoListItemModel) {
        this.toDoListItemModel = toDoListItemModel;
    }

    /**
     * newInstance(null) does not compile because three overloads match, so the argument must be
     * cast to choose one.
     */
    public static MessageFunctionListItem newInstance(FunctionListtemModel item) {
        return new MessageFunctionListItem(item);
    }
    public static MessageFunctionListItem newInstance(FunctionModel item) {
        return new MessageFunctionListItem(item);
    }

    public static MessageFunctionListItem newInstance(ToDoListItemModel item) {
        return new MessageFunctionListItem(item);
    }

}
