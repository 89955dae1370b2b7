/*
 * Connects an OrderAdtDeliveryCarrierInfoDelegate.ViewHolder to its row. The constructor finds
 * each required view by id and assigns it to the holder field. On the carrier and delivery-man
 * selection text views it also installs debouncing click listeners that forward to the holder's
 * onViewClicked. unbind reverses this by nulling the fields and removing both listeners, and it
 * may be called once per instance.
 */
package com.ralsavan.country.seller.presentation.view.adapter.delegate.order.manage;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;

public class OrderAdtDeliveryCarrierInfoDelegate$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound; unbind clears this field to mark the bindings as released.
     */
    private OrderAdtDeliveryCarrierInfoDelegate.ViewHolder target;

    /**
     * The two clickable views are kept here so unbind can detach their listeners after the
     * holder's own fields are already null.
     */
    private View view2131298376;
    private View view2131298430;
    @UiThread
    public OrderAdtDeliveryCarrierInfoDelegate$ViewHolder_ViewBinding(final OrderAdtDeliveryCarrierInfoDelegate.ViewHolder target, View source) {
        this.target = target;

        target.tvShippingWay = Utils.findRequiredViewAsType(source, R.id.tv_shipping_way, "field 'tvShippingWay'", TextView.class);
        // The view is first fetched untyped so the same instance can be cast into the field and
        // also receive the listener. The description names both the field and the method for the
        // error thrown when the id is missing.
        View carrierView = Utils.findRequiredView(source, R.id.tv_carrier_selection, "field 'tvCarrierSelection' and method 'onViewClicked'");
        target.tvCarrierSelection = Utils.castView(carrierView, R.id.tv_carrier_selection, "field 'tvCarrierSelection'", TextView.class);
        view2131298376 = carrierView;
        // ButterKnife's debouncing listener ignores further clicks on debounced views until the
        // main thread runs the re-enable it posts, so a quick double tap reaches onViewClicked
        // only once.
        carrierView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // target is declared final in the constructor signature so this anonymous listener
                // can capture it.
                target.onViewClicked(p0);
            }
        });
        // Same pattern as the carrier view: one lookup serves both the typed field and the click
        // listener.
        View deliverymanView = Utils.findRequiredView(source, R.id.tv_deliveryman_selection, "field 'tvDeliverymanSelection' and method 'onViewClicked'");
        target.tvDeliverymanSelection = Utils.castView(deliverymanView, R.id.tv_deliveryman_selection, "field 'tvDeliverymanSelection'", TextView.class);
        view2131298430 = deliverymanView;
        deliverymanView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views from here on are plain field bindings with no listeners, so unbind only has to
        // null them.
        target.tvAvailableDeliveryQuota = Utils.findRequiredViewAsType(source, R.id.tv_available_delivery_quota, "field 'tvAvailableDeliveryQuota'", TextView.class);
        target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
        target.llDeliveryManDefault = Utils.findRequiredViewAsType(source, R.id.ll_delivery_man_default, "field 'llDeliveryManDefault'", LinearLayout.class);
        target.etCarrier = Utils.findRequiredViewAsType(source, R.id.et_carrier, "field 'etCarrier'", EditText.class);
        target.tvPhonePrefix = Utils.findRequiredViewAsType(source, R.id.tv_phone_prefix, "field 'tvPhonePrefix'", TextView.class);
        target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
        target.llDeliveryManOther = Utils.findRequiredViewAsType(source, R.id.ll_delivery_man_other, "field 'llDeliveryManOther'", LinearLayout.class);
        target.tvInnerAndAlpTitle = Utils.findRequiredViewAsType(source, R.id.tv_inner_and_alp_title, "field 'tvInnerAndAlpTitle'", TextView.class);
        target.llCarrierInnerAndAlp = Utils.findRequiredViewAsType(source, R.id.ll_carrier_inner_and_alp, "field 'llCarrierInnerAndAlp'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        OrderAdtDeliveryCarrierInfoDelegate.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvShippingWay = null;
        target.tvCarrierSelection = null;
        target.tvDeliverymanSelection = null;
        target.tvAvailableDeliveryQuota = null;
        target.tvMobile = null;
        target.llDeliveryManDefault = null;
        target.etCarrier = null;
        target.tvPhonePrefix = null;
        target.etMobile = null;
        target.llDeliveryManOther = null;
        target.tvInnerAndAlpTitle = null;
        target.llCarrierInnerAndAlp = null;

        // Listeners are removed after the fields are nulled. This works because the views are held
        // in this class, not read back from target.
        view2131298376.setOnClickListener(null);
        view2131298376 = null;
        view2131298430.setOnClickListener(null);
        view2131298430 = null;
    }
}
