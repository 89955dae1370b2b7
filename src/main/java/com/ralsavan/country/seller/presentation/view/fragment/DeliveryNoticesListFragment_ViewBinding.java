/*
 * Looks up the three views by id in an inflated layout and stores them in the fragment's fields.
 * unbind clears those fields again, and a second unbind fails.
 */
package com.ralsavan.country.seller.presentation.view.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;

public class DeliveryNoticesListFragment_ViewBinding implements Unbinder {
  private DeliveryNoticesListFragment target;

  public DeliveryNoticesListFragment_ViewBinding(DeliveryNoticesListFragment target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class throws at bind time; the quoted field name appears
    // in that error.
    target.rvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'rvItems'", RecyclerView.class);
    target.llFragmentContainer = Utils.findRequiredViewAsType(source, R.id.ll_fragment_container, "field 'llFragmentContainer'", LinearLayout.class);
    target.srlContainer = Utils.findRequiredViewAsType(source, R.id.srl_container, "field 'srlContainer'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DeliveryNoticesListFragment target = this.target;
    // The target is nulled next, so a second call throws here instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvItems = null;
    target.llFragmentContainer = null;
    target.srlContainer = null;
  }
}
