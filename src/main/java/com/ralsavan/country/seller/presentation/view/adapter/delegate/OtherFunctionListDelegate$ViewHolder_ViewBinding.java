/*
 * Butter Knife binding for the section holder: the constructor stores the title, header, grid,
 * container and "more" views on the holder. It hooks the "more" text to `onClickMore` through a
 * debounced listener. `unbind` clears those fields and the listener, and throws if it is called a
 * second time.
 */
package com.ralsavan.country.seller.presentation.view.adapter.delegate;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;

public class OtherFunctionListDelegate$ViewHolder_ViewBinding implements Unbinder {
  private OtherFunctionListDelegate.ViewHolder target;

  private View tvFunctionMoreView;

  public OtherFunctionListDelegate$ViewHolder_ViewBinding(
      final OtherFunctionListDelegate.ViewHolder target, View source) {
    this.target = target;

    View view;
    target.tvFunctionName = Utils.findRequiredViewAsType(source, R.id.tv_function_name, "field 'tvFunctionName'", TextView.class);
    target.llFunctionTitle = Utils.findRequiredViewAsType(source, R.id.ll_function_title, "field 'llFunctionTitle'", LinearLayout.class);
    target.rvFunctionList = Utils.findRequiredViewAsType(source, R.id.rv_function_list, "field 'rvFunctionList'", RecyclerView.class);
    // Here the container id is bound as a `RelativeLayout`, while the tile layout's view with the
    // same id is a `FrameLayout`; each binding looks only inside its own `source`.
    target.flFunctionContainer = Utils.findRequiredViewAsType(source, R.id.fl_function_container, "field 'flFunctionContainer'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_function_more, "field 'tv_function_more' and method 'onClickMore'");
    target.tv_function_more = Utils.castView(view, R.id.tv_function_more, "field 'tv_function_more'", TextView.class);
    // Held so `unbind` can clear the listener once the holder field is gone.
    tvFunctionMoreView = view;
    // Taps that come faster than the debounce releases them are dropped, so `onClickMore` posts at
    // most one bus message per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMore();
      }
    });
  }

  @Override
  public void unbind() {
    OtherFunctionListDelegate.ViewHolder target = this.target;
    // Guards against a second `unbind`, which would otherwise run on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFunctionName = null;
    target.llFunctionTitle = null;
    target.rvFunctionList = null;
    target.flFunctionContainer = null;
    target.tv_function_more = null;

    // Clearing the listener breaks the link from the view back to the holder captured by the
    // anonymous class.
    tvFunctionMoreView.setOnClickListener(null);
    tvFunctionMoreView = null;
  }
}
