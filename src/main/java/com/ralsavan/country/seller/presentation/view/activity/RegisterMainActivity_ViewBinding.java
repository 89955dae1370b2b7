/*
 * Binds the activity's FrameLayout field to the view with id fl_main_content and clears that field
 * again on unbind.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;

public class RegisterMainActivity_ViewBinding implements Unbinder {
  private RegisterMainActivity target;

  public RegisterMainActivity_ViewBinding(RegisterMainActivity target) {
    // With no explicit root, the lookup starts at the window's decor view, so the activity's
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterMainActivity_ViewBinding(RegisterMainActivity target, View source) {
    this.target = target;

    target.flMainContent = Utils.findRequiredViewAsType(source, R.id.fl_main_content, "field 'flMainContent'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    RegisterMainActivity target = this.target;
    // Unbinding works only once, because target is nulled after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flMainContent = null;
  }
}
