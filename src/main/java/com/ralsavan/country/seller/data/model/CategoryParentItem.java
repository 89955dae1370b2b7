/*
 * Wraps one CategoryModel as a parent row for the expandable RecyclerView library. It implements
 * Parent, so the library reads the sub-categories from getChildList and the starting state from
 * isInitiallyExpanded. It also keeps its own expanded flag and a count of picked children.
 */
package com.ralsavan.country.seller.data.model;

import com.bignerdranch.expandablerecyclerview.model.Parent;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;

import java.util.List;

/**
 * A top-level category in the expandable industry list, holding its sub-categories and how many
 * of them are picked.
 */
public class CategoryParentItem extends BaseAdapterItem implements Parent<CategoryModel> {

    private CategoryModel parentCategory;
    private List<CategoryModel> childList;
    private boolean expanded;
    /**
     * Kept here, apart from the children's own selected flags. Nothing here recounts it when a
     * child changes.
     */
    private long selectedCount;

    public CategoryModel getParentCategory() {
        return parentCategory;
    }

    public void setParentCategory(CategoryModel parentCategory) {
        this.parentCategory = parentCategory;
    }

    public List<CategoryModel> getChildList() {
        return childList;
    }

    public void setChildList(List<CategoryModel> childList) {
        this.childList = childList;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public long getSelectedCount() {
        return selectedCount;
    }

    public void setSelectedCount(long selectedCount) {
        this.selectedCount = selectedCount;
    }

    @Override
    public boolean isInitiallyExpanded() {
        // Returns the stored expanded flag, so setting expanded before the list is built makes the
        // row start open.
        return expanded;
    }
}
