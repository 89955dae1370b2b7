/*
 * Wires a category row's holder to its inflated layout. The constructor finds the name text and
 * the selectable container, stores them on the holder, and sends taps on the container to
 * toSelectAllCategories. unbind reverses this by nulling those fields and removing the listener,
 * and it may succeed only once per binding.
 */
package com.ralsavan.country.seller.presentation.view.adapter.delegate;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;

public class CategorySelectionForPPSelectedDelegate$ViewHolder_ViewBinding implements Unbinder {
  private CategorySelectionForPPSelectedDelegate.ViewHolder target;

  private View llSelectCategoryView;

  @UiThread
  public CategorySelectionForPPSelectedDelegate$ViewHolder_ViewBinding(final CategorySelectionForPPSelectedDelegate.ViewHolder target,
      View source) {
    this.target = target;

    target.tvCategoryName = Utils.findRequiredViewAsType(source, R.id.tv_category_name, "field 'tvCategoryName'", TextView.class);
    View view;
    // The container is first looked up as a plain View so the same reference can be cast for the
    // field and kept for unbind. The lookup throws if the row has no such id, using this text to
    // name the field and method in the error.
    view = Utils.findRequiredView(source, R.id.ll_select_category, "field 'llSelectCategory' and method 'toSelectAllCategories'");
    target.llSelectCategory = Utils.castView(view, R.id.ll_select_category, "field 'llSelectCategory'", LinearLayout.class);
    llSelectCategoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSelectAllCategories();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CategorySelectionForPPSelectedDelegate.ViewHolder target = this.target;
    // A second call fails here because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCategoryName = null;
    target.llSelectCategory = null;

    llSelectCategoryView.setOnClickListener(null);
    llSelectCategoryView = null;
  }
}
