/*
 * Ties the fields of the function section holder (title, title row, grid list, container and more
 * button) to views found by id, and routes clicks on the more button to onClickMore. The
 * constructor throws if any id is missing from the source view. Unbind clears the fields, removes
 * the one listener, and may run only once per binding.
 */
package com.ralsavan.country.seller.presentation.view.adapter.delegate;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;

public class BuyLeadsFunctionListDelegate$ViewHolder_ViewBinding implements Unbinder {
  private BuyLeadsFunctionListDelegate.ViewHolder target;

  private View tvFunctionMoreView;

  public BuyLeadsFunctionListDelegate$ViewHolder_ViewBinding(final BuyLeadsFunctionListDelegate.ViewHolder target, View source) {
    this.target = target;

    View view;
    target.tvFunctionName = Utils.findRequiredViewAsType(source, R.id.tv_function_name, "field 'tvFunctionName'", TextView.class);
    target.llFunctionTitle = Utils.findRequiredViewAsType(source, R.id.ll_function_title, "field 'llFunctionTitle'", LinearLayout.class);
    target.rvFunctionList = Utils.findRequiredViewAsType(source, R.id.rv_function_list, "field 'rvFunctionList'", RecyclerView.class);
    target.flFunctionContainer = Utils.findRequiredViewAsType(source, R.id.fl_function_container, "field 'flFunctionContainer'", RelativeLayout.class);
    // Fetched as a plain View before the cast, so the same reference also gets the click listener
    // and is kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_function_more, "field 'tv_function_more' and method 'onClickMore'");
    target.tv_function_more = Utils.castView(view, R.id.tv_function_more, "field 'tv_function_more'", TextView.class);
    tvFunctionMoreView = view;
    // Debounced: clicks that come after a handled one are ignored until the main thread re-enables
    // them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMore();
      }
    });
  }

  @Override
  public void unbind() {
    BuyLeadsFunctionListDelegate.ViewHolder target = this.target;
    // Nulling target before the clean-up makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFunctionName = null;
    target.llFunctionTitle = null;
    target.rvFunctionList = null;
    target.flFunctionContainer = null;
    target.tv_function_more = null;

    // Removing the listener drops its captured reference to the holder.
    tvFunctionMoreView.setOnClickListener(null);
    tvFunctionMoreView = null;
  }
}
