/*
 * Ties the fields of one function tile's view holder to views found by id in its inflated layout,
 * and sends clicks on the container frame to onItemClicked. The constructor needs every listed id
 * to be in the source view, or it throws. It also keeps the container view so that unbind can take
 * its listener off again. Unbind nulls the fields and may run only once.
 */
package com.ralsavan.country.seller.presentation.view.adapter.delegate;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;
import com.flyco.tablayout.widget.MsgView;

public class BuyLeadsFunctionListDelegate$AdapterWorkBenchItem$FunctionItemViewHolder_ViewBinding implements Unbinder {
  private BuyLeadsFunctionListDelegate.AdapterWorkBenchItem.FunctionItemViewHolder target;

  private View flFunctionContainerView;

  public BuyLeadsFunctionListDelegate$AdapterWorkBenchItem$FunctionItemViewHolder_ViewBinding(
      final BuyLeadsFunctionListDelegate.AdapterWorkBenchItem.FunctionItemViewHolder target, View source) {
    this.target = target;

    View view;
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", RelativeLayout.class);
    // The container is looked up once as a plain View and then cast, so one reference fills the
    // field, gets the listener and is kept for unbind; a missing id throws with a message naming
    // both the field and the method.
    view = Utils.findRequiredView(source, R.id.fl_function_container, "field 'flFunctionContainer' and method 'onItemClicked'");
    target.flFunctionContainer = Utils.castView(view, R.id.fl_function_container, "field 'flFunctionContainer'", FrameLayout.class);
    flFunctionContainerView = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread re-enables
    // it, so a quick double tap reaches onItemClicked once.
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
  public void unbind() {
    BuyLeadsFunctionListDelegate.AdapterWorkBenchItem.FunctionItemViewHolder target = this.target;
    // Nulling target first makes a second unbind throw rather than run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAdd = null;
    target.ivImage = null;
    target.tvName = null;
    target.llItem = null;
    target.flFunctionContainer = null;
    target.rtvCount = null;
    target.viewIsShow = null;

    // The listener holds target, so removing it stops the container view from keeping the holder
    // alive after unbind.
    flFunctionContainerView.setOnClickListener(null);
    flFunctionContainerView = null;
  }
}
