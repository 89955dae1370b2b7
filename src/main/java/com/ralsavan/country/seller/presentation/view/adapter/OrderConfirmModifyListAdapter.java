/*
 * Adapter for the screen that confirms or edits an order, drawing five row kinds: order status,
 * the two parties, a product title, goods and a footer. Each delegate is built without arguments.
 * Only the parties delegate is given the caller's listener, through a setter, before it is
 * registered.
 */
package com.ralsavan.country.seller.presentation.view.adapter;

import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;
import com.ralsavan.country.seller.presentation.view.adapter.delegate.order.manage.OrderAdtFooterForEditDelegate;
import com.ralsavan.country.seller.presentation.view.adapter.delegate.order.manage.OrderAdtGoodsForEditDelegate;
import com.ralsavan.country.seller.presentation.view.adapter.delegate.order.manage.OrderAdtOrderStatusForEditDelegate;
import com.ralsavan.country.seller.presentation.view.adapter.delegate.order.manage.OrderAdtSupplierBuyerInfoForEditDelegate;
import com.ralsavan.country.seller.presentation.view.adapter.delegate.order.manage.OrderAdtTitleProductDelegate;
import com.hannesdorfmann.adapterdelegates3.AbsDelegationAdapter;

import java.util.List;

public class OrderConfirmModifyListAdapter  extends AbsDelegationAdapter<List<BaseAdapterItem>> {

    /**
     * The delegates take no inflater and obtain one from the parent view when rows are created; the
     * listener gets the mail and chat taps of the parties row.
     */
    public OrderConfirmModifyListAdapter(OrderAdtSupplierBuyerInfoForEditDelegate.OnOptionListener onOptionListener) {
        initItemDelegates(onOptionListener);
    }

    private void initItemDelegates(OrderAdtSupplierBuyerInfoForEditDelegate.OnOptionListener onOptionListener) {
        delegatesManager.addDelegate(new OrderAdtOrderStatusForEditDelegate());
        // Whatever listener the caller passed, null included, is handed to this delegate as is
        // before it joins the manager.
        OrderAdtSupplierBuyerInfoForEditDelegate buyerInfoDelegate = new OrderAdtSupplierBuyerInfoForEditDelegate();
        buyerInfoDelegate.setOnOptionListener(onOptionListener);
        delegatesManager.addDelegate(buyerInfoDelegate);
        // The delivery adapter uses this title delegate class as well; each adapter holds its own
        // instance.
        delegatesManager.addDelegate(new OrderAdtTitleProductDelegate());
        delegatesManager.addDelegate(new OrderAdtGoodsForEditDelegate());
        delegatesManager.addDelegate(new OrderAdtFooterForEditDelegate());
    }

    @Override
    public int getItemCount() {
        // Null items count as zero rows.
        return this.items != null ? this.items.size() : 0;
    }
}
