/*
 * Shows a category list through the adapterdelegates library. One CategorySelectionDelegate is
 * registered, and it reports user actions to the listener passed in.
 */
package com.ralsavan.country.seller.presentation.view.adapter;

import com.ralsavan.country.seller.data.model.CategoryModel;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;
import com.ralsavan.country.seller.presentation.view.adapter.delegate.CategorySelectionDelegate;
import com.hannesdorfmann.adapterdelegates3.AbsDelegationAdapter;

import java.util.List;

public class CategorySelectionAdapter extends AbsDelegationAdapter<List<BaseAdapterItem>> {

    private List<CategoryModel> dataList;

    private CategorySelectionDelegate.OnOptionListener onOptionListener;

    public CategorySelectionAdapter(List<CategoryModel> dataList, CategorySelectionDelegate.OnOptionListener onOptionListener) {
        this.dataList = dataList;
        this.onOptionListener = onOptionListener;

        initDelegates();
    }

    private void initDelegates() {
        delegatesManager.addDelegate(new CategorySelectionDelegate(onOptionListener));
    }

    @Override
    public int getItemCount() {
        // The count comes from the constructor's dataList, while the delegates bind from the
        // inherited items list. The two lists must hold the same number of entries, or rows will
        // be missing or indexes will go out of range.
        return dataList != null ? dataList.size() : 0;
    }
}
