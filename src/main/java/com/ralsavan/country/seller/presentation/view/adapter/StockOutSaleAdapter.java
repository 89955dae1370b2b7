/*
 * Lists location items in a RecyclerView, with the delegates manager handing each item to
 * CurrentLocationDelegate or NearlyLocationDelegate for its view type and binding. The item list
 * lives in the base class, and a null list counts as zero rows.
 */
package com.ralsavan.country.seller.presentation.view.adapter;

import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;
import com.ralsavan.country.seller.presentation.view.adapter.delegate.CurrentLocationDelegate;
import com.ralsavan.country.seller.presentation.view.adapter.delegate.NearlyLocationDelegate;
import com.hannesdorfmann.adapterdelegates3.AbsDelegationAdapter;

import java.util.List;

public class StockOutSaleAdapter extends AbsDelegationAdapter<List<BaseAdapterItem>> {


    public StockOutSaleAdapter(){
        super();
        initItemDelegates();
    }

    /**
     * Runs from the constructor, so both delegates are registered before any item is shown.
     */
    public void initItemDelegates(){

        this.delegatesManager.addDelegate(new CurrentLocationDelegate());
        this.delegatesManager.addDelegate(new NearlyLocationDelegate());

    }


    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }
}
