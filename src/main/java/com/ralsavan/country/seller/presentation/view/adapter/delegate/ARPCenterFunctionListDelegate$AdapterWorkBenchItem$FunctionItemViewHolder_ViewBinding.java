/*
 * Wires a FunctionItemViewHolder to the views inside one inflated grid tile and undoes that
 * wiring. The constructor finds each required view by id in the source view, casts it to the
 * declared type and stores it in the holder's fields. It also gives the container a debounced
 * click listener that calls the holder's onItemClicked. The container is kept here as well, so
 * unbind can remove that listener after the holder's fields are nulled. unbind works once; a
 * second call throws because target is already null.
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

public class ARPCenterFunctionListDelegate$AdapterWorkBenchItem$FunctionItemViewHolder_ViewBinding implements Unbinder {
  private ARPCenterFunctionListDelegate.AdapterWorkBenchItem.FunctionItemViewHolder target;

  private View flFunctionContainerView;

  @UiThread
  public ARPCenterFunctionListDelegate$AdapterWorkBenchItem$FunctionItemViewHolder_ViewBinding(
      final ARPCenterFunctionListDelegate.AdapterWorkBenchItem.FunctionItemViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", RelativeLayout.class);
    // The container is fetched untyped first because the same view serves both as the cast field
    // and as the click source kept in flFunctionContainerView. The description names both uses for
    // the exception raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.fl_function_container, "field 'flFunctionContainer' and method 'onItemClicked'");
    target.flFunctionContainer = Utils.castView(view, R.id.fl_function_container, "field 'flFunctionContainer'", FrameLayout.class);
    flFunctionContainerView = view;
    // The debouncing listener filters rapid repeat clicks before doClick runs, so onItemClicked is
    // not fired several times by one burst of taps.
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
    ARPCenterFunctionListDelegate.AdapterWorkBenchItem.FunctionItemViewHolder target = this.target;
    // Clearing target first makes any later unbind call fail fast instead of nulling fields on a
    // holder that may already be rebound elsewhere.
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
