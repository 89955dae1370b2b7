/*
 * Finds the RecyclerView, container and SwipeRefreshLayout that DeliveryListFragment binds and
 * assigns them to its fields; unbind clears them.
 */
package com.ralsavan.country.seller.presentation.view.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;

public class DeliveryListFragment_ViewBinding implements Unbinder {
  private DeliveryListFragment target;

  public DeliveryListFragment_ViewBinding(DeliveryListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // message names the field.
    target.rvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'rvItems'", RecyclerView.class);
    target.llFragmentContainer = Utils.findRequiredViewAsType(source, R.id.ll_fragment_container, "field 'llFragmentContainer'", LinearLayout.class);
    target.srlContainer = Utils.findRequiredViewAsType(source, R.id.srl_container, "field 'srlContainer'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DeliveryListFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The fragment reference is dropped first, so this binding stops holding the fragment even
    // before its fields are cleared.
    this.target = null;

    target.rvItems = null;
    target.llFragmentContainer = null;
    target.srlContainer = null;
  }
}
