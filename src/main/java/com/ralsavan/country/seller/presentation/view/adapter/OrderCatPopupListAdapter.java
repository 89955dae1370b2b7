/*
 * Adapter for a popup list of order categories, in which a single delegate, given the
 * constructor's listener, draws every row.
 */
package com.ralsavan.country.seller.presentation.view.adapter;

import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;
import com.ralsavan.country.seller.presentation.view.adapter.delegate.OrderCatItemDelegate;
import com.hannesdorfmann.adapterdelegates3.AbsDelegationAdapter;

import java.util.List;

public class OrderCatPopupListAdapter extends AbsDelegationAdapter<List<BaseAdapterItem>> {
    OrderCatItemDelegate.OnOptionListener onCatOptionListener;
    public OrderCatPopupListAdapter(OrderCatItemDelegate.OnOptionListener onCatOptionListener) {
        this.onCatOptionListener = onCatOptionListener;
        // Runs after the listener is stored, because the delegate captures it when built.
        initDelegates();
    }

    private void initDelegates() {
        delegatesManager.addDelegate(new OrderCatItemDelegate(onCatOptionListener));
    }

    @Override
    public int getItemCount() {
        return this.items != null ? this.items.size() : 0;
    }
}
