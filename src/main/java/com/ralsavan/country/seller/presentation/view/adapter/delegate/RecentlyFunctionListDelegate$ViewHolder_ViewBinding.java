/*
 * Connects a function-list section holder to its views. The constructor finds the title text,
 * title row, nested list and container by id, and sends clicks on the more label to onClickMore.
 * unbind clears those fields and that listener, once.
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

public class RecentlyFunctionListDelegate$ViewHolder_ViewBinding implements Unbinder {
  private RecentlyFunctionListDelegate.ViewHolder target;

  /**
   * Held so unbind can detach the listener set on the more label.
   */
  private View tvFunctionMoreView;

  public RecentlyFunctionListDelegate$ViewHolder_ViewBinding(final RecentlyFunctionListDelegate.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type throws here, so the section layout must contain all
    // five views.
    target.tvFunctionName = Utils.findRequiredViewAsType(source, R.id.tv_function_name, "field 'tvFunctionName'", TextView.class);
    target.llFunctionTitle = Utils.findRequiredViewAsType(source, R.id.ll_function_title, "field 'llFunctionTitle'", LinearLayout.class);
    target.rvFunctionList = Utils.findRequiredViewAsType(source, R.id.rv_function_list, "field 'rvFunctionList'", RecyclerView.class);
    // The tile binding reads this same id as a FrameLayout, so the layout each holder inflates
    // decides which type the cast must match.
    target.flFunctionContainer = Utils.findRequiredViewAsType(source, R.id.fl_function_container, "field 'flFunctionContainer'", RelativeLayout.class);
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
    RecentlyFunctionListDelegate.ViewHolder target = this.target;
    // A repeated unbind throws, since target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFunctionName = null;
    target.llFunctionTitle = null;
    target.rvFunctionList = null;
    target.flFunctionContainer = null;
    target.tv_function_more = null;

    // Removing the listener drops the label's hold on the holder captured by the click handler.
    tvFunctionMoreView.setOnClickListener(null);
    tvFunctionMoreView = null;
  }
}
