/*
 * Connects an order row's view holder to the six TextViews in its row view, and later releases
 * them. The constructor fills the holder's fields by id from source. unbind nulls them again and
 * forgets the holder.
 */
package com.ralsavan.country.seller.presentation.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;

public final class OccupiedDetailAdapter$OrderOccupiedViewHolder_ViewBinding implements Unbinder {
    /**
     * Holds the holder until unbind. A null value marks bindings that are already cleared.
     */
    private OccupiedDetailAdapter.OrderOccupiedViewHolder target;

    public OccupiedDetailAdapter$OrderOccupiedViewHolder_ViewBinding(OccupiedDetailAdapter.OrderOccupiedViewHolder target, View source) {
        this.target = target;

        // A missing id, or a view that is not a TextView, makes the lookup throw with the field's
        // name in its message.
        target.mOrderId = Utils.findRequiredViewAsType(source,
            R.id.order_id_value, "field 'mOrderId'", TextView.class);
        target.mOrderDate = Utils.findRequiredViewAsType(source,
            R.id.order_date_value, "field 'mOrderDate'", TextView.class);
        target.mBuyer = Utils.findRequiredViewAsType(source,
            R.id.buyer_value, "field 'mBuyer'", TextView.class);
        target.mStatus = Utils.findRequiredViewAsType(source,
            R.id.status_value, "field 'mStatus'", TextView.class);
        target.mQuantity = Utils.findRequiredViewAsType(source,
            R.id.quantity, "field 'mQuantity'", TextView.class);
        target.mMeasureUnit = Utils.findRequiredViewAsType(source,
            R.id.measure_unit, "field 'mMeasureUnit'", TextView.class);
    }

    @Override
    public void unbind() {
        OccupiedDetailAdapter.OrderOccupiedViewHolder target = this.target;
        // Guards against a second unbind: the first one nulls target before it clears the fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.mOrderId = null;
        target.mOrderDate = null;
        target.mBuyer = null;
        target.mStatus = null;
        target.mQuantity = null;
        target.mMeasureUnit = null;
    }
}
