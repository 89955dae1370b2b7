/*
 * Ties the select-all label of the product-publish category holder to its view and sends clicks on
 * it to toSelectAllCategories. The label is the only bound view, so unbind clears one field and
 * one listener, and it throws if run twice.
 */
package com.ralsavan.country.seller.presentation.view.adapter.delegate;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;

public class CategorySelectionForPPSelectAllDelegate$ViewHolder_ViewBinding implements Unbinder {
  private CategorySelectionForPPSelectAllDelegate.ViewHolder target;

  private View tvSelectAllCategoriesView;

  public CategorySelectionForPPSelectAllDelegate$ViewHolder_ViewBinding(final CategorySelectionForPPSelectAllDelegate.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Looked up once, so the same view fills the field, gets the listener and is kept as the saved
    // reference.
    view = Utils.findRequiredView(source, R.id.tv_select_all_categories, "field 'tvSelectAllCategories' and method 'toSelectAllCategories'");
    target.tvSelectAllCategories = Utils.castView(view, R.id.tv_select_all_categories, "field 'tvSelectAllCategories'", TextView.class);
    tvSelectAllCategoriesView = view;
    // Debounced, so rapid repeat taps call toSelectAllCategories once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSelectAllCategories();
      }
    });
  }

  @Override
  public void unbind() {
    CategorySelectionForPPSelectAllDelegate.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSelectAllCategories = null;

    // Taking the listener off releases the captured holder.
    tvSelectAllCategoriesView.setOnClickListener(null);
    tvSelectAllCategoriesView = null;
  }
}
