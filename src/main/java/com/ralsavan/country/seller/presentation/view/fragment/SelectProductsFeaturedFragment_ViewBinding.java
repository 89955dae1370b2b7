/*
 * Binds the fragment's two RecyclerView fields to views found by id in the source view, and unbind
 * sets them back to null.
 */
package com.ralsavan.country.seller.presentation.view.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;

public class SelectProductsFeaturedFragment_ViewBinding implements Unbinder {
  private SelectProductsFeaturedFragment target;

  public SelectProductsFeaturedFragment_ViewBinding(SelectProductsFeaturedFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the field
    // description is used in that error.
    target.rvRecentlyList = Utils.findRequiredViewAsType(source, R.id.rv_recently_list, "field 'rvRecentlyList'", RecyclerView.class);
    target.rvRecommendedList = Utils.findRequiredViewAsType(source, R.id.rv_recommended_list, "field 'rvRecommendedList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectProductsFeaturedFragment target = this.target;
    // A second unbind throws, because the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRecentlyList = null;
    target.rvRecommendedList = null;
  }
}
