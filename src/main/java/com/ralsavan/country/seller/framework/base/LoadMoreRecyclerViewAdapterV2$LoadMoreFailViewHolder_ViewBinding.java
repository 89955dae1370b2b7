/*
 * Wires the retry row of a LoadMoreFailViewHolder. The constructor finds the required view
 * ll_load_more_failed inside source and sends its debounced clicks to the holder's
 * onLoadMoreFailedRetryClicked; unbind removes that listener and drops both references.
 */
package com.ralsavan.country.seller.framework.base;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;

public class LoadMoreRecyclerViewAdapterV2$LoadMoreFailViewHolder_ViewBinding implements Unbinder {
  private LoadMoreRecyclerViewAdapterV2.LoadMoreFailViewHolder target;

  private View view7f0904b0;

  public LoadMoreRecyclerViewAdapterV2$LoadMoreFailViewHolder_ViewBinding(final LoadMoreRecyclerViewAdapterV2.LoadMoreFailViewHolder target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_load_more_failed, "method 'onLoadMoreFailedRetryClicked'");
    view7f0904b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoadMoreFailedRetryClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // A second call to unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0904b0.setOnClickListener(null);
    view7f0904b0 = null;
  }
}
