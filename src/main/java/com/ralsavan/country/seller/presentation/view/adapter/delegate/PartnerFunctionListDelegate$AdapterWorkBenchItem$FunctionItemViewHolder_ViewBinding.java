/*
 * Run by ButterKnife.bind for the partner function item holder. The constructor fills seven view
 * fields and wires the container's click to onItemClicked, and unbind reverses both. The binding
 * object keeps the holder and the container view between those two calls.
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

/**
 * Binding for FunctionItemViewHolder: it finds each annotated view and fails fast with a named
 * error if an id is missing or has the wrong type.
 */
public class PartnerFunctionListDelegate$AdapterWorkBenchItem$FunctionItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the constructor is its only writer.
   */
  private PartnerFunctionListDelegate.AdapterWorkBenchItem.FunctionItemViewHolder target;

  private View flFunctionContainerView;

  @UiThread
  public PartnerFunctionListDelegate$AdapterWorkBenchItem$FunctionItemViewHolder_ViewBinding(
      final PartnerFunctionListDelegate.AdapterWorkBenchItem.FunctionItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing or the view has another
    // type, so a layout change fails on the first bind.
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", RelativeLayout.class);
    // The container view is stored on its own so unbind can remove the click listener even after
    // the target's fields are nulled.
    View view = Utils.findRequiredView(source, R.id.fl_function_container, "field 'flFunctionContainer' and method 'onItemClicked'");
    target.flFunctionContainer = Utils.castView(view, R.id.fl_function_container, "field 'flFunctionContainer'", FrameLayout.class);
    flFunctionContainerView = view;
    // The debouncing listener drops rapid repeat taps before they reach onItemClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls onItemClicked on the holder captured at bind time, not through the target field,
        // which unbind clears.
        target.onItemClicked();
      }
    });
    target.rtvCount = Utils.findRequiredViewAsType(source, R.id.rtv_count, "field 'rtvCount'", MsgView.class);
    // viewIsShow is stored as a plain View, so no type check is made for it.
    target.viewIsShow = Utils.findRequiredView(source, R.id.view_is_show, "field 'viewIsShow'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PartnerFunctionListDelegate.AdapterWorkBenchItem.FunctionItemViewHolder target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All seven view fields are cleared, the same set the constructor filled.
    target.ivAdd = null;
    target.ivImage = null;
    target.tvName = null;
    target.llItem = null;
    target.flFunctionContainer = null;
    target.rtvCount = null;
    target.viewIsShow = null;

    // Removing the listener lets the view stop holding a reference to the target holder.
    flFunctionContainerView.setOnClickListener(null);
    // Dropping the container reference leaves this object holding no views at all.
    flFunctionContainerView = null;
  }
}
