/*
 * Message describing a child category row: whether it is selected, the category, and the adapter
 * positions of the child and of its parent row. The constructor sets all four public fields, and
 * toString prints each of them.
 */
package com.ralsavan.country.seller.data.model.message;

import com.ralsavan.country.seller.data.model.CategoryModel;

public class MessageCategoryChild {
    public boolean isSelected;
    public CategoryModel childCategory;
    public int childAdapterPosition;
    public int parentAdapterPosition;



    public MessageCategoryChild(boolean isSelected, CategoryModel childCategory, int childAdapterPosition, int parentAdapterPosition) {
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
