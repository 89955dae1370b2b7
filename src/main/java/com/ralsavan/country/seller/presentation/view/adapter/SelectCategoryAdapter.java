/*
 * Builds a two-level category list on the bignerdranch ExpandableRecyclerAdapter. Each
 * CategoryParentItem is a group row, and its CategoryModel children appear beneath it. The library
 * turns flat positions into the parent and child calls here, and this class only chooses layouts
 * and hands each item with its positions to the view holder's bindData.
 */
package com.ralsavan.country.seller.presentation.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.data.model.CategoryModel;
import com.ralsavan.country.seller.data.model.CategoryParentItem;
import com.ralsavan.country.seller.presentation.view.viewholder.CategoryChildViewHolder;
import com.ralsavan.country.seller.presentation.view.viewholder.CategoryParentViewHolder;
import com.bignerdranch.expandablerecyclerview.ExpandableRecyclerAdapter;

import java.util.List;

public class SelectCategoryAdapter extends ExpandableRecyclerAdapter<CategoryParentItem, CategoryModel, CategoryParentViewHolder, CategoryChildViewHolder> {
    private static final int CATEGORY_PARENT = 0;
    /**
     * Every parent reports CATEGORY_PARENT and every child reports CATEGORY_CHILD.
     * isParentViewType uses the same constant to tell the library which type is a parent, so the
     * two values must stay distinct.
     */
    private static final int CATEGORY_CHILD = 1;

    private LayoutInflater layoutInflater;
    private List<CategoryParentItem> dataList;

    public SelectCategoryAdapter(Context context, List<CategoryParentItem> parentList) {
        super(parentList);
        this.dataList = parentList;
        // The inflater is created once from the given context and reused for every holder.
        this.layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public CategoryParentViewHolder onCreateParentViewHolder(ViewGroup parentViewGroup, int viewType) {
        View categoryParentView = layoutInflater.inflate(R.layout.item_category_parent_viewholder, parentViewGroup, false);
        return new CategoryParentViewHolder(categoryParentView);
    }

    @Override
    public CategoryChildViewHolder onCreateChildViewHolder(ViewGroup childViewGroup, int viewType) {
        View categoryChildView = layoutInflater.inflate(R.layout.item_category_child_viewholder, childViewGroup, false);
        return new CategoryChildViewHolder(categoryChildView);
    }

    @Override
    public void onBindParentViewHolder(CategoryParentViewHolder parentViewHolder, int parentPosition, CategoryParentItem parent) {
        parentViewHolder.bindData(parent, parentPosition);
    }

    @Override
    public void onBindChildViewHolder(CategoryChildViewHolder childViewHolder, int parentPosition, int childPosition, CategoryModel child) {
        // Both positions are passed so the child holder knows its group as well as its place
        // within it.
        childViewHolder.bindData(child, parentPosition, childPosition);
    }

    @Override
    public int getItemCount() {
        // Delegates to the library's own row count.
        return super.getItemCount();
    }

    @Override
    public int getChildViewType(int parentPosition, int childPosition) {
        return CATEGORY_CHILD;
    }

    @Override
    public int getParentViewType(int parentPosition) {
        return CATEGORY_PARENT;
    }

    @Override
    public boolean isParentViewType(int viewType) {
        return viewType == CATEGORY_PARENT;
    }

}
