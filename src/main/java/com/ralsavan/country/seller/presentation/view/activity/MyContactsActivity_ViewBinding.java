/*
 * Binds MyContactsActivity's toolbar views, its search field and its contacts list by id, and
 * nulls those six fields on unbind. The class is final and sets no click listeners, so unbind has
 * only fields to clear.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;

public final class MyContactsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which sets it to null.
   */
  private MyContactsActivity target;

  public MyContactsActivity_ViewBinding(MyContactsActivity target) {
    // Uses the window's decor view as the root, so the activity's content must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public MyContactsActivity_ViewBinding(final MyContactsActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarLeft = Utils.findRequiredViewAsType(source, R.id.toolbar_left, "field 'toolbarLeft'", ImageView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", ImageView.class);
    // The search field is looked up under the et_search_condition_supplier id, the same id
    // GoodsListFromMyShopActivity uses for its search box.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search_condition_supplier, "field 'etSearch'", EditText.class);
    // A missing list id throws here, after the first five fields have already been assigned.
    target.rvMyContacts = Utils.findRequiredViewAsType(source, R.id.rv_my_contacts, "field 'rvMyContacts'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyContactsActivity target = this.target;
    // Guards against clearing twice: the second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.toolbarLeft = null;
    target.toolbarRight = null;
    target.etSearch = null;
    target.rvMyContacts = null;
  }
}
