/*
 * Message pairing a parent category item with whether it is expanded. newInstance just calls the
 * two-argument constructor, and both fields stay public and writable afterwards.
 */
package com.ralsavan.country.seller.data.model.message;

import com.ralsavan.country.seller.data.model.CategoryParentItem;

public class MessageCategoryParentExpand {
    public boolean expanded;
    public CategoryParentItem categoryParentItem;

    public MessageCategoryParentExpand(boolean expanded, CategoryParentItem categoryParentItem) {
        this.expanded = expanded;
        this.categoryParentItem = categoryParentItem;
    }

    public static MessageCategoryParentExpand newInstance(boolean expanded, CategoryParentItem categoryParentItem) {
        MessageCategoryParentExpand messageCategoryParentExpand = new MessageCategoryParentExpand(expanded, categoryParentItem);
        return messageCategoryParentExpand;
    }
}
