/*
 * Generated ButterKnife binder for the product-list row holder. Its constructor looks up every
 * required child of the row view, assigns it into the holder's package-visible fields, and wires a
 * debounced click on the edit button to the holder's onViewClicked. unbind must be called at most
 * once: it clears the holder's view fields, detaches the edit listener and drops its own
 * references.
 */
package com.ralsavan.country.seller.presentation.view.adapter.delegate;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;

public class ProductListDelegate$ViewHolder_ViewBinding implements Unbinder {
  private ProductListDelegate.ViewHolder target;

  /**
   * Kept only so unbind can remove the click listener it installed on the edit button.
   */
  private View ibEditClickView;

  @UiThread
  public ProductListDelegate$ViewHolder_ViewBinding(final ProductListDelegate.ViewHolder target,
      View source) {
    this.target = target;

    // Reused for the edit button because it needs both a field and a click handler: it is first
    // found as a plain View, then cast and stored.
    View view;
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvProductPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'tvProductPrice'", TextView.class);
    target.tvProductId = Utils.findRequiredViewAsType(source, R.id.tv_product_id, "field 'tvProductId'", TextView.class);
    target.tvProductModel = Utils.findRequiredViewAsType(source, R.id.tv_product_model, "field 'tvProductModel'", TextView.class);
    target.tvProductStock = Utils.findRequiredViewAsType(source, R.id.tv_product_stock, "field 'tvProductStock'", TextView.class);
    target.tvProductNew = Utils.findRequiredViewAsType(source, R.id.tv_product_new, "field 'tvProductNew'", TextView.class);
    target.tvProductHot = Utils.findRequiredViewAsType(source, R.id.tv_product_hot, "field 'tvProductHot'", TextView.class);
    target.llNewHotContainer = Utils.findRequiredViewAsType(source, R.id.ll_new_hot_container, "field 'llNewHotContainer'", LinearLayout.class);
    // The description string is only used in the exception message that findRequiredView throws
    // when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.ib_edit, "field 'ibEdit' and method 'onViewClicked'");
    target.ibEdit = Utils.castView(view, R.id.ib_edit, "field 'ibEdit'", ImageButton.class);
    ibEditClickView = view;
    // DebouncingOnClickListener forwards to doClick only when no other debounced click is in
    // flight, so rapid double taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.ivProductImage = Utils.findRequiredViewAsType(source, R.id.iv_product_image, "field 'ivProductImage'", ImageView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    target.tvDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tv_discount_price, "field 'tvDiscountPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductListDelegate.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProductName = null;
    target.tvProductPrice = null;
    target.tvProductId = null;
    target.tvProductModel = null;
    target.tvProductStock = null;
    target.tvProductNew = null;
    target.tvProductHot = null;
    target.llNewHotContainer = null;
    target.ibEdit = null;
    target.ivProductImage = null;
    target.tvDiscount = null;
    target.tvDiscountPrice = null;

    // The listener captured the holder as a final local, so it is removed explicitly; otherwise
    // the button would keep the holder reachable after unbind.
    ibEditClickView.setOnClickListener(null);
    ibEditClickView = null;
  }
}
