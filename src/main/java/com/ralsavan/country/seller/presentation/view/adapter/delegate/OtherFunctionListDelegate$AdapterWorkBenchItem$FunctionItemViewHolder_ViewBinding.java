/*
 * Butter Knife binding for a function-tile holder: the constructor looks up each required view in
 * `source` by id, casts it to its field's type and stores it on the holder. It also gives the tile
 * container a debounced click listener that calls `onItemClicked`. `unbind` reverses all of this
 * and works only once: a second call throws `IllegalStateException`.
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

public class OtherFunctionListDelegate$AdapterWorkBenchItem$FunctionItemViewHolder_ViewBinding implements Unbinder {
  private OtherFunctionListDelegate.AdapterWorkBenchItem.FunctionItemViewHolder target;

  private View flFunctionContainerView;

  public OtherFunctionListDelegate$AdapterWorkBenchItem$FunctionItemViewHolder_ViewBinding(
      final OtherFunctionListDelegate.AdapterWorkBenchItem.FunctionItemViewHolder target,
      View source) {
    this.target = target;

    View view;
    // `findRequiredViewAsType` fails straight away if the layout lacks the id or the view has
    // another type, so a layout change shows up when the holder is built rather than on first use.
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", RelativeLayout.class);
    // The container is looked up once and used twice, for the field and for the click listener, so
    // the error text names both.
    view = Utils.findRequiredView(source, R.id.fl_function_container, "field 'flFunctionContainer' and method 'onItemClicked'");
    target.flFunctionContainer = Utils.castView(view, R.id.fl_function_container, "field 'flFunctionContainer'", FrameLayout.class);
    // Kept so `unbind` can detach the listener after the holder's field has been nulled.
    flFunctionContainerView = view;
    // The debouncing listener drops a repeat click that arrives before the previous click has been
    // re-enabled, so a fast double tap posts one message instead of two.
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
    OtherFunctionListDelegate.AdapterWorkBenchItem.FunctionItemViewHolder target = this.target;
    // A null target means `unbind` already ran; failing here stops a double unbind from running
    // again over cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAdd = null;
    target.ivImage = null;
    target.tvName = null;
    target.llItem = null;
    target.flFunctionContainer = null;
    target.rtvCount = null;
    target.viewIsShow = null;

    // Removing the listener drops the anonymous class's reference to the holder, so the view no
    // longer keeps it alive.
    flFunctionContainerView.setOnClickListener(null);
    flFunctionContainerView = null;
  }
}
