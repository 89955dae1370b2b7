/*
 * Message describing a selection change on one order item inside a nested list, carrying the item,
 * its new selected state, and the positions of the item and of its parent group.
 */
package com.ralsavan.country.seller.data.model.message;

import com.ralsavan.country.seller.data.model.WarehouseOrderGoodsListResult;

public class MessageOrderGoodsChild {
    public int parentAdapterPosition;
    public int childAdapterPosition;
    public WarehouseOrderGoodsListResult.OrderItemListBean childCategory;
    public boolean isSelected;

    /**
     * Arguments come in the reverse order of the field declarations, ending with the child
     * position and then the parent position, so swapping the two ints still compiles.
     */
    public MessageOrderGoodsChild(boolean isSelected, WarehouseOrderGoodsListResult.OrderItemListBean childCategory, int childAdapterPosition, int parentAdapterPosition) {
        this.isSelected = isSelected;
        this.childCategory = childCategory;
        this.childAdapterPosition = childAdapterPosition;
        this.parentAdapterPosition = parentAdapterPosition;
    }

    @Override
    public String toString() {
        return "MessageCategoryChild{" +
                "isSelected=" + isSelected +
                ", childCategory=" + childCategory +
                ", childAdapterPosition=" + childAdapterPosition +
                ", parentAdapterPosition=" + parentAdapterPosition +
                '}';
    }
}
