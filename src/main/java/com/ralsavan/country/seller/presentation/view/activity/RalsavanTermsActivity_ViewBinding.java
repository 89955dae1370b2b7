/*
 * Looks up the terms screen's toolbar, its left and right icons, its title and its content text in
 * a view tree, and stores them in the activity's fields. unbind sets those fields back to null,
 * and it can run only once.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.ralsavan.country.seller.R;

/**
 * Binds the views of RalsavanTermsActivity; generated-style code.
 */
public class RalsavanTermsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind runs; a null value here means the bindings are already
   * cleared.
   */
  private RalsavanTermsActivity target;

  @UiThread
  public RalsavanTermsActivity_ViewBinding(RalsavanTermsActivity target) {
    // Binds against the window's decor view, so the activity's content must already be in place.
    // Otherwise the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RalsavanTermsActivity_ViewBinding(final RalsavanTermsActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarLeft = Utils.findRequiredViewAsType(source, R.id.toolbar_left, "field 'toolbarLeft'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    RalsavanTermsActivity target = this.target;
    // Calling unbind a second time fails loudly rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity's views be released even while this binder object is
    // still referenced.
    target.toolbar = null;
    target.toolbarLeft = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.tvContent = null;
  }
}
