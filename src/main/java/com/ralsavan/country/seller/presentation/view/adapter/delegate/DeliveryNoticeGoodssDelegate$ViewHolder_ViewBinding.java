/*
 * Binds the fourteen views of a goods row in the delivery notice list to the matching fields of
 * DeliveryNoticeGoodssDelegate.ViewHolder, and clears them again. The constructor looks up each
 * view by id in the row's root view and stores it straight into the holder's field. unbind nulls
 * those same fields and drops the holder reference, so it can succeed only once for each binding
 * object.
 */
package com.ralsavan.country.seller.presentation.view.adapter.delegate;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;

public class DeliveryNoticeGoodssDelegate$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields this object fills; unbind sets it to null, which marks the bindings as
     * cleared.
     */
    private DeliveryNoticeGoodssDelegate.ViewHolder target;

    /**
     * Must run on the UI thread. Every lookup is required: ButterKnife throws, naming the quoted
     * field, if the id is missing from source or the view is not of the given type. The row layout
     * must therefore contain all of these ids.
     */
    @UiThread
    public DeliveryNoticeGoodssDelegate$ViewHolder_ViewBinding(DeliveryNoticeGoodssDelegate.ViewHolder target, View source) {
        this.target = target;

        target.ivGoodsImg = Utils.findRequiredViewAsType(source, R.id.iv_goods_img, "field 'ivGoodsImg'", ImageView.class);
        target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
        target.tvModel = Utils.findRequiredViewAsType(source, R.id.tv_model, "field 'tvModel'", TextView.class);
        target.tvSpecific = Utils.findRequiredViewAsType(source, R.id.tv_specific, "field 'tvSpecific'", TextView.class);
        target.tvStock = Utils.findRequiredViewAsType(source, R.id.tv_stock, "field 'tvStock'", TextView.class);
        target.tvDeliveryQuantity = Utils.findRequiredViewAsType(source, R.id.tv_delivery_quantity, "field 'tvDeliveryQuantity'", TextView.class);
        target.tvRemainingStock = Utils.findRequiredViewAsType(source, R.id.tv_remaining_stock, "field 'tvRemainingStock'", TextView.class);
        target.tvWeightUnit = Utils.findRequiredViewAsType(source, R.id.tv_weight_unit, "field 'tvWeightUnit'", TextView.class);
        target.tvWeightVolume = Utils.findRequiredViewAsType(source, R.id.tv_weight_volume, "field 'tvWeightVolume'", TextView.class);
        target.etWeightUnit = Utils.findRequiredViewAsType(source, R.id.et_weight_unit, "field 'etWeightUnit'", EditText.class);
        target.etWeightVolume = Utils.findRequiredViewAsType(source, R.id.et_weight_volume, "field 'etWeightVolume'", EditText.class);
        target.ivSelectedState = Utils.findRequiredViewAsType(source, R.id.iv_selected_state, "field 'ivSelectedState'", ImageView.class);
        // No type check here because the holder declares tvGap as a plain View, so any widget may
        // carry this id.
        target.tvGap = Utils.findRequiredView(source, R.id.tv_gap, "field 'tvGap'");
        target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        // The reference is read and cleared before any field is touched, so a second call finds
        // null and throws instead of running again.
        DeliveryNoticeGoodssDelegate.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this point the holder has no view references, and any use of these fields throws
        // NullPointerException.
        target.ivGoodsImg = null;
        target.tvGoodsName = null;
        target.tvModel = null;
        target.tvSpecific = null;
        target.tvStock = null;
        target.tvDeliveryQuantity = null;
        target.tvRemainingStock = null;
        target.tvWeightUnit = null;
        target.tvWeightVolume = null;
        target.etWeightUnit = null;
        target.etWeightVolume = null;
        target.ivSelectedState = null;
        target.tvGap = null;
        target.rlContent = null;
    }
}
