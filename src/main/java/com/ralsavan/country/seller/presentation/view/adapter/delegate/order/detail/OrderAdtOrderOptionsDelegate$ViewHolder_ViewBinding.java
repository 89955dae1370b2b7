/*
 * Looks up the option row holder's three radio buttons and radio group in the inflated row, stores
 * them in its fields, and nulls them again on unbind. Each lookup is required, so a layout that
 * lacks any of the four ids throws while binding.
 */
package com.ralsavan.country.seller.presentation.view.adapter.delegate.order.detail;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;

public class OrderAdtOrderOptionsDelegate$ViewHolder_ViewBinding implements Unbinder {
    private OrderAdtOrderOptionsDelegate.ViewHolder target;

    public OrderAdtOrderOptionsDelegate$ViewHolder_ViewBinding(OrderAdtOrderOptionsDelegate.ViewHolder target, View source) {
        this.target = target;

        target.rbOrderDetail = Utils.findRequiredViewAsType(source, R.id.rb_order_detail, "field 'rbOrderDetail'", RadioButton.class);
        target.rbOrderPayment = Utils.findRequiredViewAsType(source, R.id.rb_order_payment, "field 'rbOrderPayment'", RadioButton.class);
        target.rbOrderLogistics = Utils.findRequiredViewAsType(source, R.id.rb_order_logistics, "field 'rbOrderLogistics'", RadioButton.class);
        target.rgViewStatus = Utils.findRequiredViewAsType(source, R.id.rg_view_status, "field 'rgViewStatus'", RadioGroup.class);
    }

    @Override
    public void unbind() {
        // Unbinding twice throws, because the first call clears the target reference and every
        // later call finds it null here.
        OrderAdtOrderOptionsDelegate.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rbOrderDetail = null;
        target.rbOrderPayment = null;
        target.rbOrderLogistics = null;
        target.rgViewStatus = null;
    }
}
