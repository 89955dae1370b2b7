/*
 * Connects a CreditActivateActivity to its views. The constructor finds each view by id, stores it
 * in the matching activity field and attaches click listeners that call overchargeUnitSelection
 * and onSubmit; unbind undoes all of this. The two clickable views are also kept in fields here,
 * so their listeners can be removed later. unbind may run only once per binding.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;

public class CreditActivateActivity_ViewBinding implements Unbinder {
    private CreditActivateActivity target;

    private View overchargeUnitView;

    private View submitView;

    public CreditActivateActivity_ViewBinding(CreditActivateActivity target) {
        // With only an activity, the window's decor view is the root to search, so the content
        // layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public CreditActivateActivity_ViewBinding(final CreditActivateActivity target, View source) {
        this.target = target;
        // Each required lookup throws an exception naming the field if the id is missing or has
        // another type, so a layout mismatch shows up at bind time instead of as a later null.
        target.toolbarLeft = Utils.findRequiredViewAsType(source, R.id.toolbar_left, "field 'toolbarLeft'", ImageView.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", ImageView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.etDays = Utils.findRequiredViewAsType(source, R.id.et_days, "field 'etDays'", EditText.class);
        target.etOvercharge = Utils.findRequiredViewAsType(source, R.id.et_overcharge, "field 'etOvercharge'", EditText.class);
        // Looked up untyped first because this one view receives both the field and a click
        // listener; the description names both for the error message.
        View view = Utils.findRequiredView(source, R.id.tv_overcharge_unit, "field 'tvOverchargeUnit' and method 'overchargeUnitSelection'");
        target.tvOverchargeUnit = Utils.castView(view, R.id.tv_overcharge_unit, "field 'tvOverchargeUnit'", TextView.class);
        overchargeUnitView = view;
        // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
        // thread, so a quick double tap opens the popup once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.overchargeUnitSelection();
            }
        });
        target.cbAgree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'cbAgree'", CheckBox.class);
        target.tvAgree = Utils.findRequiredViewAsType(source, R.id.tv_agree, "field 'tvAgree'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bt_submit, "field 'btSubmit' and method 'onSubmit'");
        target.btSubmit = Utils.castView(view, R.id.bt_submit, "field 'btSubmit'", Button.class);
        submitView = view;
        // The same debounce applies to submit, so quick repeated taps call onSubmit once per
        // debounce window.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSubmit();
            }
        });
        target.svContainer = Utils.findRequiredViewAsType(source, R.id.sv_container, "field 'svContainer'", ScrollView.class);
        target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    }

    @Override
    public void unbind() {
        CreditActivateActivity target = this.target;
        // A second unbind throws here instead of failing on views that were already cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared first, so this binding keeps no reference to the activity afterwards.
        this.target = null;

        target.toolbarLeft = null;
        target.toolbarTitle = null;
        target.toolbarRight = null;
        target.toolbar = null;
        target.etDays = null;
        target.etOvercharge = null;
        target.tvOverchargeUnit = null;
        target.cbAgree = null;
        target.tvAgree = null;
        target.btSubmit = null;
        target.svContainer = null;
        target.etRemark = null;

        // The anonymous listeners capture the activity, so they are removed from the kept views to
        // drop that reference.
        overchargeUnitView.setOnClickListener(null);
        overchargeUnitView = null;

        submitView.setOnClickListener(null);
        submitView = null;

    }
}
