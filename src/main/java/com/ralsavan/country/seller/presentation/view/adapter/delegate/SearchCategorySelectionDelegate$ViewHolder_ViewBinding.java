/*
 * Binds the category-result holder to its name text and selectable row, and sends row clicks
 * through a debouncing listener to onCategorySelected. unbind clears the two fields and the
 * listener and may run only once.
 */
package com.ralsavan.country.seller.presentation.view.adapter.delegate;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;

public class SearchCategorySelectionDelegate$ViewHolder_ViewBinding implements Unbinder {
  private SearchCategorySelectionDelegate.ViewHolder target;

  /**
   * Kept so unbind can detach the click listener.
   */
  private View llSelectCategoryView;

  public SearchCategorySelectionDelegate$ViewHolder_ViewBinding(final SearchCategorySelectionDelegate.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.tvCategoryName = Utils.findRequiredViewAsType(source, R.id.tv_category_name, "field 'tvCategoryName'", TextView.class);
    // Throws if the row is absent; the cast below throws if it is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_select_category, "field 'llSelectCategory' and method 'onCategorySelected'");
    target.llSelectCategory = Utils.castView(view, R.id.ll_select_category, "field 'llSelectCategory'", LinearLayout.class);
    llSelectCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCategorySelected();
      }
    });
  }

  @Override
  public void unbind() {
    SearchCategorySelectionDelegate.ViewHolder target = this.target;
    // Throws on a second unbind, since target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCategoryName = null;
    target.llSelectCategory = null;

    // Removing the listener drops the row's reference to the holder captured by the click handler.
    llSelectCategoryView.setOnClickListener(null);
    llSelectCategoryView = null;
  }
}
