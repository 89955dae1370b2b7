/*
 * Feeds one status tab's delivery-list items through a single DeliveryListDelegate, built from the
 * tab's status type and the fragment presenter.
 */
package com.ralsavan.country.seller.presentation.view.adapter;

import com.hannesdorfmann.adapterdelegates3.AbsDelegationAdapter;
import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;
import com.ralsavan.country.seller.common.types.DeliveryListStatusType;
import com.ralsavan.country.seller.constract.DeliveryListFragmentContract;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;
import com.ralsavan.country.seller.presentation.view.adapter.delegate.DeliveryListDelegate;

import java.util.List;

/**
 * The delivery lists of one status tab, one DeliveryListDelegate row per list.
 */
public class DeliveryListAdapter extends AbsDelegationAdapter<List<? extends BaseAdapterItem>> {

    DeliveryListStatusType deliveryListStatusType;
    DeliveryListFragmentContract.Presenter presenter;

    public DeliveryListAdapter(DeliveryListStatusType deliveryListStatusType, DeliveryListFragmentContract.Presenter presenter) {
        this.deliveryListStatusType = deliveryListStatusType;
        this.presenter = presenter;

        // Both fields have to be assigned before this call, because the delegate is built from
        // them.
        initItemDelegates();
    }

    /**
     * The delegate registered here is the only one, so every item in the list must be one it
     * accepts, or the delegates manager throws.
     */
    public void initItemDelegates() {
        // the list holds one subtype of BaseAdapterItem, which the delegate claims
        delegatesManager.addDelegate((AdapterDelegate) new DeliveryListDelegate(deliveryListStatusType, presenter));
    }

    @Override
    public int getItemCount() {
        // Returns 0 until setItems gives the adapter a list.
        return items != null ? items.size() : 0;
    }
}
