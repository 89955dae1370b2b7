/*
 * Connects the section holder's title, header row, nested list and container to their layout
 * views, and sends taps on the "more" label to onClickMore. unbind reverses this once, and calling
 * it again throws.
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

public class ActivityListDelegate$ViewHolder_ViewBinding implements Unbinder {
  private ActivityListDelegate.ViewHolder target;

  /**
   * Kept so unbind can detach the listener without relying on the target's field.
   */
  private View tvFunctionMoreView;

  public ActivityListDelegate$ViewHolder_ViewBinding(final ActivityListDelegate.ViewHolder target,
      View source) {
    this.target = target;

    target.tvFunctionName = Utils.findRequiredViewAsType(source, R.id.tv_function_name, "field 'tvFunctionName'", TextView.class);
    target.llFunctionTitle = Utils.findRequiredViewAsType(source, R.id.ll_function_title, "field 'llFunctionTitle'", LinearLayout.class);
    target.rvFunctionList = Utils.findRequiredViewAsType(source, R.id.rv_function_list, "field 'rvFunctionList'", RecyclerView.class);
    target.flFunctionContainer = Utils.findRequiredViewAsType(source, R.id.fl_function_container, "field 'flFunctionContainer'", RelativeLayout.class);
    // Looked up without a type first because the same view supplies both the field and the click
    // target; castView then checks that it is a TextView.
    View view = Utils.findRequiredView(source, R.id.tv_function_more, "field 'tv_function_more' and method 'onClickMore'");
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
    ActivityListDelegate.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFunctionName = null;
    target.llFunctionTitle = null;
    target.rvFunctionList = null;
    target.flFunctionContainer = null;
    target.tv_function_more = null;

    // Removing the listener drops the anonymous listener's captured reference to the holder, which
    // clearing the target field alone would not release.
    tvFunctionMoreView.setOnClickListener(null);
    tvFunctionMoreView = null;
  }
}
