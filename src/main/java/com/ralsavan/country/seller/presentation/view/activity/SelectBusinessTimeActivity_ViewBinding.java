/*
 * Looks up the five views that SelectBusinessTimeActivity needs, in its decor view or in a given
 * root, and writes them into the activity's fields. unbind() nulls those fields again, and it may
 * run only once per binding.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.ralsavan.country.seller.R;

/**
 * ButterKnife binding of SelectBusinessTimeActivity: its view fields, cleared again in unbind().
 */
public class SelectBusinessTimeActivity_ViewBinding implements Unbinder {
  private SelectBusinessTimeActivity target;

  @UiThread
  public SelectBusinessTimeActivity_ViewBinding(SelectBusinessTimeActivity target) {
    // The one-argument form searches the whole window, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectBusinessTimeActivity_ViewBinding(final SelectBusinessTimeActivity target, View source) {
    this.target = target;
    // If the id is missing or the view has another type, findRequiredViewAsType fails with the
    // quoted field name in its message.
    target.rvBusinessTimes = Utils.findRequiredViewAsType(source, R.id.rv_business_times, "field 'rvBusinessTimes'", RecyclerView.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btnSave'", TextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarLeft = Utils.findRequiredViewAsType(source, R.id.toolbar_left, "field 'toolbarLeft'", ImageView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectBusinessTimeActivity target = this.target;
    // target also serves as the bound flag. Because it is nulled just below, a second unbind
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBusinessTimes = null;
    target.btnSave = null;
    target.toolbarTitle = null;
    target.toolbarLeft = null;
    target.toolbarRight = null;
  }
}
