/*
 * Attaches the location row holder to its layout. The constructor fills tvLocation and llLocation
 * by id and makes taps on llLocation call onViewClicked with the tapped view; unbind clears both
 * fields and the listener, and throws if it runs twice.
 */
package com.ralsavan.country.seller.presentation.view.adapter.delegate;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;

public class NearlyLocationDelegate$ViewHolder_ViewBinding implements Unbinder {
  private NearlyLocationDelegate.ViewHolder target;

  private View llLocationView;

  @UiThread
  public NearlyLocationDelegate$ViewHolder_ViewBinding(final NearlyLocationDelegate.ViewHolder target, View source) {
    this.target = target;

    View view;
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    // Looked up once as a View, so the same instance gets the field, the cast check and the
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_location, "field 'llLocation' and method 'onViewClicked'");
    target.llLocation = Utils.castView(view, R.id.ll_location, "field 'llLocation'", LinearLayout.class);
    llLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view on, which lets onViewClicked compare its id.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NearlyLocationDelegate.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLocation = null;
    target.llLocation = null;

    // The listener is removed through the kept reference because target.llLocation is already null
    // at this point.
    llLocationView.setOnClickListener(null);
    llLocationView = null;
  }
}
