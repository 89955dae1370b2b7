/*
 * Connects a function-grid cell's holder to its inflated layout. The constructor finds the add
 * icon, image, name, item container, count badge and visibility marker, and stores each on the
 * holder. It also sends clicks on the function container to onItemClicked. unbind undoes each
 * assignment and detaches that click listener, and it works exactly once per binding.
 */
package com.ralsavan.country.seller.presentation.view.adapter.delegate;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;
import com.flyco.tablayout.widget.MsgView;

public class CreditFunctionListDelegate$AdapterWorkBenchItem$FunctionItemViewHolder_ViewBinding implements Unbinder {
  private CreditFunctionListDelegate.AdapterWorkBenchItem.FunctionItemViewHolder target;

  private View flFunctionContainerView;

  @UiThread
  public CreditFunctionListDelegate$AdapterWorkBenchItem$FunctionItemViewHolder_ViewBinding(
      final CreditFunctionListDelegate.AdapterWorkBenchItem.FunctionItemViewHolder target,
      View source) {
    this.target = target;

    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", RelativeLayout.class);
    View view;
    // The container is fetched as a plain View so one reference serves both the cast field and the
    // listener removal in unbind. A missing id throws, with this text naming the field and method.
    view = Utils.findRequiredView(source, R.id.fl_function_container, "field 'flFunctionContainer' and method 'onItemClicked'");
    target.flFunctionContainer = Utils.castView(view, R.id.fl_function_container, "field 'flFunctionContainer'", FrameLayout.class);
    flFunctionContainerView = view;
    // The debouncing listener filters rapid repeat taps before onItemClicked runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClicked();
      }
    });
    target.rtvCount = Utils.findRequiredViewAsType(source, R.id.rtv_count, "field 'rtvCount'", MsgView.class);
    target.viewIsShow = Utils.findRequiredView(source, R.id.view_is_show, "field 'viewIsShow'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CreditFunctionListDelegate.AdapterWorkBenchItem.FunctionItemViewHolder target = this.target;
    // Guards against a second unbind, which would otherwise reach the already nulled listener view
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAdd = null;
    target.ivImage = null;
    target.tvName = null;
    target.llItem = null;
    target.flFunctionContainer = null;
    target.rtvCount = null;
    target.viewIsShow = null;

    flFunctionContainerView.setOnClickListener(null);
    flFunctionContainerView = null;
  }
}
