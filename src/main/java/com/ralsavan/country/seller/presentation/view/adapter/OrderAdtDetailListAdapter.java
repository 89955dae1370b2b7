/*
 * Adapter for an order detail screen that builds its rows from a list of BaseAdapterItem covering
 * basic info, action options, the two parties, order items, a footer, several payment kinds and
 * logistics. The constructor stores the inflater and the option listener and then registers
 * thirteen delegates. For each item the adapterdelegates library uses the first delegate that
 * accepts it. Only the options delegate receives the listener, so action taps reach the caller
 * through that row.
 */
package com.ralsavan.country.seller.presentation.view.adapter;

import android.view.LayoutInflater;

import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;
import com.ralsavan.country.seller.presentation.view.adapter.delegate.order.detail.OrderAdtFooterForDetailDelegate;
import com.ralsavan.country.seller.presentation.view.adapter.delegate.order.detail.OrderAdtLogisticsNoRecordDelegate;
import com.ralsavan.country.seller.presentation.view.adapter.delegate.order.detail.OrderAdtLogisticsRecordDelegate;
import com.ralsavan.country.seller.presentation.view.adapter.delegate.order.detail.OrderAdtOrderBasicInfoDelegate;
import com.ralsavan.country.seller.presentation.view.adapter.delegate.order.detail.OrderAdtOrderItemDelegate;
import com.ralsavan.country.seller.presentation.view.adapter.delegate.order.detail.OrderAdtOrderOptionsDelegate;
import com.ralsavan.country.seller.presentation.view.adapter.delegate.order.detail.OrderAdtPaymentBankCheckCashDelegate;
import com.ralsavan.country.seller.presentation.view.adapter.delegate.order.detail.OrderAdtPaymentCashDelegate;
import com.ralsavan.country.seller.presentation.view.adapter.delegate.order.detail.OrderAdtPaymentNoRecordDelegate;
import com.ralsavan.country.seller.presentation.view.adapter.delegate.order.detail.OrderAdtPaymentOnlineDelegate;
import com.ralsavan.country.seller.presentation.view.adapter.delegate.order.detail.OrderAdtPaymentWalletCreditDelegate;
import com.ralsavan.country.seller.presentation.view.adapter.delegate.order.detail.OrderAdtSupplierBuyerInfoForOrderDetailDelegate;
import com.ralsavan.country.seller.presentation.view.adapter.delegate.order.detail.OrderDtPaymentMpesaDelegate;
import com.hannesdorfmann.adapterdelegates3.AbsDelegationAdapter;

import java.util.List;

public class OrderAdtDetailListAdapter extends AbsDelegationAdapter<List<BaseAdapterItem>> {
    private LayoutInflater layoutInflater;
    /**
     * Kept only to hand to the options delegate, so it must be set before the delegates are built.
     */
    private OrderAdtOrderOptionsDelegate.OnOptionListener onOptionListener;
    public OrderAdtDetailListAdapter(LayoutInflater layoutInflater, OrderAdtOrderOptionsDelegate.OnOptionListener onOptionListener) {
        this.layoutInflater = layoutInflater;
        this.onOptionListener = onOptionListener;
        // Called after both fields are set, because the delegates capture the inflater and
        // listener at construction.
        initItemDelegates();
    }

    /**
     * Public, but already run by the constructor. A second call registers another copy of every
     * delegate under new view types, and the first copies keep matching the items.
     */
    public void initItemDelegates() {
        delegatesManager.addDelegate(new OrderAdtOrderBasicInfoDelegate(layoutInflater));
        delegatesManager.addDelegate(new OrderAdtOrderOptionsDelegate(layoutInflater, onOptionListener));
        delegatesManager.addDelegate(new OrderAdtSupplierBuyerInfoForOrderDetailDelegate(layoutInflater));
        delegatesManager.addDelegate(new OrderAdtOrderItemDelegate(layoutInflater));
        delegatesManager.addDelegate(new OrderAdtFooterForDetailDelegate(layoutInflater));
        // Several payment delegates are registered side by side. Which one draws a payment item
        // depends on each delegate's check, and when two accept the same item, the one added first
        // wins.
        delegatesManager.addDelegate(new OrderAdtPaymentBankCheckCashDelegate(layoutInflater));
        delegatesManager.addDelegate(new OrderAdtPaymentCashDelegate(layoutInflater));
        delegatesManager.addDelegate(new OrderAdtPaymentWalletCreditDelegate(layoutInflater));
        delegatesManager.addDelegate(new OrderAdtPaymentOnlineDelegate(layoutInflater));
        delegatesManager.addDelegate(new OrderDtPaymentMpesaDelegate(layoutInflater));
        delegatesManager.addDelegate(new OrderAdtPaymentNoRecordDelegate(layoutInflater));
        delegatesManager.addDelegate(new OrderAdtLogisticsRecordDelegate(layoutInflater));
        delegatesManager.addDelegate(new OrderAdtLogisticsNoRecordDelegate(layoutInflater));
    }

    @Override
    public int getItemCount() {
        // Zero rows until items are set.
        return this.items != null ? this.items.size() : 0;
    }
}
