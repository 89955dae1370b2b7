/*
 * Connects the views of one activity card row to the holder's fields and sends taps on the sign-up
 * label to the holder's onClick. The constructor finds each view in the row's source view. unbind
 * clears the fields and removes the click listener, and it may run only once for each binding.
 */
package com.ralsavan.country.seller.presentation.view.adapter.delegate;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.framework.view.FocusedTextView;

public class ActivityListDelegate$AdapterWorkBenchItem$FunctionItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and set to null by unbind; a null value means the bindings are already
   * cleared.
   */
  private ActivityListDelegate.AdapterWorkBenchItem.FunctionItemViewHolder target;

  /**
   * Kept separately so unbind can remove the click listener after the holder's own field has been
   * set to null.
   */
  private View tvSignupView;

  public ActivityListDelegate$AdapterWorkBenchItem$FunctionItemViewHolder_ViewBinding(
      final ActivityListDelegate.AdapterWorkBenchItem.FunctionItemViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field when the row layout lacks the id, so
    // the layout and these ids must change together.
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.tvActicityName = Utils.findRequiredViewAsType(source, R.id.tv_acticity_name, "field 'tvActicityName'", FocusedTextView.class);
    target.tvApplicationTime = Utils.findRequiredViewAsType(source, R.id.tv_application_time, "field 'tvApplicationTime'", FocusedTextView.class);
    target.tvActivityTime = Utils.findRequiredViewAsType(source, R.id.tv_activity_time, "field 'tvActivityTime'", FocusedTextView.class);
    target.tvActivityLocation = Utils.findRequiredViewAsType(source, R.id.tv_activity_location, "field 'tvActivityLocation'", FocusedTextView.class);
    View view = Utils.findRequiredView(source, R.id.tv_signup, "field 'tvSignup' and method 'onClick'");
    target.tvSignup = Utils.castView(view, R.id.tv_signup, "field 'tvSignup'", TextView.class);
    tvSignupView = view;
    // The debouncing listener drops taps that arrive in quick succession, so a double tap opens
    // the sign-up page once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.llActivityItemContainer = Utils.findRequiredViewAsType(source, R.id.ll_activity_item_container, "field 'llActivityItemContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ActivityListDelegate.AdapterWorkBenchItem.FunctionItemViewHolder target = this.target;
    // A second unbind throws here instead of failing later on the listener view, which is already
    // null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBg = null;
    target.tvActicityName = null;
    target.tvApplicationTime = null;
    target.tvActivityTime = null;
    target.tvActivityLocation = null;
    target.tvSignup = null;
    target.llActivityItemContainer = null;

    tvSignupView.setOnClickListener(null);
    tvSignupView = null;
  }
}
