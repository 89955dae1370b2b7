/*
 * Attaches the logistics section holder to its layout. The constructor fills five required view
 * fields by id and routes taps on the 'more' text to onClickMore; unbind undoes both and throws if
 * it is called twice. A lookup fails with an exception naming the field when the layout lacks the
 * id or holds the wrong view type, for example if fl_function_container were not a RelativeLayout.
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

public class LogisticsFunctionListDelegate$ViewHolder_ViewBinding implements Unbinder {
  private LogisticsFunctionListDelegate.ViewHolder target;

  /**
   * Kept separately because unbind clears target.tv_function_more before it removes the listener
   * from this view.
   */
  private View tvFunctionMoreView;

  @UiThread
  public LogisticsFunctionListDelegate$ViewHolder_ViewBinding(final LogisticsFunctionListDelegate.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.tvFunctionName = Utils.findRequiredViewAsType(source, R.id.tv_function_name, "field 'tvFunctionName'", TextView.class);
    // The same instance receives the field, the type check and the click listener; the description
    // string is used only in the error message.
    view = Utils.findRequiredView(source, R.id.tv_function_more, "field 'tv_function_more' and method 'onClickMore'");
    target.tv_function_more = Utils.castView(view, R.id.tv_function_more, "field 'tv_function_more'", TextView.class);
    tvFunctionMoreView = view;
    // Rapid repeated taps are collapsed into one call to onClickMore, so one burst posts one bus
    // message.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMore();
      }
    });
    target.llFunctionTitle = Utils.findRequiredViewAsType(source, R.id.ll_function_title, "field 'llFunctionTitle'", LinearLayout.class);
    target.rvFunctionList = Utils.findRequiredViewAsType(source, R.id.rv_function_list, "field 'rvFunctionList'", RecyclerView.class);
    target.flFunctionContainer = Utils.findRequiredViewAsType(source, R.id.fl_function_container, "field 'flFunctionContainer'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogisticsFunctionListDelegate.ViewHolder target = this.target;
    // Calling unbind twice throws here. The holder reference is cleared first so the binding stops
    // pointing at the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFunctionName = null;
    target.tv_function_more = null;
    target.llFunctionTitle = null;
    target.rvFunctionList = null;
    target.flFunctionContainer = null;

    // Clearing the listener removes the last link from the view back to the holder through the
    // anonymous class.
    tvFunctionMoreView.setOnClickListener(null);
    tvFunctionMoreView = null;
  }
}
