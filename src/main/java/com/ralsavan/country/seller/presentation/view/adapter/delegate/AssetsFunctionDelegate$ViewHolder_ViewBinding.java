/*
 * Connects a ViewHolder's fields to the views in its inflated item layout and sends taps on the
 * root view to the holder's onClick. unbind undoes both steps. The constructor must run with the
 * item view before any field is read. unbind works once; a second call throws.
 */
package com.ralsavan.country.seller.presentation.view.adapter.delegate;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;

public class AssetsFunctionDelegate$ViewHolder_ViewBinding implements Unbinder {
  private AssetsFunctionDelegate.ViewHolder target;

  /**
   * Kept so unbind can remove the listener from the same view it was set on.
   */
  private View clickedView;

  @UiThread
  public AssetsFunctionDelegate$ViewHolder_ViewBinding(final AssetsFunctionDelegate.ViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.root_view, "field 'rootView' and method 'onClick'");
    target.rootView = Utils.castView(view, R.id.root_view, "field 'rootView'", LinearLayout.class);
    clickedView = view;
    // The debouncing listener ignores taps that arrive in quick succession and passes the rest on
    // to the holder's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Each lookup throws if the id is missing or the view has another type. The description string
    // is used in that error message.
    target.countryUnit1 = Utils.findRequiredViewAsType(source, R.id.country_unit_1, "field 'countryUnit1'", AppCompatTextView.class);
    target.countryUnit2 = Utils.findRequiredViewAsType(source, R.id.country_unit_2, "field 'countryUnit2'", AppCompatTextView.class);
    target.countryUnit3 = Utils.findRequiredViewAsType(source, R.id.country_unit_3, "field 'countryUnit3'", AppCompatTextView.class);
    target.tvWalletBalance = Utils.findRequiredViewAsType(source, R.id.tv_wallet_balance, "field 'tvWalletBalance'", AppCompatTextView.class);
    target.tvAvaliableCredit = Utils.findRequiredViewAsType(source, R.id.tv_avaliable_credit, "field 'tvAvaliableCredit'", AppCompatTextView.class);
    target.tvPendingRepayment = Utils.findRequiredViewAsType(source, R.id.tv_pending_repayment, "field 'tvPendingRepayment'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssetsFunctionDelegate.ViewHolder target = this.target;
    // target is cleared first, so a repeated unbind fails here instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.countryUnit1 = null;
    target.countryUnit2 = null;
    target.countryUnit3 = null;
    target.tvWalletBalance = null;
    target.tvAvaliableCredit = null;
    target.tvPendingRepayment = null;

    // Removing the listener releases the anonymous class's reference to the holder.
    clickedView.setOnClickListener(null);
    clickedView = null;
  }
}
