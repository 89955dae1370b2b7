/*
 * Binds the outer section ViewHolder of ARPCenterFunctionListDelegate to its title text, title
 * row, nested RecyclerView, container and "more" text. Each lookup throws with the field's name
 * when its id is absent from the layout. The "more" text gets a debounced listener that calls
 * onClickMore, and that view is retained so unbind can detach the listener. Calling unbind twice
 * throws IllegalStateException.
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

public class ARPCenterFunctionListDelegate$ViewHolder_ViewBinding implements Unbinder {
  private ARPCenterFunctionListDelegate.ViewHolder target;

  private View tvFunctionMoreView;

  @UiThread
  public ARPCenterFunctionListDelegate$ViewHolder_ViewBinding(final ARPCenterFunctionListDelegate.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.tvFunctionName = Utils.findRequiredViewAsType(source, R.id.tv_function_name, "field 'tvFunctionName'", TextView.class);
    target.llFunctionTitle = Utils.findRequiredViewAsType(source, R.id.ll_function_title, "field 'llFunctionTitle'", LinearLayout.class);
    target.rvFunctionList = Utils.findRequiredViewAsType(source, R.id.rv_function_list, "field 'rvFunctionList'", RecyclerView.class);
    // The grid tile binding uses this same id as a FrameLayout; in this layout the view must be a
    // RelativeLayout or the cast throws.
    target.flFunctionContainer = Utils.findRequiredViewAsType(source, R.id.fl_function_container, "field 'flFunctionContainer'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_function_more, "field 'tvFunctionMore' and method 'onClickMore'");
    target.tvFunctionMore = Utils.castView(view, R.id.tv_function_more, "field 'tvFunctionMore'", TextView.class);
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
    ARPCenterFunctionListDelegate.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFunctionName = null;
    target.llFunctionTitle = null;
    target.rvFunctionList = null;
    target.flFunctionContainer = null;
    target.tvFunctionMore = null;

    // The listener is removed through the stored reference because target.tvFunctionMore has just
    // been nulled.
    tvFunctionMoreView.setOnClickListener(null);
    tvFunctionMoreView = null;
  }
}
