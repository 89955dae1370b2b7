/*
 * Ties the category holder's name label and selectable row to views found by id, and routes clicks
 * on the row to onCategorySelected. Unbind nulls both fields, removes the row's listener, and
 * throws if called a second time.
 */
package com.ralsavan.country.seller.presentation.view.adapter.delegate;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;

public class CategorySelectionDelegate$ViewHolder_ViewBinding implements Unbinder {
  private CategorySelectionDelegate.ViewHolder target;

  private View llSelectCategoryView;

  public CategorySelectionDelegate$ViewHolder_ViewBinding(final CategorySelectionDelegate.ViewHolder target, View source) {
    this.target = target;

    View view;
    target.tvCategoryName = Utils.findRequiredViewAsType(source, R.id.tv_category_name, "field 'tvCategoryName'", TextView.class);
    // One lookup serves the field, the listener and the reference saved for unbind; a missing id
    // throws with a message naming both the field and the method.
    view = Utils.findRequiredView(source, R.id.ll_select_category, "field 'llSelectCategory' and method 'onCategorySelected'");
    target.llSelectCategory = Utils.castView(view, R.id.ll_select_category, "field 'llSelectCategory'", LinearLayout.class);
    llSelectCategoryView = view;
    // Debounced, so a second tap that comes before the main thread re-enables clicks is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCategorySelected();
      }
    });
  }

  @Override
  public void unbind() {
    CategorySelectionDelegate.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCategoryName = null;
    target.llSelectCategory = null;

    // Removing the listener drops its hold on the holder after unbind.
    llSelectCategoryView.setOnClickListener(null);
    llSelectCategoryView = null;
  }
}
