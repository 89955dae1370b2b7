/*
 * Connects the news section holder's title, list and container fields to its layout, and sends
 * debounced clicks on the "more" text to onClickMore. The constructor requires every id to be
 * present in the inflated view and casts each view to its declared type. unbind clears the fields
 * and the listener, and it is allowed once only.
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

public class NewsListDelegate$ViewHolder_ViewBinding implements Unbinder {
  private NewsListDelegate.ViewHolder target;

  /**
   * Separate reference to the clickable "more" view, so unbind can still reach it to detach the
   * listener.
   */
  private View tvFunctionMoreView;

  public NewsListDelegate$ViewHolder_ViewBinding(final NewsListDelegate.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.tvFunctionName = Utils.findRequiredViewAsType(source, R.id.tv_function_name, "field 'tvFunctionName'", TextView.class);
    target.llFunctionTitle = Utils.findRequiredViewAsType(source, R.id.ll_function_title, "field 'llFunctionTitle'", LinearLayout.class);
    target.rvFunctionList = Utils.findRequiredViewAsType(source, R.id.rv_function_list, "field 'rvFunctionList'", RecyclerView.class);
    target.flFunctionContainer = Utils.findRequiredViewAsType(source, R.id.fl_function_container, "field 'flFunctionContainer'", RelativeLayout.class);
    // Found as a plain View first because the same view is both assigned to a field and given a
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
  public void unbind() {
    NewsListDelegate.ViewHolder target = this.target;
    // Guards against double unbinding; the holder reference is the only state that records whether
    // bindings are active.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFunctionName = null;
    target.llFunctionTitle = null;
    target.rvFunctionList = null;
    target.flFunctionContainer = null;
    target.tv_function_more = null;

    // The listener holds the holder, so removing it lets the holder be released.
    tvFunctionMoreView.setOnClickListener(null);
    tvFunctionMoreView = null;
  }
}
