/*
 * Wires the product section holder's views to its fields and routes taps on the "more" text to
 * onClickMore, then undoes both in unbind. The constructor must run on the UI thread with the
 * inflated section view as source, and each lookup throws if its id is missing or the view has
 * another type. unbind clears the holder's fields and the listener, and may be called only once
 * per binding.
 */
package com.ralsavan.country.seller.presentation.view.adapter.delegate;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;

/**
 * Binding for the outer ViewHolder. Only the "more" text gets a click handler; the other four
 * fields are plain view lookups.
 */
public class ProductFunctionListDelegate$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; its null state is what marks the binding as
   * cleared.
   */
  private ProductFunctionListDelegate.ViewHolder target;

  /**
   * Kept apart from target.tvFunctionMore because unbind nulls that field before it removes the
   * listener, and this reference is still needed then.
   */
  private View tvFunctionMoreView;

  @UiThread
  public ProductFunctionListDelegate$ViewHolder_ViewBinding(
      final ProductFunctionListDelegate.ViewHolder target, View source) {
    this.target = target;

    target.tvFunctionName = Utils.findRequiredViewAsType(source, R.id.tv_function_name, "field 'tvFunctionName'", TextView.class);
    target.llFunctionTitle = Utils.findRequiredViewAsType(source, R.id.ll_function_title, "field 'llFunctionTitle'", LinearLayout.class);
    target.rvFunctionList = Utils.findRequiredViewAsType(source, R.id.rv_function_list, "field 'rvFunctionList'", RecyclerView.class);
    target.flFunctionContainer = Utils.findRequiredViewAsType(source, R.id.fl_function_container, "field 'flFunctionContainer'", RelativeLayout.class);
    // The error message names both the field and the method, so a missing id points at both uses.
    View view = Utils.findRequiredView(source, R.id.tv_function_more, "field 'tvFunctionMore' and method 'onClickMore'");
    target.tvFunctionMore = Utils.castView(view, R.id.tv_function_more, "field 'tvFunctionMore'", TextView.class);
    tvFunctionMoreView = view;
    // The anonymous listener captures the final target parameter, not this.target, so it keeps
    // calling the holder until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMore();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductFunctionListDelegate.ViewHolder target = this.target;
    // target is nulled before the fields are cleared, so a repeated unbind fails here rather than
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFunctionName = null;
    target.llFunctionTitle = null;
    target.rvFunctionList = null;
    target.flFunctionContainer = null;
    target.tvFunctionMore = null;

    // The click listener is detached so the view no longer holds the holder after unbind.
    tvFunctionMoreView.setOnClickListener(null);
    tvFunctionMoreView = null;
  }
}
