/*
 * Binds the title, grid, container and "more" views of one function list row holder by resource
 * id, and wires taps on the "more" text to the holder's onClickMore. The constructor fills the
 * five holder fields and fails at once on a missing or mistyped id. It keeps the "more" view so
 * that unbind can detach its listener. unbind may run only once, and later calls throw.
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

public class StockSettingFunctionListDelegate$ViewHolder_ViewBinding implements Unbinder {
  private StockSettingFunctionListDelegate.ViewHolder target;

  private View tvFunctionMoreView;

  @UiThread
  public StockSettingFunctionListDelegate$ViewHolder_ViewBinding(final StockSettingFunctionListDelegate.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.tvFunctionName = Utils.findRequiredViewAsType(source, R.id.tv_function_name, "field 'tvFunctionName'", TextView.class);
    target.llFunctionTitle = Utils.findRequiredViewAsType(source, R.id.ll_function_title, "field 'llFunctionTitle'", LinearLayout.class);
    target.rvFunctionList = Utils.findRequiredViewAsType(source, R.id.rv_function_list, "field 'rvFunctionList'", RecyclerView.class);
    // The container id resolves to a RelativeLayout here, while the cell binding looks up the same
    // id as a FrameLayout, because each binding searches only its own source view.
    target.flFunctionContainer = Utils.findRequiredViewAsType(source, R.id.fl_function_container, "field 'flFunctionContainer'", RelativeLayout.class);
    // The field keeps its underscore name tv_function_more exactly as the holder declares it, and
    // the description text uses that name in the error message.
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
    StockSettingFunctionListDelegate.ViewHolder target = this.target;
    // Throws when the bindings were already cleared, so unbind cannot run twice on one holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFunctionName = null;
    target.llFunctionTitle = null;
    target.rvFunctionList = null;
    target.flFunctionContainer = null;
    target.tv_function_more = null;

    // Clearing the click listener releases the anonymous class that captured the holder.
    tvFunctionMoreView.setOnClickListener(null);
    tvFunctionMoreView = null;
  }
}
