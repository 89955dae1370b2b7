/*
 * Wires the tap row of a NoMoreDataViewhOlder. The constructor finds the required view
 * ll_load_more_no_data inside source and sends its debounced clicks to the holder's
 * onNoMoreRetryClicked; unbind removes that listener and drops both references.
 */
package com.ralsavan.country.seller.framework.base;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;

public class LoadMoreRecyclerViewAdapterV2$NoMoreDataViewhOlder_ViewBinding implements Unbinder {
  private LoadMoreRecyclerViewAdapterV2.NoMoreDataViewhOlder target;

  private View view7f0904b1;

  public LoadMoreRecyclerViewAdapterV2$NoMoreDataViewhOlder_ViewBinding(final LoadMoreRecyclerViewAdapterV2.NoMoreDataViewhOlder target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_load_more_no_data, "method 'onNoMoreRetryClicked'");
    view7f0904b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoMoreRetryClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Calling unbind twice throws, since target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0904b1.setOnClickListener(null);
    view7f0904b1 = null;
  }
}
