/*
 * Delegation-based RecyclerView adapter for the order management list, which holds mixed
 * BaseAdapterItem rows. The constructor stores both listeners before registering the header, order
 * item and order status delegates, because each delegate receives its listener when it is created.
 * The delegates manager then picks the delegate that handles each item in the inherited items
 * list.
 */
package com.ralsavan.country.seller.presentation.view.adapter;

import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;
import com.ralsavan.country.seller.presentation.view.adapter.delegate.OrderMGHeaderDelegate;
import com.ralsavan.country.seller.presentation.view.adapter.delegate.OrderMGOrderItemDelegate;
import com.ralsavan.country.seller.presentation.view.adapter.delegate.OrderMGOrderStatusDelegate;
import com.hannesdorfmann.adapterdelegates3.AbsDelegationAdapter;

import java.util.List;

public class OrderMGListAdapter extends AbsDelegationAdapter<List<BaseAdapterItem>> {
    private OrderMGOrderStatusDelegate.OnOptionListener statusOptionListener;
    private OrderMGOrderItemDelegate.OnOptionListener orderItemListener;

    public OrderMGListAdapter(OrderMGOrderStatusDelegate.OnOptionListener statusOptionListener, OrderMGOrderItemDelegate.OnOptionListener orderItemListener) {
        this.statusOptionListener = statusOptionListener;
        this.orderItemListener = orderItemListener;
        initItemDelegates();
    }

    public void initItemDelegates() {
        // Registration order sets each delegate's view type number. The header and order item
        // delegates share the order item listener.
        delegatesManager
                .addDelegate(new OrderMGHeaderDelegate(orderItemListener))
                .addDelegate(new OrderMGOrderItemDelegate(orderItemListener))
                .addDelegate(new OrderMGOrderStatusDelegate(statusOptionListener));

    }

    @Override
    public int getItemCount() {
        // Returns 0 until a list has been assigned.
        return items != null ? items.size() : 0;
    }

}
