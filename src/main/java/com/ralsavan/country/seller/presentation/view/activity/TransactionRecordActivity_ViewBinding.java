/*
 * Binds TransactionRecordActivity's toolbar and record list by id, against the activity's window
 * when only the activity is given. A single allowed unbind clears both fields again.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;

public final class TransactionRecordActivity_ViewBinding implements Unbinder {
  private TransactionRecordActivity target;

  public TransactionRecordActivity_ViewBinding(TransactionRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TransactionRecordActivity_ViewBinding(final TransactionRecordActivity target, View source) {
    this.target = target;

    // Field and id names differ here: mToolbar comes from tl_tool_bar and mRecyclerView from
    // recycler_view.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.tl_tool_bar, "field 'mToolbar'", Toolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TransactionRecordActivity target = this.target;
    // A repeated unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mRecyclerView = null;
  }
}
