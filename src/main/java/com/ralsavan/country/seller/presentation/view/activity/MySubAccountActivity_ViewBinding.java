/*
 * Binds MySubAccountActivity's account list and toolbar views to its fields and clears them on
 * unbind. The ids match MyCategoryActivity's, but toolbar_right is an ImageView here, so the two
 * screens need different right-hand toolbar views.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;

public final class MySubAccountActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind, then becomes null.
   */
  private MySubAccountActivity target;

  public MySubAccountActivity_ViewBinding(MySubAccountActivity target) {
    // Root is the decor view, so all five ids must be in the window.
    this(target, target.getWindow().getDecorView());
  }

  public MySubAccountActivity_ViewBinding(final MySubAccountActivity target, View source) {
    this.target = target;

    // The list is bound from rv_my_contacts, so any layout this screen uses must provide that id.
    target.rvMyContacts = Utils.findRequiredViewAsType(source, R.id.rv_my_contacts, "field 'rvMyContacts'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarLeft = Utils.findRequiredViewAsType(source, R.id.toolbar_left, "field 'toolbarLeft'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // An id that is present but holds a non-ImageView throws here rather than later on use.
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", ImageView.class);
  }

  @Override
  public void unbind() {
    MySubAccountActivity target = this.target;
    // Only the first unbind succeeds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMyContacts = null;
    target.toolbar = null;
    target.toolbarLeft = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
  }
}
