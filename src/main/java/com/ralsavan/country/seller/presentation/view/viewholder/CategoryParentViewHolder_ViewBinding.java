/*
 * Binds a CategoryParentViewHolder to its row layout. The item container forwards taps to
 * onViewClicked, and the name, arrow and selected-count views are stored in the holder's fields.
 * unbind clears those fields and the container's listener, and it may run only once.
 */
package com.ralsavan.country.seller.presentation.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ralsavan.country.seller.R;

/**
 * Binds the views and click handlers of CategoryParentViewHolder; generated-style code.
 */
public class CategoryParentViewHolder_ViewBinding implements Unbinder {
  private CategoryParentViewHolder target;

  private View viewLlItemContainer;

  public CategoryParentViewHolder_ViewBinding(final CategoryParentViewHolder target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks ll_item_container, so every layout used with this holder must
    // carry that id as a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_item_container, "field 'llItemContainer' and method 'onViewClicked'");
    target.llItemContainer = Utils.castView(view, R.id.ll_item_container, "field 'llItemContainer'", LinearLayout.class);
    viewLlItemContainer = view;
    // Debounced, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // These views get no listener, so only the container view is kept for unbind.
    target.tvCategoryName = Utils.findRequiredViewAsType(source, R.id.tv_category_name, "field 'tvCategoryName'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.tvSelectedCount = Utils.findRequiredViewAsType(source, R.id.tv_selected_count, "field 'tvSelectedCount'", TextView.class);
  }

  @Override
  public void unbind() {
    CategoryParentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Set to null before anything else, so a second unbind throws at the check above instead of
    // clearing twice.
    this.target = null;

    target.llItemContainer = null;
    target.tvCategoryName = null;
    target.ivArrow = null;
    target.tvSelectedCount = null;

    viewLlItemContainer.setOnClickListener(null);
    viewLlItemContainer = null;
  }
}
