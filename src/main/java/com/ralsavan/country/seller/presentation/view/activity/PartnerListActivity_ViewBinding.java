/*
 * Connects PartnerListActivity's toolbar, search box, expandable list, select-all checkbox and the
 * move, SMS and email buttons to the activity's fields, and sends all four clickable views to the
 * activity's single onClick(View). The constructor looks up each id in the source tree. If a view
 * is missing or has the wrong type, it fails at once with a message naming the field. The listener
 * views are kept here only so unbind() can detach them. unbind() may run once, and afterwards the
 * activity's view fields are null.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;

public final class PartnerListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); a null value is what marks the bindings as already
   * cleared.
   */
  private PartnerListActivity target;

  /**
   * Held only so unbind() can remove this view's click listener; the activity also keeps this view
   * as mToolbarRight.
   */
  private View view_toolbar_right;

  private View view_btn_move;

  private View view_btn_sms;

  private View view_btn_email;

  /**
   * Searches the whole window from its decor view, so the activity's content view must already be
   * set or every required lookup fails.
   */
  public PartnerListActivity_ViewBinding(PartnerListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PartnerListActivity_ViewBinding(final PartnerListActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbarLeft = Utils.findRequiredViewAsType(source, R.id.toolbar_left, "field 'mToolbarLeft'", ImageView.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    // The view is fetched untyped and then cast, because the same view is both stored in a field
    // and given a click handler; the description string names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'mToolbarRight' and method 'onClick'");
    target.mToolbarRight = Utils.castView(view, R.id.toolbar_right, "field 'mToolbarRight'", ImageView.class);
    view_toolbar_right = view;
    // All four listeners pass the clicked view to the same onClick, so the activity has to tell
    // the buttons apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mSearch'", EditText.class);
    target.mExpandableListView = Utils.findRequiredViewAsType(source, R.id.expandable_list_view, "field 'mExpandableListView'", ExpandableListView.class);
    target.mCheckAll = Utils.findRequiredViewAsType(source, R.id.cb_all, "field 'mCheckAll'", CheckBox.class);
    // btn_move has a handler but no field, so the reference lives only here.
    view = Utils.findRequiredView(source, R.id.btn_move, "method 'onClick'");
    view_btn_move = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sms, "method 'onClick'");
    view_btn_sms = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_email, "method 'onClick'");
    view_btn_email = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PartnerListActivity target = this.target;
    // A second unbind() lands here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarLeft = null;
    target.mToolbarTitle = null;
    target.mToolbarRight = null;
    target.mSearch = null;
    target.mExpandableListView = null;
    target.mCheckAll = null;

    // Removing the listeners drops the anonymous classes, each of which holds the activity through
    // the captured target.
    view_toolbar_right.setOnClickListener(null);
    view_toolbar_right = null;
    view_btn_move.setOnClickListener(null);
    view_btn_move = null;
    view_btn_sms.setOnClickListener(null);
    view_btn_sms = null;
    view_btn_email.setOnClickListener(null);
    view_btn_email = null;
  }
}
