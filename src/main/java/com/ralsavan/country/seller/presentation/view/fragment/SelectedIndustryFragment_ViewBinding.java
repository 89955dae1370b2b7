/*
 * Binds the fragment's RecyclerView field to the rv_selected_items view when constructed and
 * clears it on unbind. A layout without that id fails at bind time.
 */
package com.ralsavan.country.seller.presentation.view.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;

public class SelectedIndustryFragment_ViewBinding implements Unbinder {
  private SelectedIndustryFragment target;

  @UiThread
  public SelectedIndustryFragment_ViewBinding(SelectedIndustryFragment target, View source) {
    this.target = target;

    target.rvSelectedItems = Utils.findRequiredViewAsType(source, R.id.rv_selected_items, "field 'rvSelectedItems'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectedIndustryFragment target = this.target;
    // Makes unbind single-use. The target is nulled right after this check, so a second call
    // throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the reference keeps the fragment from holding the destroyed view.
    target.rvSelectedItems = null;
  }
}
