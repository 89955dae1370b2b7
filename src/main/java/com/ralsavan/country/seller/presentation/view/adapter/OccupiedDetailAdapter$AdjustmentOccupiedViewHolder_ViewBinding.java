/*
 * Connects an adjustment row's view holder to the TextViews in its row view, and later releases
 * them. The constructor finds each view by id under source and stores it in the holder field of
 * the same name. unbind then clears those fields and the stored holder. It must come after the
 * constructor and can succeed only once.
 */
package com.ralsavan.country.seller.presentation.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;

public final class OccupiedDetailAdapter$AdjustmentOccupiedViewHolder_ViewBinding implements Unbinder {

    /**
     * The holder being filled. The constructor sets it and unbind sets it back to null, which is
     * how a repeated unbind is detected.
     */
    private OccupiedDetailAdapter.AdjustmentOccupiedViewHolder target;

    public OccupiedDetailAdapter$AdjustmentOccupiedViewHolder_ViewBinding(OccupiedDetailAdapter.AdjustmentOccupiedViewHolder target, View source) {
        this.target = target;

        // Each lookup throws, with a message naming the field, if the id is absent under source or
        // its view is not a TextView. So a layout lacking any of these seven ids cannot be bound
        // at all.
        target.mAdjustmentNoticeNo = Utils.findRequiredViewAsType(source,
            R.id.adjustment_notice_no_value, "field 'mAdjustmentNoticeNo'", TextView.class);
        target.mWarehouseOut = Utils.findRequiredViewAsType(source,
            R.id.warehouse_out_value, "field 'mWarehouseOut'", TextView.class);
        target.mWarehouseIn = Utils.findRequiredViewAsType(source,
            R.id.warehouse_in_value, "field 'mWarehouseIn'", TextView.class);
        target.mCreateTime = Utils.findRequiredViewAsType(source,
            R.id.create_time_value, "field 'mCreateTime'", TextView.class);
        target.mStatus = Utils.findRequiredViewAsType(source,
            R.id.status_value, "field 'mStatus'", TextView.class);
        target.mQuantity = Utils.findRequiredViewAsType(source,
            R.id.quantity, "field 'mQuantity'", TextView.class);
        target.mMeasureUnit = Utils.findRequiredViewAsType(source,
            R.id.measure_unit, "field 'mMeasureUnit'", TextView.class);
    }


    @Override
    public void unbind() {
        OccupiedDetailAdapter.AdjustmentOccupiedViewHolder target = this.target;
        // A second unbind finds null here and fails, instead of silently clearing an already
        // released holder.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        // Dropping the view references keeps the holder from holding on to views that belong to a
        // discarded row.
        target.mAdjustmentNoticeNo = null;
        target.mWarehouseOut = null;
        target.mWarehouseIn = null;
        target.mCreateTime = null;
        target.mStatus = null;
        target.mQuantity = null;
        target.mMeasureUnit = null;
    }
}
