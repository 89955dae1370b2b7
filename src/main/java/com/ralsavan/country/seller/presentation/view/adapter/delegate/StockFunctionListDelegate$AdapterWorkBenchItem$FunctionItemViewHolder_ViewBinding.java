/*
 * Attaches one grid tile holder's fields to the views inside its cell and sends taps on the
 * function container to onItemClicked. The constructor must run on the UI thread with the inflated
 * cell as source. unbind reverses every assignment and the listener, and it throws if it is called
 * a second time.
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

public class StockFunctionListDelegate$AdapterWorkBenchItem$FunctionItemViewHolder_ViewBinding implements Unbinder {
  private StockFunctionListDelegate.AdapterWorkBenchItem.FunctionItemViewHolder target;

  /**
   * Kept as its own reference so unbind can still remove the click listener after the holder's
   * flFunctionContainer field has been set to null.
   */
  private View flFunctionContainerView;

  @UiThread
  public StockFunctionListDelegate$AdapterWorkBenchItem$FunctionItemViewHolder_ViewBinding(final StockFunctionListDelegate.AdapterWorkBenchItem.FunctionItemViewHolder target, View source) {
    this.target = target;

    View view;
    // A required lookup throws IllegalStateException, with the quoted field description in the
    // message, when the id is missing from the cell or the view has a different type.
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", RelativeLayout.class);
    // The container is fetched untyped first because the same view is both cast into the field and
    // given the click listener.
    view = Utils.findRequiredView(source, R.id.fl_function_container, "field 'flFunctionContainer' and method 'onItemClicked'");
    target.flFunctionContainer = Utils.castView(view, R.id.fl_function_container, "field 'flFunctionContainer'", FrameLayout.class);
    flFunctionContainerView = view;
    // The debouncing listener ignores further clicks until the main thread runs its pending
    // re-enable post, so a burst of taps produces one onItemClicked.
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
    StockFunctionListDelegate.AdapterWorkBenchItem.FunctionItemViewHolder target = this.target;
    // Clearing target first is what makes a second unbind fail fast instead of nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAdd = null;
    target.ivImage = null;
    target.tvName = null;
    target.llItem = null;
    target.flFunctionContainer = null;
    target.rtvCount = null;
    target.viewIsShow = null;

    // Removing the listener drops the anonymous class's reference to the holder, so the cell no
    // longer keeps it reachable.
    flFunctionContainerView.setOnClickListener(null);
    flFunctionContainerView = null;
  }
}
