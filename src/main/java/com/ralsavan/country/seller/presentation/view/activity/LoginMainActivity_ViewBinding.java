/*
 * Binds the login screen's content frame and toolbar views to LoginMainActivity's fields by id,
 * and unbind nulls them again. No click handlers are set here.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;

public class LoginMainActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private LoginMainActivity target;

  @UiThread
  public LoginMainActivity_ViewBinding(LoginMainActivity target) {
    // Views are searched from the decor view, so each of the four ids must be in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginMainActivity_ViewBinding(LoginMainActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or has the wrong type. If fl_main_content is
    // missing, no field is set.
    target.flMainContent = Utils.findRequiredViewAsType(source, R.id.fl_main_content, "field 'flMainContent'", FrameLayout.class);
    target.toolbarLeft = Utils.findRequiredViewAsType(source, R.id.toolbar_left, "field 'toolbarLeft'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flMainContent = null;
    target.toolbarLeft = null;
    target.toolbarTitle = null;
    target.toolbar = null;
  }
}
