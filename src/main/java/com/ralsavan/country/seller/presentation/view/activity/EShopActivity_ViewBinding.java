/*
 * Finds every view EShopActivity declares by id inside a source view, writes each one into the
 * activity's fields, and wires eight clickable rows and buttons to the single target.onViewClicked
 * handler. The constructor must run after the content view is set, because each lookup is required
 * and fails at once when an id is missing or the view has another class. The eight viewXxx fields
 * keep the clickable views so that unbind() can detach their listeners. unbind() then nulls every
 * field the constructor set and may be called only once per binding.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import ch.ielse.view.SwitchView;
import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.framework.view.imagePicker.SelectImageView;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * ButterKnife binding of EShopActivity: its view fields and click handlers, cleared again in unbind().
 */
public class EShopActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind(). A null here marks the binding as spent, and
   * that is how a second unbind() call is detected.
   */
  private EShopActivity target;
  /**
   * This field and the seven after it each keep one view that received a click listener. unbind()
   * uses them to set each listener back to null, without depending on the activity's fields, which
   * it nulls first.
   */
  private View viewBtSubmit;
  private View viewRlCountry;
  private View viewRlEshopType;
  private View viewRlReceiverAccount;
  private View viewTvPhonePrefix;
  private View viewRlShopLogo;
  private View viewRlRegion;
  private View viewRlIndustry;

  @UiThread
  public EShopActivity_ViewBinding(EShopActivity target) {
    // The window's decor view is the search root, so ids are looked up across the whole window.
    // Calling this before the content view is set makes the first required lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EShopActivity_ViewBinding(final EShopActivity target, View source) {
    this.target = target;

    // Reused for each clickable view. It holds the raw View between findRequiredView and the cast,
    // and is then stored in the matching viewXxx field.
    View view;
    // Each findRequiredViewAsType throws IllegalStateException when the id is absent or the view
    // is not of the given class. The message quotes the description, for example field
    // 'toolbarTitle', so a layout change fails here rather than as a later NullPointerException.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarLeft = Utils.findRequiredViewAsType(source, R.id.toolbar_left, "field 'toolbarLeft'", ImageView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.flMainContent = Utils.findRequiredViewAsType(source, R.id.fl_main_content, "field 'flMainContent'", FrameLayout.class);
    target.tvEshopType = Utils.findRequiredViewAsType(source, R.id.tv_eshop_type, "field 'tvEshopType'", TextView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.etShopName = Utils.findRequiredViewAsType(source, R.id.et_shop_name, "field 'etShopName'", EditText.class);
    target.ivShopNameArrow = Utils.findRequiredViewAsType(source, R.id.iv_shop_name_arrow, "field 'ivShopNameArrow'", ImageView.class);
    target.tvFirstName = Utils.findRequiredViewAsType(source, R.id.tv_first_name, "field 'tvFirstName'", TextView.class);
    target.etFirstName = Utils.findRequiredViewAsType(source, R.id.et_first_name, "field 'etFirstName'", EditText.class);
    target.ivFirstNameArrow = Utils.findRequiredViewAsType(source, R.id.iv_first_name_arrow, "field 'ivFirstNameArrow'", ImageView.class);
    target.tvLastName = Utils.findRequiredViewAsType(source, R.id.tv_last_name, "field 'tvLastName'", TextView.class);
    target.etLastName = Utils.findRequiredViewAsType(source, R.id.et_last_name, "field 'etLastName'", EditText.class);
    target.ivLastNameArrow = Utils.findRequiredViewAsType(source, R.id.iv_last_name_arrow, "field 'ivLastNameArrow'", ImageView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    target.ivEmailArrow = Utils.findRequiredViewAsType(source, R.id.iv_email_arrow, "field 'ivEmailArrow'", ImageView.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.ivMibileArrow = Utils.findRequiredViewAsType(source, R.id.iv_mibile_arrow, "field 'ivMibileArrow'", ImageView.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
    target.tvWhatsapps = Utils.findRequiredViewAsType(source, R.id.tv_whatsapps, "field 'tvWhatsapps'", TextView.class);
    target.ivWhatsappArrow = Utils.findRequiredViewAsType(source, R.id.iv_whatsapp_arrow, "field 'ivWhatsappArrow'", ImageView.class);
    target.etWhatsapp = Utils.findRequiredViewAsType(source, R.id.et_whatsapp, "field 'etWhatsapp'", EditText.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.ivAddressArrow = Utils.findRequiredViewAsType(source, R.id.iv_address_arrow, "field 'ivAddressArrow'", ImageView.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.ivRegionArrow = Utils.findRequiredViewAsType(source, R.id.iv_region_arrow, "field 'ivRegionArrow'", ImageView.class);
    // Clickable views take two steps. findRequiredView fetches the plain View, with a description
    // naming both the field and the method, and castView narrows it to RelativeLayout for the
    // field. The uncast view gets the listener and is kept for unbind().
    view = Utils.findRequiredView(source, R.id.rl_region, "field 'rlRegion' and method 'onViewClicked'");
    target.rlRegion = Utils.castView(view, R.id.rl_region, "field 'rlRegion'", RelativeLayout.class);
    viewRlRegion = view;
    // DebouncingOnClickListener forwards to doClick only when no other debounced click was handled
    // in the same frame, so a fast double tap reaches onViewClicked once. The debounce state is
    // shared across listeners, so a second tap on a different debounced view in that frame is
    // dropped too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners call this same method, so which view was tapped is known only from
        // p0's id.
        target.onViewClicked(p0);
      }
    });
    target.ivIndustryArrow = Utils.findRequiredViewAsType(source, R.id.iv_industry_arrow, "field 'ivIndustryArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_industry, "field 'rlIndustry' and method 'onViewClicked'");
    target.rlIndustry = Utils.castView(view, R.id.rl_industry, "field 'rlIndustry'", RelativeLayout.class);
    viewRlIndustry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etWechat = Utils.findRequiredViewAsType(source, R.id.et_wechat, "field 'etWechat'", EditText.class);
    target.etqq = Utils.findRequiredViewAsType(source, R.id.et_qq, "field 'etqq'", EditText.class);
    target.tvShopLogo = Utils.findRequiredViewAsType(source, R.id.tv_shop_logo, "field 'tvShopLogo'", TextView.class);
    target.ivShopLogo = Utils.findRequiredViewAsType(source, R.id.iv_shop_logo, "field 'ivShopLogo'", ImageView.class);
    target.ivShopLogoArrow = Utils.findRequiredViewAsType(source, R.id.iv_shop_logo_arrow, "field 'ivShopLogoArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_shop_logo, "field 'rlShopLogo' and method 'onViewClicked'");
    target.rlShopLogo = Utils.castView(view, R.id.rl_shop_logo, "field 'rlShopLogo'", RelativeLayout.class);
    viewRlShopLogo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.svPhysicalStore = Utils.findRequiredViewAsType(source, R.id.sv_physical_store, "field 'svPhysicalStore'", SwitchView.class);
    target.llPhysicalStorePicsContainer = Utils.findRequiredViewAsType(source, R.id.ll_physical_store_pics_container, "field 'llPhysicalStorePicsContainer'", LinearLayout.class);
    target.tvSelectedRegion = Utils.findRequiredViewAsType(source, R.id.tv_selected_region, "field 'tvSelectedRegion'", TextView.class);
    target.tvSelectedIndustry = Utils.findRequiredViewAsType(source, R.id.tv_selected_industry, "field 'tvSelectedIndustry'", TextView.class);
    target.cbAgree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'cbAgree'", CheckBox.class);
    // The submit button follows the same two-step pattern, cast to Button. cbAgree, bound just
    // before it, has no listener of its own here.
    view = Utils.findRequiredView(source, R.id.bt_submit, "field 'btSubmit' and method 'onViewClicked'");
    target.btSubmit = Utils.castView(view, R.id.bt_submit, "field 'btSubmit'", Button.class);
    viewBtSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvReceiverAccount = Utils.findRequiredViewAsType(source, R.id.tv_receiver_account, "field 'tvReceiverAccount'", TextView.class);
    target.ivReceiverAccount = Utils.findRequiredViewAsType(source, R.id.iv_receiver_account, "field 'ivReceiverAccount'", ImageView.class);
    target.tvReceiverAccountSelected = Utils.findRequiredViewAsType(source, R.id.tv_receiver_account_selected, "field 'tvReceiverAccountSelected'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_receiver_account, "field 'rlReceiverAccount' and method 'onViewClicked'");
    target.rlReceiverAccount = Utils.castView(view, R.id.rl_receiver_account, "field 'rlReceiverAccount'", RelativeLayout.class);
    viewRlReceiverAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivPhsicalArrow = Utils.findRequiredViewAsType(source, R.id.iv_phsical_arrow, "field 'ivPhsicalArrow'", ImageView.class);
    target.sivSelectImage = Utils.findRequiredViewAsType(source, R.id.siv_select_image, "field 'sivSelectImage'", SelectImageView.class);
    target.ll_china_msg = Utils.findRequiredViewAsType(source, R.id.ll_china_msg, "field 'll_china_msg'", LinearLayout.class);
    // tv_phone_prefix is a TextView, yet it uses the same debounced listener, so it is both an
    // activity field and a source of onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_phone_prefix, "field 'tvPhonePrefix' and method 'onViewClicked'");
    target.tvPhonePrefix = Utils.castView(view, R.id.tv_phone_prefix, "field 'tvPhonePrefix'", TextView.class);
    viewTvPhonePrefix = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivCountrtLogo = Utils.findRequiredViewAsType(source, R.id.iv_countrt_logo, "field 'ivCountrtLogo'", CircleImageView.class);
    // The country row, like the others, is kept in viewRlCountry so its listener can be removed
    // even after target.rlCountry is nulled.
    view = Utils.findRequiredView(source, R.id.rl_country, "field 'rlCountry' and method 'onViewClicked'");
    target.rlCountry = Utils.castView(view, R.id.rl_country, "field 'rlCountry'", RelativeLayout.class);
    viewRlCountry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSelectedCountry = Utils.findRequiredViewAsType(source, R.id.tv_selected_country, "field 'tvSelectedCountry'", TextView.class);
    // rl_eshop_type is bound for its click only. The description names no field, the activity gets
    // no reference to it, and viewRlEshopType is the only place the view is held.
    view = Utils.findRequiredView(source, R.id.rl_eshop_type, "method 'onViewClicked'");
    viewRlEshopType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied to a local and the field is nulled before any clearing. A second call
    // therefore fails fast with IllegalStateException instead of clearing twice.
    EShopActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling drops the activity's references to its views, so code running after unbind sees null
    // rather than detached views. The list mirrors the constructor's assignments, so a field bound
    // there has to be nulled here as well.
    target.toolbarTitle = null;
    target.toolbarLeft = null;
    target.toolbarRight = null;
    target.toolbar = null;
    target.flMainContent = null;
    target.tvEshopType = null;
    target.tvShopName = null;
    target.etShopName = null;
    target.ivShopNameArrow = null;
    target.tvFirstName = null;
    target.etFirstName = null;
    target.ivFirstNameArrow = null;
    target.tvLastName = null;
    target.etLastName = null;
    target.ivLastNameArrow = null;
    target.tvEmail = null;
    target.ivEmailArrow = null;
    target.etEmail = null;
    target.tvMobile = null;
    target.ivMibileArrow = null;
    target.etMobile = null;
    target.tvWhatsapps = null;
    target.ivWhatsappArrow = null;
    target.etWhatsapp = null;
    target.tvAddress = null;
    target.ivAddressArrow = null;
    target.etAddress = null;
    target.ivRegionArrow = null;
    target.rlRegion = null;
    target.ivIndustryArrow = null;
    target.rlIndustry = null;
    target.etWechat = null;
    target.etqq = null;
    target.tvShopLogo = null;
    target.ivShopLogo = null;
    target.ivShopLogoArrow = null;
    target.rlShopLogo = null;
    target.svPhysicalStore = null;
    target.llPhysicalStorePicsContainer = null;
    target.tvSelectedRegion = null;
    target.tvSelectedIndustry = null;
    target.cbAgree = null;
    target.btSubmit = null;
    target.tvReceiverAccount = null;
    target.ivReceiverAccount = null;
    target.tvReceiverAccountSelected = null;
    target.rlReceiverAccount = null;
    target.ivPhsicalArrow = null;
    target.sivSelectImage = null;
    target.ll_china_msg = null;
    target.tvPhonePrefix = null;
    target.ivCountrtLogo = null;
    target.rlCountry = null;
    target.tvSelectedCountry = null;

    // The anonymous listeners hold target, so removing them stops a late click from reaching the
    // activity after unbind. They are removed through the kept views because the activity fields
    // are already null at this point.
    viewBtSubmit.setOnClickListener(null);
    viewBtSubmit = null;

    viewRlCountry.setOnClickListener(null);
    viewRlCountry = null;

    viewRlEshopType.setOnClickListener(null);
    viewRlEshopType = null;

    viewRlReceiverAccount.setOnClickListener(null);
    viewRlReceiverAccount = null;

    viewTvPhonePrefix.setOnClickListener(null);
    viewTvPhonePrefix = null;

    viewRlShopLogo.setOnClickListener(null);
    viewRlShopLogo = null;

    viewRlRegion.setOnClickListener(null);
    viewRlRegion = null;

    viewRlIndustry.setOnClickListener(null);
    viewRlIndustry = null;
  }
}
