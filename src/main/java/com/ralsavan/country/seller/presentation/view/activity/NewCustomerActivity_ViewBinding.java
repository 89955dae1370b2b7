/*
 * Connects NewCustomerActivity to its layout views for ButterKnife. The constructor looks up each
 * view by id, casts it into the matching activity field, and gives four clickable views listeners
 * that forward to the activity's onClick. Those four views are also held here so unbind can remove
 * their listeners, and unbind nulls every bound field. Binding must run after the layout is set,
 * because every lookup is required and throws when a view is missing or of the wrong type.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class NewCustomerActivity_ViewBinding implements Unbinder {
  private NewCustomerActivity target;

  /**
   * Clickable views held only so that unbind can detach their click listeners.
   */
  private View view2131297973;

  private View view2131297950;

  private View view2131298563;

  private View view2131296542;

  public NewCustomerActivity_ViewBinding(NewCustomerActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is absent or the view has the wrong type. The quoted field or
   * method name appears in the error message.
   */
  public NewCustomerActivity_ViewBinding(final NewCustomerActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarLeft = Utils.findRequiredViewAsType(source, R.id.toolbar_left, "field 'toolbarLeft'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.imgHeader = Utils.findRequiredViewAsType(source, R.id.img_header, "field 'imgHeader'", CircleImageView.class);
    target.ivItemSwitchSettingArrow = Utils.findRequiredViewAsType(source, R.id.iv_item_switch_setting_arrow, "field 'ivItemSwitchSettingArrow'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_user_header, "field 'rlUserHeader' and method 'onClick'");
    target.rlUserHeader = Utils.castView(view, R.id.rl_user_header, "field 'rlUserHeader'", RelativeLayout.class);
    view2131297973 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap on a row or
    // on submit reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etMobilePhone = Utils.findRequiredViewAsType(source, R.id.et_mobile_phone, "field 'etMobilePhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_number_phone_prefix, "field 'tvNumberPhonePrefix' and method 'onClick'");
    target.tvNumberPhonePrefix = Utils.castView(view, R.id.tv_number_phone_prefix, "field 'tvNumberPhonePrefix'", TextView.class);
    view2131298563 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etFirstName = Utils.findRequiredViewAsType(source, R.id.et_first_name, "field 'etFirstName'", EditText.class);
    target.etLastName = Utils.findRequiredViewAsType(source, R.id.et_last_name, "field 'etLastName'", EditText.class);
    target.tvRegion = Utils.findRequiredViewAsType(source, R.id.tv_region, "field 'tvRegion'", TextView.class);
    target.tvBalanceAccount = Utils.findRequiredViewAsType(source, R.id.tv_balance_account, "field 'tvBalanceAccount'", TextView.class);
    target.rlIndustry = Utils.findRequiredViewAsType(source, R.id.rl_industry, "field 'rlIndustry'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_ur_submit, "field 'btUrSubmit' and method 'onClick'");
    target.btUrSubmit = Utils.castView(view, R.id.bt_ur_submit, "field 'btUrSubmit'", Button.class);
    view2131296542 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rgNewCustomerSex = Utils.findRequiredViewAsType(source, R.id.rg_new_customer_sex, "field 'rgNewCustomerSex'", RadioGroup.class);
    // The region row has no field in the activity, only a click handler, so its lookup message
    // names just the method.
    view = Utils.findRequiredView(source, R.id.rl_region, "method 'onClick'");
    view2131297950 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Can be called only once; a second call finds target null and throws IllegalStateException.
   * Clearing the fields and listeners stops the binding from holding on to the views or the
   * activity.
   */
  @Override
  public void unbind() {
    NewCustomerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarLeft = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.toolbar = null;
    target.imgHeader = null;
    target.ivItemSwitchSettingArrow = null;
    target.rlUserHeader = null;
    target.etMobilePhone = null;
    target.tvNumberPhonePrefix = null;
    target.etFirstName = null;
    target.etLastName = null;
    target.tvRegion = null;
    target.tvBalanceAccount = null;
    target.rlIndustry = null;
    target.btUrSubmit = null;
    target.rgNewCustomerSex = null;

    view2131297973.setOnClickListener(null);
    view2131297973 = null;
    view2131298563.setOnClickListener(null);
    view2131298563 = null;
    view2131296542.setOnClickListener(null);
    view2131296542 = null;
    view2131297950.setOnClickListener(null);
    view2131297950 = null;
  }
}
