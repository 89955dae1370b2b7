/*
 * Binds the goods-item view holder's six views by id and wires the rl_goods_item row to the
 * holder's onClick through a debouncing listener. Unbind nulls the view fields, removes that click
 * listener and drops the row reference. The holder reference is cleared first, so calling unbind
 * twice throws.
 */
package com.ralsavan.country.seller.presentation.view.adapter.delegate.order.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;

public class OrderAdtOrderItemDelegate$ViewHolder_ViewBinding implements Unbinder {
    private OrderAdtOrderItemDelegate.ViewHolder target;

    /**
     * Kept only so that unbind can remove the click listener set on it.
     */
    private View rlGoodsItem;

    @UiThread
    public OrderAdtOrderItemDelegate$ViewHolder_ViewBinding(final OrderAdtOrderItemDelegate.ViewHolder target, View source) {
        this.target = target;

        target.ivProductImage = Utils.findRequiredViewAsType(source, R.id.iv_product_image, "field 'ivProductImage'", ImageView.class);
        target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
        target.tvProductAttrs = Utils.findRequiredViewAsType(source, R.id.tv_product_attrs, "field 'tvProductAttrs'", TextView.class);
        target.tvProductQuantityPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_quantity_price, "field 'tvProductQuantityPrice'", TextView.class);
        target.tvOrderQuantity = Utils.findRequiredViewAsType(source, R.id.tv_order_quantity, "field 'tvOrderQuantity'", TextView.class);
        target.tvOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_amount, "field 'tvOrderAmount'", TextView.class);
        // The row is fetched as a plain View because only its click is wired. The description
        // names the target method for the error raised if the id is missing.
        View view = Utils.findRequiredView(source, R.id.rl_goods_item, "method 'onClick'");
        rlGoodsItem = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap reaches
        // onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderAdtOrderItemDelegate.ViewHolder target = this.target;
        // A second unbind fails here, because the first one already nulled target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivProductImage = null;
        target.tvProductName = null;
        target.tvProductAttrs = null;
        target.tvProductQuantityPrice = null;
        target.tvOrderQuantity = null;
        target.tvOrderAmount = null;

        // Removing the listener stops the row from calling onClick on a holder whose view fields
        // are now null.
        rlGoodsItem.setOnClickListener(null);
        rlGoodsItem = null;
    }
}
