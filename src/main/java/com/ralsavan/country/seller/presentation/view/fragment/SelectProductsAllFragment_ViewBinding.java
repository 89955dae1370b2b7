/*
 * Looks up the fragment's RecyclerView and warehouse label by id in the inflated view, failing if
 * either is missing or of the wrong type; unbind clears both fields.
 */
package com.ralsavan.country.seller.presentation.view.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;

public class SelectProductsAllFragment_ViewBinding implements Unbinder {
  private SelectProductsAllFragment target;

  public SelectProductsAllFragment_ViewBinding(SelectProductsAllFragment target, View source) {
    this.target = target;

    target.rvSelectedItems = Utils.findRequiredViewAsType(source, R.id.rv_selected_items, "field 'rvSelectedItems'", RecyclerView.class);
    target.tvDefaultWarehouse = Utils.findRequiredViewAsType(source, R.id.tv_default_warehouse, "field 'tvDefaultWarehouse'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectProductsAllFragment target = this.target;
    // A second unbind throws, since target is set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSelectedItems = null;
    target.tvDefaultWarehouse = null;
  }
}
