/*
 * Attaches a function-section holder to its row layout. The constructor stores the title text,
 * title bar, nested grid list, container and "more" link on the holder, and routes clicks on the
 * "more" link to onClickMore. unbind nulls those fields, removes the listener, and throws if it is
 * called after an earlier unbind.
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

public class CreditFunctionListDelegate$ViewHolder_ViewBinding implements Unbinder {
  private CreditFunctionListDelegate.ViewHolder target;

  private View tvFunctionMoreView;

  @UiThread
  public CreditFunctionListDelegate$ViewHolder_ViewBinding(
      final CreditFunctionListDelegate.ViewHolder target, View source) {
    this.target = target;

    target.tvFunctionName = Utils.findRequiredViewAsType(source, R.id.tv_function_name, "field 'tvFunctionName'", TextView.class);
    target.llFunctionTitle = Utils.findRequiredViewAsType(source, R.id.ll_function_title, "field 'llFunctionTitle'", LinearLayout.class);
    target.rvFunctionList = Utils.findRequiredViewAsType(source, R.id.rv_function_list, "field 'rvFunctionList'", RecyclerView.class);
    // The container with this id is cast as a RelativeLayout here, matching the section holder's
    // field; the grid cell's view with the same id is a FrameLayout.
    target.flFunctionContainer = Utils.findRequiredViewAsType(source, R.id.fl_function_container, "field 'flFunctionContainer'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_function_more, "field 'tv_function_more' and method 'onClickMore'");
    target.tv_function_more = Utils.castView(view, R.id.tv_function_more, "field 'tv_function_more'", TextView.class);
    // Keeping the raw view lets unbind clear its listener after the holder's field has been
    // nulled.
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
    CreditFunctionListDelegate.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the check above.
    this.target = null;

    target.tvFunctionName = null;
    target.llFunctionTitle = null;
    target.rvFunctionList = null;
    target.flFunctionContainer = null;
    target.tv_function_more = null;

    tvFunctionMoreView.setOnClickListener(null);
    tvFunctionMoreView = null;
  }
}
