/*
 * Shows search category choices through a single SearchCategorySelectionDelegate that handles
 * every row and reports user actions to the OnOptionListener passed in. The adapter passes itself
 * to the delegate, which lets the delegate reach the keyword held here.
 */
package com.ralsavan.country.seller.presentation.view.adapter;

import com.ralsavan.country.seller.data.model.SearchCategoryModel;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;
import com.ralsavan.country.seller.presentation.view.adapter.delegate.SearchCategorySelectionDelegate;
import com.hannesdorfmann.adapterdelegates3.AbsDelegationAdapter;

import java.util.List;

public class SearchCategorySelectionAdapter extends AbsDelegationAdapter<List<BaseAdapterItem>> {

    private List<SearchCategoryModel> dataList;
    private SearchCategorySelectionDelegate.OnOptionListener onOptionListener;
    private String keyword;

    /**
     * The delegate is registered during construction, so the listener has to be supplied here; the
     * row count follows dataList.
     */
    public SearchCategorySelectionAdapter(List<SearchCategoryModel> dataList, SearchCategorySelectionDelegate.OnOptionListener onOptionListener) {
        this.dataList = dataList;
        this.onOptionListener = onOptionListener;
        initDelegates();
    }

    private void initDelegates(){
        delegatesManager.addDelegate(new SearchCategorySelectionDelegate(this, onOptionListener));
    }

    @Override
    public int getItemCount() {
        // A null dataList gives an empty list rather than an exception.
        return dataList != null ? dataList.size() : 0;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
