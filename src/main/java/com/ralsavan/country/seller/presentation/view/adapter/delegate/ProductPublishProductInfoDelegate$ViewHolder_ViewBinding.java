/*
 * Wires a ProductPublishProductInfoDelegate.ViewHolder to its item layout. The constructor looks
 * up four views by id, stores them in the holder's fields, and gives the category and keyword rows
 * debounced click listeners that both call the holder's onViewClicked. unbind reverses this by
 * nulling the holder's fields and removing both listeners. It works only once: a second call finds
 * target cleared and throws.
 */
package com.ralsavan.country.seller.presentation.view.adapter.delegate;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;

public class ProductPublishProductInfoDelegate$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private ProductPublishProductInfoDelegate.ViewHolder target;

  /**
   * Kept only so unbind can remove the click listener from this row.
   */
  private View llProductCategory;

  private View llProductKeywords;

  @UiThread
  public ProductPublishProductInfoDelegate$ViewHolder_ViewBinding(
      final ProductPublishProductInfoDelegate.ViewHolder target, View source) {
    this.target = target;

    View view;
    target.etProductName = Utils.findRequiredViewAsType(source, R.id.et_product_name, "field 'etProductName'", EditText.class);
    target.tvProductCategory = Utils.findRequiredViewAsType(source, R.id.tv_product_category, "field 'tvProductCategory'", TextView.class);
    target.etProductModel = Utils.findRequiredViewAsType(source, R.id.et_product_model, "field 'etProductModel'", EditText.class);
    target.etProductKeywords = Utils.findRequiredViewAsType(source, R.id.et_product_keywords, "field 'etProductKeywords'", TextView.class);
    // A required lookup fails if the id is absent from source; the description string names the
    // member that needed it.
    view = Utils.findRequiredView(source, R.id.ll_product_category, "method 'onViewClicked'");
    llProductCategory = view;
    // The debouncing listener ignores a tap that follows another too quickly, so one rapid double
    // tap posts a single request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_product_keywords, "method 'onViewClicked'");
    llProductKeywords = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductPublishProductInfoDelegate.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the remaining work so that a repeated unbind hits the check above.
    this.target = null;

    target.etProductName = null;
    target.tvProductCategory = null;
    target.etProductModel = null;
    target.etProductKeywords = null;

    // Removing the listeners drops the references to target that the anonymous listeners hold.
    llProductCategory.setOnClickListener(null);
    llProductCategory = null;
    llProductKeywords.setOnClickListener(null);
    llProductKeywords = null;
  }
}
