/*
 * The constructor copies the row's product name view into the recommended holder's field and
 * unbind sets it back to null; the holder's ButterKnife.bind call creates this object.
 */
package com.ralsavan.country.seller.presentation.view.adapter;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.ralsavan.country.seller.R;

/**
 * Binds the views of ProductsRecommendedAdapter.ViewHolder into its fields, and clears them again on unbind.
 */
public class ProductsRecommendedAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProductsRecommendedAdapter.ViewHolder target;

  public ProductsRecommendedAdapter$ViewHolder_ViewBinding(final ProductsRecommendedAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view that is not a TextView, throws with the field named.
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductsRecommendedAdapter.ViewHolder target = this.target;
    // Clearing target first means a second unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProductName = null;
  }
}
