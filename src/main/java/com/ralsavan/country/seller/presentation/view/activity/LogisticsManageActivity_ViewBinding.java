/*
 * Binds LogisticsManageActivity's three toolbar fields and routes four clickable views to its
 * click method. Each click goes through a debouncing listener. The views that carry listeners are
 * kept in fields of their own so that unbind can detach them later. unbind nulls the activity's
 * fields, removes all four listeners and throws if it is called a second time.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;

public class LogisticsManageActivity_ViewBinding implements Unbinder {
  private LogisticsManageActivity target;

  private View toolbarLeftView;

  private View llArrangeDeliveryView;

  private View llDeliveryNoticeView;

  private View llDeliveryListView;

  public LogisticsManageActivity_ViewBinding(LogisticsManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LogisticsManageActivity_ViewBinding(final LogisticsManageActivity target, View source) {
    this.target = target;

    View view;
    // toolbar_left is both a bound field and a click source, so it is looked up once and then cast
    // for the field.
    view = Utils.findRequiredView(source, R.id.toolbar_left, "field 'toolbarLeft' and method 'click'");
    // castView throws if the view found is not an ImageView, naming the field in the message.
    target.toolbarLeft = Utils.castView(view, R.id.toolbar_left, "field 'toolbarLeft'", ImageView.class);
    toolbarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The title and right icon are only assigned to fields and get no listener, so no view
    // reference is kept for them.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", ImageView.class);
    // The three delivery rows are bound only for clicks and are not stored on the activity.
    view = Utils.findRequiredView(source, R.id.ll_arrange_delivery, "method 'click'");
    llArrangeDeliveryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_delivery_notice, "method 'click'");
    llDeliveryNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_delivery_list, "method 'click'");
    llDeliveryListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Keeps a local copy so that this.target can be cleared first while the activity's fields are
    // still reachable.
    LogisticsManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view fields so that they do not hold the view tree after unbinding.
    target.toolbarLeft = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;

    // Each listener is removed before its reference is dropped, and the order among the four views
    // does not matter.
    toolbarLeftView.setOnClickListener(null);
    toolbarLeftView = null;
    llArrangeDeliveryView.setOnClickListener(null);
    llArrangeDeliveryView = null;
    llDeliveryNoticeView.setOnClickListener(null);
    llDeliveryNoticeView = null;
    llDeliveryListView.setOnClickListener(null);
    llDeliveryListView = null;
  }
}
