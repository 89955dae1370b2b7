/*
 * Connects EShopAddActivity's annotated view fields to the inflated layout. A constructor looks up
 * each view by id, checks its type and assigns it to the matching field. unbind later nulls the
 * same fields and clears the target, and it may run only once per binding. ButterKnife.bind(this)
 * in the activity creates this object.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ch.ielse.view.SwitchView;

import com.ralsavan.country.seller.R;

public class EShopAddActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and unbind uses null here to mean the bindings are
   * already cleared.
   */
  private EShopAddActivity target;

  @UiThread
  public EShopAddActivity_ViewBinding(EShopAddActivity target) {
    // Searches the window's decor view, so any view anywhere in the activity's window can satisfy
    // an id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EShopAddActivity_ViewBinding(EShopAddActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is absent from the source or the view is not of the
    // given class. The description string names the field in that error. All 22 ids below must
    // therefore exist in the layout with compatible types, or construction fails.
    target.toolbarLeft = Utils.findRequiredViewAsType(source, R.id.toolbar_left, "field 'toolbarLeft'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mRlLogo = Utils.findRequiredViewAsType(source, R.id.activity_eshop_add__rl_logo, "field 'mRlLogo'", RelativeLayout.class);
    target.mIvLogo = Utils.findRequiredViewAsType(source, R.id.activity_eshop_add_iv_logo, "field 'mIvLogo'", ImageView.class);
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.activity_eshop_add_et_name, "field 'mEtName'", EditText.class);
    target.mRlIndustry = Utils.findRequiredViewAsType(source, R.id.activity_eshop_add_rl_industry, "field 'mRlIndustry'", RelativeLayout.class);
    target.mTvCategory = Utils.findRequiredViewAsType(source, R.id.activity_eshop_add_tv_category, "field 'mTvCategory'", TextView.class);
    target.mRlRegion = Utils.findRequiredViewAsType(source, R.id.activity_eshop_add_rl_region, "field 'mRlRegion'", RelativeLayout.class);
    target.mTvRegionDetail = Utils.findRequiredViewAsType(source, R.id.activity_eshop_add_tv_region_detail, "field 'mTvRegionDetail'", TextView.class);
    // The physical-store switch must be a SwitchView from the ch.ielse library; a different widget
    // under this id fails the type check.
    target.mSv = Utils.findRequiredViewAsType(source, R.id.activity_eshop_add_sv_physical_store, "field 'mSv'", SwitchView.class);
    target.mRlReceiveAccount = Utils.findRequiredViewAsType(source, R.id.activity_eshop_add_rl_receive_account, "field 'mRlReceiveAccount'", RelativeLayout.class);
    target.mTvReceiveAccountDetail = Utils.findRequiredViewAsType(source, R.id.activity_eshop_add_tv_receive_account_detail, "field 'mTvReceiveAccountDetail'", TextView.class);
    target.mEtFirstName = Utils.findRequiredViewAsType(source, R.id.activity_eshop_add_et_first_name, "field 'mEtFirstName'", EditText.class);
    target.mEtLastName = Utils.findRequiredViewAsType(source, R.id.activity_eshop_add_et_last_name, "field 'mEtLastName'", EditText.class);
    target.mEtMobile = Utils.findRequiredViewAsType(source, R.id.activity_eshop_add_et_mobile, "field 'mEtMobile'", EditText.class);
    target.mEtWhatsapp = Utils.findRequiredViewAsType(source, R.id.activity_eshop_add_et_whatsapp, "field 'mEtWhatsapp'", EditText.class);
    target.mRlTick = Utils.findRequiredViewAsType(source, R.id.activity_eshop_add_rl_tick, "field 'mRlTick'", RelativeLayout.class);
    target.mIvTick = Utils.findRequiredViewAsType(source, R.id.activity_eshop_add_iv_tick, "field 'mIvTick'", ImageView.class);
    target.mTvAgreement = Utils.findRequiredViewAsType(source, R.id.activity_eshop_add_tv_agreement, "field 'mTvAgreement'", TextView.class);
    target.mRlMobilePrefix = Utils.findRequiredViewAsType(source, R.id.activity_eshop_add_rl_mobile_prefix, "field 'mRlMobilePrefix'", RelativeLayout.class);
    target.mTvMobilePrefix = Utils.findRequiredViewAsType(source, R.id.activity_eshop_add_tv_mobile_prefix, "field 'mTvMobilePrefix'", TextView.class);
  }

  @Override
  public void unbind() {
    EShopAddActivity target = this.target;
    // A second call to unbind fails fast instead of silently nulling fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so this binding no longer refers to the activity
    // once it has been released.
    this.target = null;

    // After this point every bound field on the activity reads null, so code that touches views
    // after unbinding must check for null first.
    target.toolbarLeft = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.mRlLogo = null;
    target.mIvLogo = null;
    target.mEtName = null;
    target.mRlIndustry = null;
    target.mTvCategory = null;
    target.mRlRegion = null;
    target.mTvRegionDetail = null;
    target.mSv = null;
    target.mRlReceiveAccount = null;
    target.mTvReceiveAccountDetail = null;
    target.mEtFirstName = null;
    target.mEtLastName = null;
    target.mEtMobile = null;
    target.mEtWhatsapp = null;
    target.mRlTick = null;
    target.mIvTick = null;
    target.mTvAgreement = null;
    target.mRlMobilePrefix = null;
    target.mTvMobilePrefix = null;
  }
}
