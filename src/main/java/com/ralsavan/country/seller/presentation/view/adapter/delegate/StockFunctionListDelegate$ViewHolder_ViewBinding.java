/*
 * Attaches the section holder's title, nested grid, container and "more" link to the views of one
 * section layout, and wires taps on the link to onClickMore. The binding object keeps the target
 * and the link view only so that unbind can clear them. After unbind the target is null, and any
 * later unbind throws IllegalStateException.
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

public class StockFunctionListDelegate$ViewHolder_ViewBinding implements Unbinder {
  private StockFunctionListDelegate.ViewHolder target;

  /**
   * Held separately because unbind sets the holder's tv_function_more field to null before it
   * detaches the listener from this view.
   */
  private View tvFunctionMoreView;

  @UiThread
  public StockFunctionListDelegate$ViewHolder_ViewBinding(final StockFunctionListDelegate.ViewHolder target, View source) {
    this.target = target;

    View view;
    target.tvFunctionName = Utils.findRequiredViewAsType(source, R.id.tv_function_name, "field 'tvFunctionName'", TextView.class);
    target.llFunctionTitle = Utils.findRequiredViewAsType(source, R.id.ll_function_title, "field 'llFunctionTitle'", LinearLayout.class);
    target.rvFunctionList = Utils.findRequiredViewAsType(source, R.id.rv_function_list, "field 'rvFunctionList'", RecyclerView.class);
    // In the tile layout the same id names a FrameLayout. Each lookup is scoped to its own source
    // view, so the two types never conflict.
    target.flFunctionContainer = Utils.findRequiredViewAsType(source, R.id.fl_function_container, "field 'flFunctionContainer'", RelativeLayout.class);
    // The untyped lookup comes first because this one view receives both the field cast and the
    // click listener.
    view = Utils.findRequiredView(source, R.id.tv_function_more, "field 'tv_function_more' and method 'onClickMore'");
    target.tv_function_more = Utils.castView(view, R.id.tv_function_more, "field 'tv_function_more'", TextView.class);
    tvFunctionMoreView = view;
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
    StockFunctionListDelegate.ViewHolder target = this.target;
    // A null target means the bindings were already cleared, so a repeated call stops here instead
    // of touching null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFunctionName = null;
    target.llFunctionTitle = null;
    target.rvFunctionList = null;
    target.flFunctionContainer = null;
    target.tv_function_more = null;

    // Detaching the listener removes the last reference from the link view back to the holder.
    tvFunctionMoreView.setOnClickListener(null);
    tvFunctionMoreView = null;
  }
}
