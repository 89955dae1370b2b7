/*
 * Connects a ViewHolder's view fields to the views in its row layout, sends clicks on the goods
 * row to the holder's onClick, and releases those references on unbind. The constructor looks up
 * each required view by id in the source view and stores it on the target. unbind may run only
 * once after construction, because a second call throws.
 */
package com.ralsavan.country.seller.presentation.view.adapter.delegate;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;

public class OrderMGOrderItemDelegate$ViewHolder_ViewBinding implements Unbinder {
    private OrderMGOrderItemDelegate.ViewHolder target;

    /**
     * Kept so that unbind can remove the click listener from the same view it was set on.
     */
    private View rlGoodsItem;

    @UiThread
    public OrderMGOrderItemDelegate$ViewHolder_ViewBinding(final OrderMGOrderItemDelegate.ViewHolder target,
                                                           View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the source layout or the view is
        // not of the given class. The quoted text names the field in that error.
        target.ivProductImage = Utils.findRequiredViewAsType(source, R.id.iv_product_image, "field 'ivProductImage'", ImageView.class);
        target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
        target.tvProductAttrs = Utils.findRequiredViewAsType(source, R.id.tv_product_attrs, "field 'tvProductAttrs'", TextView.class);
        target.tvProductQuantityPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_quantity_price, "field 'tvProductQuantityPrice'", TextView.class);
        target.tvOrderQuantity = Utils.findRequiredViewAsType(source, R.id.tv_order_quantity, "field 'tvOrderQuantity'", TextView.class);
        target.tvOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_amount, "field 'tvOrderAmount'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.rl_goods_item, "method 'onClick'");
        rlGoodsItem = view;
        // DebouncingOnClickListener drops rapid repeat clicks before calling doClick, so one quick
        // double tap reaches onClick once.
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
        OrderMGOrderItemDelegate.ViewHolder target = this.target;
        // Bindings are one-shot. Clearing target first makes any later unbind fail here instead of
        // touching the views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivProductImage = null;
        target.tvProductName = null;
        target.tvProductAttrs = null;
        target.tvProductQuantityPrice = null;
        target.tvOrderQuantity = null;
        target.tvOrderAmount = null;

        // Removing the listener drops the view's reference to the anonymous listener and, through
        // it, to target.
        rlGoodsItem.setOnClickListener(null);
        rlGoodsItem = null;
    }
}
