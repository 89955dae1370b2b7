/*
 * Wires a PartnerListAdapter.ChildViewHolder to the views inside its row layout. The constructor
 * finds the checkbox, picture, name, mobile and four action icons by id and assigns them to the
 * holder's fields. It then attaches debouncing click listeners to the four icons and the edit
 * view, and each listener routes to the holder's onClick. The clickable views are kept in fields
 * so that unbind can detach their listeners, clear the holder's fields, and refuse to run a second
 * time.
 */
package com.ralsavan.country.seller.presentation.view.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;

public final class PartnerListAdapter$ChildViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder whose fields are filled. unbind sets it to null, which is how a repeated unbind
     * is detected.
     */
    private PartnerListAdapter.ChildViewHolder target;

    /**
     * These clickable views are kept only so unbind can remove their listeners. Each one pairs
     * with a lookup in the constructor.
     */
    private View view7f0903e8;
    private View view7f0903e2;
    private View view7f0903f7;
    private View view7f090410;
    private View view7f09026e;

    public PartnerListAdapter$ChildViewHolder_ViewBinding(final PartnerListAdapter.ChildViewHolder target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing from source or the view is not of the
        // given class. The quoted string names the field in that error.
        target.mCheck = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'mCheck'", CheckBox.class);
        target.mPartnerPic = Utils.findRequiredViewAsType(source, R.id.partner_pic, "field 'mPartnerPic'", ImageView.class);
        target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
        target.mMobile = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mMobile'", TextView.class);
        // The chat icon is both a field and a click source, so it is fetched once with
        // findRequiredView and then cast, instead of being looked up twice.
        View view = Utils.findRequiredView(source, R.id.iv_chat, "field 'mChat' and method 'onClick'");
        target.mChat = Utils.castView(view, R.id.iv_chat, "field 'mChat'", ImageView.class);
        view7f0903e8 = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap on an icon reaches
        // onClick once. The view passed on lets onClick choose the action by its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_call, "field 'mCall' and method 'onClick'");
        target.mCall = Utils.castView(view, R.id.iv_call, "field 'mCall'", ImageView.class);
        view7f0903e2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_email, "field 'mEmaill' and method 'onClick'");
        target.mEmaill = Utils.castView(view, R.id.iv_email, "field 'mEmaill'", ImageView.class);
        view7f0903f7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_message, "field 'mMessage' and method 'onClick'");
        target.mMessage = Utils.castView(view, R.id.iv_message, "field 'mMessage'", ImageView.class);
        view7f090410 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The edit view has no field in the holder. It is looked up only to take a click listener,
        // so unbind has no target field to null for it.
        view = Utils.findRequiredView(source, R.id.edit, "method 'onClick'");
        view7f09026e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

    }

    @Override
    public void unbind() {
        PartnerListAdapter.ChildViewHolder target = this.target;
        // A second unbind finds target already null and throws, rather than silently passing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mCheck = null;
        target.mPartnerPic = null;
        target.mName = null;
        target.mMobile = null;
        target.mChat = null;
        target.mCall = null;
        target.mEmaill = null;
        target.mMessage = null;

        // Each listener is removed before its view reference is dropped, so the views stop holding
        // anonymous listeners that capture the holder.
        view7f0903e8.setOnClickListener(null);
        view7f0903e8 = null;
        view7f0903e2.setOnClickListener(null);
        view7f0903e2 = null;
        view7f0903f7.setOnClickListener(null);
        view7f0903f7 = null;
        view7f090410.setOnClickListener(null);
        view7f090410 = null;
        view7f09026e.setOnClickListener(null);
        view7f09026e = null;

    }
}
