/*
 * Wires a function-tile holder to its views: the constructor finds each required view by id,
 * stores it in the holder's fields and routes container clicks to onItemClicked. unbind undoes all
 * of it and may run only once.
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

public class RecentlyFunctionListDelegate$AdapterWorkBenchItem$FunctionItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already released.
   */
  private RecentlyFunctionListDelegate.AdapterWorkBenchItem.FunctionItemViewHolder target;

  /**
   * Kept only so unbind can remove the click listener set on the container.
   */
  private View flFunctionContainerView;

  public RecentlyFunctionListDelegate$AdapterWorkBenchItem$FunctionItemViewHolder_ViewBinding(final RecentlyFunctionListDelegate.AdapterWorkBenchItem.FunctionItemViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view has another type, so a
    // layout lacking any of these views fails here.
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", RelativeLayout.class);
    // The container is fetched as a plain View first because it serves both as a field and as the
    // click source for onItemClicked.
    view = Utils.findRequiredView(source, R.id.fl_function_container, "field 'flFunctionContainer' and method 'onItemClicked'");
    target.flFunctionContainer = Utils.castView(view, R.id.fl_function_container, "field 'flFunctionContainer'", FrameLayout.class);
    flFunctionContainerView = view;
    // The debouncing listener drops rapid repeat clicks; it captures target, which is why unbind
    // must detach it.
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
    RecentlyFunctionListDelegate.AdapterWorkBenchItem.FunctionItemViewHolder target = this.target;
    // A second unbind fails here instead of working on a cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAdd = null;
    target.ivImage = null;
    target.tvName = null;
    target.llItem = null;
    target.flFunctionContainer = null;
    target.rtvCount = null;
    target.viewIsShow = null;

    // Detaching the listener removes the view's reference to the holder through the captured
    // target.
    flFunctionContainerView.setOnClickListener(null);
    flFunctionContainerView = null;
  }
}
