/*
 * The constructor copies the row's product name view into the holder's field and unbind sets that
 * field back to null; the holder's ButterKnife.bind call is what creates this object.
 */
package com.ralsavan.country.seller.presentation.view.adapter;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.ralsavan.country.seller.R;

/**
 * Binds the views of ProductsRecentlyAdapter.ViewHolder into its fields, and clears them again on unbind.
 */
public class ProductsRecentlyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProductsRecentlyAdapter.ViewHolder target;

  public ProductsRecentlyAdapter$ViewHolder_ViewBinding(final ProductsRecentlyAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws, naming the quoted field, if the row has no such id or the view is not a TextView.
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductsRecentlyAdapter.ViewHolder target = this.target;
    // Clearing target first means a second unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProductName = null;
  }
}
