/*
 * Builds a delivery-notice list in which the delegates manager hands each item to a head, goods or
 * footer delegate for its view type and binding. Only the footer delegate receives the Context
 * given to the constructor. The base class holds the item list, and getItemCount treats a null
 * list as empty, so the adapter can be attached before items are set.
 */
package com.ralsavan.country.seller.presentation.view.adapter;

import android.content.Context;

import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;
import com.ralsavan.country.seller.presentation.view.adapter.delegate.DeliveryNoticeFooterDelegate;
import com.ralsavan.country.seller.presentation.view.adapter.delegate.DeliveryNoticeGoodssDelegate;
import com.ralsavan.country.seller.presentation.view.adapter.delegate.DeliveryNoticeHeadDelegate;
import com.hannesdorfmann.adapterdelegates3.AbsDelegationAdapter;

import java.util.List;

/*
 * 出库清单
 * */
public class StockOutSaleListAdapter extends AbsDelegationAdapter<List<BaseAdapterItem>> {


    public StockOutSaleListAdapter(Context context){
        super();
        initItemDelegates(context);
    }

    /**
     * Runs from the constructor, before any items exist.
     */
    public void initItemDelegates(Context context){

        this.delegatesManager.addDelegate(new DeliveryNoticeHeadDelegate());
        this.delegatesManager.addDelegate(new DeliveryNoticeGoodssDelegate());
        this.delegatesManager.addDelegate(new DeliveryNoticeFooterDelegate(context));

    }


    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }
}
