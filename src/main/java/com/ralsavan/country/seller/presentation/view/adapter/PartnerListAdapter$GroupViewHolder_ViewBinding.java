/*
 * Connects a PartnerListAdapter.GroupViewHolder to its group row. The constructor finds the
 * checkbox, group name, partner count and arrow views by id and stores them in the holder, and
 * unbind nulls those fields again. No click listeners are attached here.
 */
package com.ralsavan.country.seller.presentation.view.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;

public final class PartnerListAdapter$GroupViewHolder_ViewBinding implements Unbinder {
    private PartnerListAdapter.GroupViewHolder target;

    public PartnerListAdapter$GroupViewHolder_ViewBinding(PartnerListAdapter.GroupViewHolder target, View source) {
        this.target = target;
        // Each lookup throws if the id is absent from source or the view is of the wrong class.
        target.mCheck = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'mCheck'", CheckBox.class);
        target.mGroupName = Utils.findRequiredViewAsType(source, R.id.group_name, "field 'mGroupName'", TextView.class);
        target.mPartnerCount = Utils.findRequiredViewAsType(source, R.id.partner_count, "field 'mPartnerCount'", TextView.class);
        target.mArrow = Utils.findRequiredViewAsType(source, R.id.arrow, "field 'mArrow'", ImageView.class);
    }

    @Override
    public void unbind() {
        PartnerListAdapter.GroupViewHolder target = this.target;
        // Throws on a repeated unbind, since the first call clears target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mCheck = null;
        target.mGroupName = null;
        target.mPartnerCount = null;
        target.mArrow = null;

    }
}
