/*
 * Connects the fragment's three view fields to a root view for ButterKnife and later releases
 * them: the constructor looks up each id and assigns the view to its field, and unbind sets them
 * back to null.
 */
package com.ralsavan.country.seller.presentation.view.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;

public class ProductManagementFragment_ViewBinding implements Unbinder {
  private ProductManagementFragment target;

  public ProductManagementFragment_ViewBinding(ProductManagementFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has a different class. The quoted field name appears
    // in that error.
    target.rvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'rvItems'", RecyclerView.class);
    target.llFragmentContainer = Utils.findRequiredViewAsType(source, R.id.ll_fragment_container, "field 'llFragmentContainer'", LinearLayout.class);
    target.srlContainer = Utils.findRequiredViewAsType(source, R.id.srl_container, "field 'srlContainer'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ProductManagementFragment target = this.target;
    // The target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvItems = null;
    target.llFragmentContainer = null;
    target.srlContainer = null;
  }
}
