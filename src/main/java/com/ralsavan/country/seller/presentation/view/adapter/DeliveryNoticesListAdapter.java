/*
 * Feeds one delivery-notices tab's items through a single DeliveryNoticesListDelegate, built from
 * that tab's list type.
 */
package com.ralsavan.country.seller.presentation.view.adapter;

import com.ralsavan.country.seller.common.types.DeliveryNoticesListType;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;
import com.ralsavan.country.seller.presentation.view.adapter.delegate.DeliveryNoticesListDelegate;
import com.hannesdorfmann.adapterdelegates3.AbsDelegationAdapter;
import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;

import java.util.List;

/**
 * Rows of one delivery-notices tab.
 */
public class DeliveryNoticesListAdapter extends AbsDelegationAdapter<List<? extends BaseAdapterItem>> {

    DeliveryNoticesListType deliveryNoticesListType;

    public DeliveryNoticesListAdapter(DeliveryNoticesListType deliveryNoticesListType) {
        this.deliveryNoticesListType = deliveryNoticesListType;

        // The type field is assigned first because the delegate is built from it.
        initItemDelegates();
    }

    /**
     * The delegate added here is the only one, so every item must be one it accepts, or the
     * delegates manager throws.
     */
    public void initItemDelegates() {
        // the list holds one subtype of BaseAdapterItem, which the delegate claims
        delegatesManager.addDelegate((AdapterDelegate) new DeliveryNoticesListDelegate(deliveryNoticesListType));
    }

    @Override
    public int getItemCount() {
        // Zero until setItems gives the adapter a list.
        return items != null ? items.size() : 0;
    }
}
