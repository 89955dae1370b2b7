/*
 * Connects RegisterStepOneFragment to its inflated layout. The constructor looks up thirteen views
 * by id and stores them in the fragment's fields. It then attaches debounced click listeners to
 * four views, and all four send the clicked view to onViewClicked, which switches on its id. The
 * click views are kept in this object so unbind can detach their listeners and clear every field.
 * unbind may run only once.
 */
package com.ralsavan.country.seller.presentation.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ralsavan.country.seller.R;

/**
 * Binds the views of RegisterStepOneFragment by id and routes its clicks.
 */
public class RegisterStepOneFragment_ViewBinding implements Unbinder {
  private RegisterStepOneFragment target;

  /**
   * Kept only so unbind can remove the listener. ll_country_prefix has no matching field on the
   * fragment.
   */
  private View llCountryPrefixView;

  private View llRegisterOriginView;

  private View llRegisterActivitySelectView;

  private View btUrNextView;

  /**
   * Every lookup is required. A layout missing any of these ids, or holding one with the wrong
   * view type, throws here instead of leaving a null field.
   */
  public RegisterStepOneFragment_ViewBinding(final RegisterStepOneFragment target, View source) {
    this.target = target;

    target.toolbarLeft = Utils.findRequiredViewAsType(source, R.id.toolbar_left, "field 'toolbarLeft'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvNumberPhonePrefix = Utils.findRequiredViewAsType(source, R.id.tv_number_phone_prefix, "field 'tvNumberPhonePrefix'", TextView.class);
    target.etUrPhonenumber = Utils.findRequiredViewAsType(source, R.id.et_ur_phonenumber, "field 'etUrPhonenumber'", EditText.class);
    target.llRegisterOrigin = Utils.findRequiredViewAsType(source, R.id.ll_register_origin, "field 'llRegisterOrigin'", LinearLayout.class);
    target.tvRegisterOrigin = Utils.findRequiredViewAsType(source, R.id.tv_register_origin, "field 'tvRegisterOrigin'", TextView.class);
    target.llFriendInvited = Utils.findRequiredViewAsType(source, R.id.ll_friend_invited, "field 'llFriendInvited'", LinearLayout.class);
    target.rgRecommendedType = Utils.findRequiredViewAsType(source, R.id.rg_recommended_type, "field 'rgRecommendedType'", RadioGroup.class);
    target.etMemberId = Utils.findRequiredViewAsType(source, R.id.et_member_id, "field 'etMemberId'", EditText.class);
    target.llRegisterActivity = Utils.findRequiredViewAsType(source, R.id.ll_register_activity, "field 'llRegisterActivity'", LinearLayout.class);
    target.tvRegisterActivity = Utils.findRequiredViewAsType(source, R.id.tv_register_activity, "field 'tvRegisterActivity'", TextView.class);
    target.etRecommendCode = Utils.findRequiredViewAsType(source, R.id.et_recommend_code, "field 'etRecommendCode'", EditText.class);
    target.btUrNext = Utils.findRequiredViewAsType(source, R.id.bt_ur_next, "field 'btUrNext'", Button.class);
    // Each listener is a ButterKnife DebouncingOnClickListener, which ignores rapid repeat clicks,
    // so a double tap on Next does not start two checks.
    View view;
    // This view is bound only for its click, so onViewClicked gets it as the ll_country_prefix
    // case.
    view = Utils.findRequiredView(source, R.id.ll_country_prefix, "method 'onViewClicked'");
    llCountryPrefixView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The same view as the llRegisterOrigin field, looked up a second time to attach its listener.
    view = Utils.findRequiredView(source, R.id.ll_register_origin, "method 'onViewClicked'");
    llRegisterOriginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_register_activity_select is the clickable selector. The ll_register_activity field is the
    // section that shows or hides, and getRegisterActivityInfoSuccess anchors the popup to it.
    view = Utils.findRequiredView(source, R.id.ll_register_activity_select, "method 'onViewClicked'");
    llRegisterActivitySelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Next is both the btUrNext field, which enableNext and disableNext toggle, and a click source
    // that leads to the presenter's mode-specific check.
    view = Utils.findRequiredView(source, R.id.bt_ur_next, "method 'onViewClicked'");
    btUrNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterStepOneFragment target = this.target;
    // A second unbind throws, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared so the fragment holds no views once its layout is released. After this,
    // any view method the presenter calls would hit a null field.
    target.toolbarLeft = null;
    target.toolbarTitle = null;
    target.tvNumberPhonePrefix = null;
    target.etUrPhonenumber = null;
    target.llRegisterOrigin = null;
    target.tvRegisterOrigin = null;
    target.llFriendInvited = null;
    target.rgRecommendedType = null;
    target.etMemberId = null;
    target.llRegisterActivity = null;
    target.tvRegisterActivity = null;
    target.etRecommendCode = null;
    target.btUrNext = null;
    // Listeners are removed so the views no longer reference the fragment through the click
    // lambdas.
    llCountryPrefixView.setOnClickListener(null);
    llCountryPrefixView = null;
    llRegisterOriginView.setOnClickListener(null);
    llRegisterOriginView = null;
    llRegisterActivitySelectView.setOnClickListener(null);
    llRegisterActivitySelectView = null;
    btUrNextView.setOnClickListener(null);
    btUrNextView = null;
  }
}
