/*
 * Message carrying the function item that was switched on or off. newInstance only calls the
 * constructor, and the item stays public and writable.
 */
package com.ralsavan.country.seller.data.model.message;

import com.ralsavan.country.seller.data.model.FunctionModel;

/**
 * 如果开启或者关闭了其中的一项
 */
public class MessageFunctionSettingSwitched {

    public FunctionModel item;

    public MessageFunctionSettingSwitched(FunctionModel item) {
        this.item = item;
    }

    public static MessageFunctionSettingSwitched newInstance(FunctionModel item) {
        return new MessageFunctionSettingSwitched(item);
    }
}
