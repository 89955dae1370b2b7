/*
 * Shows categories for product publishing with two delegates: a "select all" delegate and a
 * "selected" delegate, each with its own listener. For each position the delegates manager hands
 * the item to the delegate that claims it. Items claimed by neither make binding fail. The row
 * count comes from the list passed to the constructor, not from the inherited items list.
 */
package com.ralsavan.country.seller.presentation.view.adapter;

import com.ralsavan.country.seller.data.model.CategoryAdtForPP;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;
import com.ralsavan.country.seller.presentation.view.adapter.delegate.CategorySelectionForPPSelectAllDelegate;
import com.ralsavan.country.seller.presentation.view.adapter.delegate.CategorySelectionForPPSelectedDelegate;
import com.hannesdorfmann.adapterdelegates3.AbsDelegationAdapter;

import java.util.ArrayList;
import java.util.List;

public class CategorySelectionForProductPublishAdapter extends AbsDelegationAdapter<List<BaseAdapterItem>> {

    private ArrayList<CategoryAdtForPP> dataList;

    private CategorySelectionForPPSelectAllDelegate.OnOptionListener onOptionListener;

    private CategorySelectionForPPSelectedDelegate.OnOptionListener onOptionListener2;

    public CategorySelectionForProductPublishAdapter(ArrayList<CategoryAdtForPP> dataList,
                                                     CategorySelectionForPPSelectAllDelegate.OnOptionListener onOptionListener,
                                                     CategorySelectionForPPSelectedDelegate.OnOptionListener onOptionListener2) {
        this.dataList = dataList;
        this.onOptionListener = onOptionListener;
        this.onOptionListener2 = onOptionListener2;

        // Runs after both listener fields are assigned, because each delegate is built with one of
        // them.
        initDelegates();
    }

    private void initDelegates() {
        delegatesManager.addDelegate(new CategorySelectionForPPSelectAllDelegate(onOptionListener));
        delegatesManager.addDelegate(new CategorySelectionForPPSelectedDelegate(onOptionListener2));
    }

    @Override
    public int getItemCount() {
        // The count uses dataList, but rows are bound from the inherited items list. Both lists
        // must stay the same length.
        return dataList != null ? dataList.size() : 0;
    }
}
