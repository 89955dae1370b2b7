/*
 * Message reporting that a parent group in the order goods list was expanded or collapsed,
 * carrying the group item and its new state.
 */
package com.ralsavan.country.seller.data.model.message;

import com.ralsavan.country.seller.data.model.WarehouseOrderGoodsListResult;

public class MessageOrderParentExpand {
    public WarehouseOrderGoodsListResult.ResultListBean categoryParentItem;
    public boolean expanded;

    public MessageOrderParentExpand(boolean expanded, WarehouseOrderGoodsListResult.ResultListBean categoryParentItem) {
        this.expanded = expanded;
        this.categoryParentItem = categoryParentItem;
    }

    /**
     * Same as the constructor; the argument order is the expanded flag first, then the group.
     */
    public static MessageOrderParentExpand newInstance(boolean expanded, WarehouseOrderGoodsListResult.ResultListBean categoryParentItem) {
        return new MessageOrderParentExpand(expanded, categoryParentItem);
    }

}
