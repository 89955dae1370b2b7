/*
 * Adapter for the delivery editing screen of an order, covering status, parties, product title,
 * goods, footer, delivery date and carrier rows. All seven delegates are built without arguments
 * and added once, in the constructor. For each item the adapterdelegates library uses the first
 * delegate that accepts it, so the registration order decides any overlap.
 */
package com.ralsavan.country.seller.presentation.view.adapter;

import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;
import com.ralsavan.country.seller.presentation.view.adapter.delegate.order.manage.OrderAdtDeliveryCarrierInfoDelegate;
import com.ralsavan.country.seller.presentation.view.adapter.delegate.order.manage.OrderAdtDeliveryDateDelegate;
import com.ralsavan.country.seller.presentation.view.adapter.delegate.order.manage.OrderAdtFooterForDeliveryEditDelegate;
import com.ralsavan.country.seller.presentation.view.adapter.delegate.order.manage.OrderAdtGoodsForDeliveryEditDelegate;
import com.ralsavan.country.seller.presentation.view.adapter.delegate.order.manage.OrderAdtOrderStatusForDeliveryEditDelegate;
import com.ralsavan.country.seller.presentation.view.adapter.delegate.order.manage.OrderAdtSupplierBuyerInfoForDeliveryEditDelegate;
import com.ralsavan.country.seller.presentation.view.adapter.delegate.order.manage.OrderAdtTitleProductDelegate;
import com.hannesdorfmann.adapterdelegates3.AbsDelegationAdapter;

import java.util.List;

public class OrderDeliveryListAdapter  extends AbsDelegationAdapter<List<BaseAdapterItem>> {

    public OrderDeliveryListAdapter() {
        initItemDelegates();
    }

    private void initItemDelegates() {
        delegatesManager.addDelegate(new OrderAdtOrderStatusForDeliveryEditDelegate());
        delegatesManager.addDelegate(new OrderAdtSupplierBuyerInfoForDeliveryEditDelegate());
        // Same title delegate class as the confirm and modify adapter, as this adapter's own
        // instance.
        delegatesManager.addDelegate(new OrderAdtTitleProductDelegate());
        delegatesManager.addDelegate(new OrderAdtGoodsForDeliveryEditDelegate());
        delegatesManager.addDelegate(new OrderAdtFooterForDeliveryEditDelegate());
        // The date and carrier delegates come last, so they draw only the items that none of the
        // earlier delegates accept.
        delegatesManager.addDelegate(new OrderAdtDeliveryDateDelegate());
        delegatesManager.addDelegate(new OrderAdtDeliveryCarrierInfoDelegate());
    }

    @Override
    public int getItemCount() {
        // Zero rows until a list is set.
        return this.items != null ? this.items.size() : 0;
    }
}
