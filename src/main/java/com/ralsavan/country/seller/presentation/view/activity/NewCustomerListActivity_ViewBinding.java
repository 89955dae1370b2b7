/*
 * Binds NewCustomerListActivity's toolbar views and customer list to its fields and nulls them on
 * unbind. Like the other account screens, the list is read from the rv_my_contacts id and no
 * listeners are set.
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

public final class NewCustomerListActivity_ViewBinding implements Unbinder {
  /**
   * Serves as the cleared flag: null means unbind already ran.
   */
  private NewCustomerListActivity target;

  public NewCustomerListActivity_ViewBinding(NewCustomerListActivity target) {
    // Searches from the decor view, so the layout must already be set on the window.
    this(target, target.getWindow().getDecorView());
  }

  public NewCustomerListActivity_ViewBinding(final NewCustomerListActivity target, View source) {
    this.target = target;

    // Each required lookup throws on a missing id or a wrong type. toolbar_right must be an
    // ImageView.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarLeft = Utils.findRequiredViewAsType(source, R.id.toolbar_left, "field 'toolbarLeft'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", ImageView.class);
    target.rvMyContacts = Utils.findRequiredViewAsType(source, R.id.rv_my_contacts, "field 'rvMyContacts'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NewCustomerListActivity target = this.target;
    // A second unbind throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarLeft = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.rvMyContacts = null;
  }
}
