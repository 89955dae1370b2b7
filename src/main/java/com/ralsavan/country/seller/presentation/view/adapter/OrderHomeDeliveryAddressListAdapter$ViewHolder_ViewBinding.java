/*
 * ButterKnife view binding for the home-delivery address row holder. The constructor finds each
 * required child view in the row, assigns it to the holder's fields and wires the click handlers,
 * and unbind reverses all of this. Four views are clickable and are kept in fields so unbind can
 * detach their listeners. The edit, delete and default labels call the holder's onClick(View), so
 * the holder tells them apart by view id. The row container calls the no-argument onClick instead.
 */
package com.ralsavan.country.seller.presentation.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;

public class OrderHomeDeliveryAddressListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderHomeDeliveryAddressListAdapter.ViewHolder target;

  private View view7f090893;

  private View view7f090875;

  private View view7f090872;

  private View view7f0906ac;

  public OrderHomeDeliveryAddressListAdapter$ViewHolder_ViewBinding(final OrderHomeDeliveryAddressListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the row layout lacks the id or the
    // view is not of the given type. The quoted field text appears in that exception's message.
    target.tvContactName = Utils.findRequiredViewAsType(source, R.id.tv_contact_name, "field 'tvContactName'", TextView.class);
    target.tvContactAddress = Utils.findRequiredViewAsType(source, R.id.tv_contact_address, "field 'tvContactAddress'", TextView.class);
    target.tvContactMobile1 = Utils.findRequiredViewAsType(source, R.id.tv_contact_mobile_1, "field 'tvContactMobile1'", TextView.class);
    target.tvContactMobile2 = Utils.findRequiredViewAsType(source, R.id.tv_contact_mobile_2, "field 'tvContactMobile2'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onClick'");
    target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    view7f090893 = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous one has been posted
    // back, so a fast double tap fires the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onClick'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    view7f090875 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_default, "field 'tvDefault' and method 'onClick'");
    target.tvDefault = Utils.castView(view, R.id.tv_default, "field 'tvDefault'", TextView.class);
    view7f090872 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_to_select_home_delivery_address, "field 'rlToSelectHomeDeliveryAddress' and method 'onClick'");
    target.rlToSelectHomeDeliveryAddress = Utils.castView(view, R.id.rl_to_select_home_delivery_address, "field 'rlToSelectHomeDeliveryAddress'", RelativeLayout.class);
    view7f0906ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The row container uses the no-argument overload, which reports a row selection rather
        // than an edit, delete or default action.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    OrderHomeDeliveryAddressListAdapter.ViewHolder target = this.target;
    // A second unbind call fails fast here instead of nulling fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContactName = null;
    target.tvContactAddress = null;
    target.tvContactMobile1 = null;
    target.tvContactMobile2 = null;
    target.ivArrow = null;
    target.tvEdit = null;
    target.tvDelete = null;
    target.tvDefault = null;
    target.rlToSelectHomeDeliveryAddress = null;

    // Removing the listeners stops these views from holding this binding and the holder through
    // the anonymous click classes.
    view7f090893.setOnClickListener(null);
    view7f090893 = null;
    view7f090875.setOnClickListener(null);
    view7f090875 = null;
    view7f090872.setOnClickListener(null);
    view7f090872 = null;
    view7f0906ac.setOnClickListener(null);
    view7f0906ac = null;
  }
}
