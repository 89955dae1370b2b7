/*
 * Fills FunctionItemViewHolder's view fields from the cell layout passed as source. It also keeps
 * the one view that carries a click listener, so unbind can later clear every field and detach
 * that listener. It is created when the holder calls ButterKnife.bind in its constructor, which is
 * why the holder's constructor and bindData can use the fields at once.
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
 * Binds the grid cell's views and routes container taps to onItemClicked.
 */
public class StockInFunctionListDelegate$AdapterWorkBenchItem$FunctionItemViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; unbind sets it to null, and that null marks the binding as cleared.
   */
  private StockInFunctionListDelegate.AdapterWorkBenchItem.FunctionItemViewHolder target;

  /**
   * Kept apart from the target's field because unbind nulls that field before it removes the
   * listener.
   */
  private View flFunctionContainerView;

  @UiThread
  public StockInFunctionListDelegate$AdapterWorkBenchItem$FunctionItemViewHolder_ViewBinding(
      final StockInFunctionListDelegate.AdapterWorkBenchItem.FunctionItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is absent from source, and the message
    // names the field given in the string. A layout missing any of these views therefore fails
    // when the holder is built, not on its first bind.
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", RelativeLayout.class);
    View view;
    // The container is a single view that serves both as a field and as the click source, so it is
    // found once and then cast.
    view = Utils.findRequiredView(source, R.id.fl_function_container, "field 'flFunctionContainer' and method 'onItemClicked'");
    target.flFunctionContainer = Utils.castView(view, R.id.fl_function_container, "field 'flFunctionContainer'", FrameLayout.class);
    flFunctionContainerView = view;
    // DebouncingOnClickListener drops a second tap that arrives within the same frame, as a
    // separate guard from the 500 ms Rx throttle.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClicked();
      }
    });
    // If the view under this id is not a MsgView, the type check throws when the holder is built.
    target.rtvCount = Utils.findRequiredViewAsType(source, R.id.rtv_count, "field 'rtvCount'", MsgView.class);
    // Bound as a plain View because the holder only changes its visibility.
    target.viewIsShow = Utils.findRequiredView(source, R.id.view_is_show, "field 'viewIsShow'");
  }

  @Override
  @CallSuper
  public void unbind() {
    StockInFunctionListDelegate.AdapterWorkBenchItem.FunctionItemViewHolder target = this.target;
    // Calling unbind twice fails here instead of dereferencing fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAdd = null;
    target.ivImage = null;
    target.tvName = null;
    target.llItem = null;
    target.flFunctionContainer = null;
    target.rtvCount = null;
    target.viewIsShow = null;

    // The click listener is removed so the view no longer holds the target after unbinding.
    flFunctionContainerView.setOnClickListener(null);
    flFunctionContainerView = null;
  }
}
