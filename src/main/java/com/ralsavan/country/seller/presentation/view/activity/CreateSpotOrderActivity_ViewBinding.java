/*
 * Binds the view fields of a CreateSpotOrderActivity to views in its layout and sends clicks on
 * some of those views to the activity's onClickButton or onClick handler. The constructor looks up
 * each view by resource id under a root view and casts it to the field's type. It also keeps each
 * click-bound view in a private field of its own, so that unbind can detach the listeners later.
 * unbind reverses the work: it nulls every activity field it set and then removes every listener
 * it added. After unbind the object is spent, and a second unbind call throws.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements Butter Knife's Unbinder, so the activity can hold this object and call unbind when
 * its views should be released.
 */
public class CreateSpotOrderActivity_ViewBinding implements Unbinder {
  /**
   * The activity receiving the bindings. unbind sets it to null, and a null value here is how a
   * later unbind call knows the bindings are already gone.
   */
  private CreateSpotOrderActivity target;

  /**
   * Each field in this group holds the raw view that got a click listener in the constructor.
   * unbind can then detach the listener directly from these fields, after it has already cleared
   * the activity's fields. tvSelectMyCustomerView and rlSalesmanView have no matching activity
   * field, so these fields are their only reference.
   */
  private View tvSearchView;
  private View ivNewCustomerView;
  private View tvNumberPhonePrefixView;
  private View btnEditCustomerView;
  private View btnDeleteCustomerView;
  private View tvSelectProductsView;
  private View tvScanToselectView;
  private View rlTransactionTimeView;
  private View rlDeliveryWayView;
  private View rlAppointmentTimeView;
  private View btnEditDeliveryView;
  private View btnDeleteDeliveryView;
  private View rlPaymentWayView;
  private View rlBalanceAccountView;
  private View btUrSubmitView;
  private View tvAccountsOfReceivableView;
  private View tvSelectMyCustomerView;
  private View rlSalesmanView;

  /**
   * Uses the window's decor view as the lookup root. The activity's content must already be set
   * when this runs; otherwise the required lookups find nothing and throw.
   */
  public CreateSpotOrderActivity_ViewBinding(CreateSpotOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Works through the layout in a fixed order. If any id is missing from the source tree, or a
   * found view is not of the expected class, Utils throws an IllegalStateException that quotes the
   * description string. Fields assigned before the failing line stay set, and no further listeners
   * are added.
   */
  public CreateSpotOrderActivity_ViewBinding(final CreateSpotOrderActivity target,
                                             View source) {
    this.target = target;

    // A scratch variable reused for every click-bound view. It carries the uncast view from the
    // lookup to the cast, then to the stored field and the listener.
    View view;
    // findRequiredViewAsType combines the lookup and the cast in one call. Its string names the
    // field, so an error message points at the field rather than just the numeric id.
    target.toolbarLeft = Utils.findRequiredViewAsType(source, R.id.toolbar_left, "field 'toolbarLeft'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Click-bound views take two steps, a lookup and then castView, because the uncast view is
    // also needed to store it and to attach a listener. The description string names both the
    // field and the handler, so a failure message covers both uses.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClickButton'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    // Every listener is a DebouncingOnClickListener, which in Butter Knife drops a click that
    // follows too closely after a previous bound click. Several views share one handler, and the
    // clicked view passed as p0 is the only thing telling the handler which view fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButton(p0);
      }
    });
    target.ivSearchConfirm = Utils.findRequiredViewAsType(source, R.id.iv_search_confirm, "field 'ivSearchConfirm'", ImageView.class);
    target.etSearchConditionSupplier = Utils.findRequiredViewAsType(source, R.id.et_search_condition_supplier, "field 'etSearchConditionSupplier'", EditText.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    // The field is bound as a RelativeLayout, so the element with this id in the layout must be a
    // RelativeLayout or a subclass of it; otherwise the cast throws during binding.
    target.ivSupplySearch = Utils.findRequiredViewAsType(source, R.id.iv_supply_search, "field 'ivSupplySearch'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_new_customer, "field 'ivNewCustomer' and method 'onClickButton'");
    // The customer avatar button is cast to CircleImageView from the hdodenhof library. Replacing
    // that element in the layout with a plain ImageView would make this cast fail.
    target.ivNewCustomer = Utils.castView(view, R.id.iv_new_customer, "field 'ivNewCustomer'", CircleImageView.class);
    ivNewCustomerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButton(p0);
      }
    });
    target.etNewCustomerFirstName = Utils.findRequiredViewAsType(source, R.id.et_new_customer_first_name, "field 'etNewCustomerFirstName'", EditText.class);
    target.etNewCustomerLastName = Utils.findRequiredViewAsType(source, R.id.et_new_customer_last_name, "field 'etNewCustomerLastName'", EditText.class);
    target.rbMale = Utils.findRequiredViewAsType(source, R.id.rb_male, "field 'rbMale'", RadioButton.class);
    target.rbFamale = Utils.findRequiredViewAsType(source, R.id.rb_famale, "field 'rbFamale'", RadioButton.class);
    target.rgNewCustomerSex = Utils.findRequiredViewAsType(source, R.id.rg_new_customer_sex, "field 'rgNewCustomerSex'", RadioGroup.class);
    target.etMobilePhone = Utils.findRequiredViewAsType(source, R.id.et_mobile_phone, "field 'etMobilePhone'", EditText.class);
    // The phone-prefix text is clickable and goes to onClickButton, the same handler as the search
    // and customer buttons.
    view = Utils.findRequiredView(source, R.id.tv_number_phone_prefix, "field 'tvNumberPhonePrefix' and method 'onClickButton'");
    target.tvNumberPhonePrefix = Utils.castView(view, R.id.tv_number_phone_prefix, "field 'tvNumberPhonePrefix'", TextView.class);
    tvNumberPhonePrefixView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButton(p0);
      }
    });
    target.llNewCustomer = Utils.findRequiredViewAsType(source, R.id.ll_new_customer, "field 'llNewCustomer'", LinearLayout.class);
    target.civUserImage = Utils.findRequiredViewAsType(source, R.id.civ_user_image, "field 'civUserImage'", CircleImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvContactPhone = Utils.findRequiredViewAsType(source, R.id.tv_contact_phone, "field 'tvContactPhone'", TextView.class);
    target.tvContactAddress = Utils.findRequiredViewAsType(source, R.id.tv_contact_address, "field 'tvContactAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_edit_customer, "field 'btnEditCustomer' and method 'onClickButton'");
    target.btnEditCustomer = Utils.castView(view, R.id.btn_edit_customer, "field 'btnEditCustomer'", TextView.class);
    btnEditCustomerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButton(p0);
      }
    });
    // The delete-customer control is an ImageView, while the edit control above is a TextView.
    // Both still go to the same onClickButton handler.
    view = Utils.findRequiredView(source, R.id.btn_delete_customer, "field 'btnDeleteCustomer' and method 'onClickButton'");
    target.btnDeleteCustomer = Utils.castView(view, R.id.btn_delete_customer, "field 'btnDeleteCustomer'", ImageView.class);
    btnDeleteCustomerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButton(p0);
      }
    });
    target.rlCustomer = Utils.findRequiredViewAsType(source, R.id.rl_customer, "field 'rlCustomer'", RelativeLayout.class);
    // From here on, the product, time, delivery, payment, balance and receivable rows go to
    // onClick rather than onClickButton. Which handler a view uses decides which activity method
    // must recognise it.
    view = Utils.findRequiredView(source, R.id.tv_select_products, "field 'tvSelectProducts' and method 'onClick'");
    target.tvSelectProducts = Utils.castView(view, R.id.tv_select_products, "field 'tvSelectProducts'", TextView.class);
    tvSelectProductsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_scan_toselect, "field 'tvScanToselect' and method 'onClick'");
    target.tvScanToselect = Utils.castView(view, R.id.tv_scan_toselect, "field 'tvScanToselect'", TextView.class);
    tvScanToselectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.gapText = Utils.findRequiredViewAsType(source, R.id.gap_text, "field 'gapText'", TextView.class);
    target.rlAddProduct = Utils.findRequiredViewAsType(source, R.id.rl_add_product, "field 'rlAddProduct'", RelativeLayout.class);
    target.tvBarHint = Utils.findRequiredViewAsType(source, R.id.tv_bar_hint, "field 'tvBarHint'", TextView.class);
    target.tvSelectedGoodsAmount = Utils.findRequiredViewAsType(source, R.id.tv_selected_goods_amount, "field 'tvSelectedGoodsAmount'", TextView.class);
    target.isMust5 = Utils.findRequiredViewAsType(source, R.id.is_must5, "field 'isMust5'", TextView.class);
    // The field name and the layout id differ: etExpressCost is filled from et_logistics_fee.
    // Renaming either one means updating this line by hand.
    target.etExpressCost = Utils.findRequiredViewAsType(source, R.id.et_logistics_fee, "field 'etExpressCost'", EditText.class);
    target.isMust = Utils.findRequiredViewAsType(source, R.id.is_must, "field 'isMust'", TextView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
    target.tvTransactionTime = Utils.findRequiredViewAsType(source, R.id.tv_transaction_time, "field 'tvTransactionTime'", TextView.class);
    // The transaction-time row is bound twice. Its text view above is only a display field, while
    // the surrounding RelativeLayout receives the click.
    view = Utils.findRequiredView(source, R.id.rl_transaction_time, "field 'rlTransactionTime' and method 'onClick'");
    target.rlTransactionTime = Utils.castView(view, R.id.rl_transaction_time, "field 'rlTransactionTime'", RelativeLayout.class);
    rlTransactionTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.isMust11 = Utils.findRequiredViewAsType(source, R.id.is_must11, "field 'isMust11'", TextView.class);
    target.imageView10 = Utils.findRequiredViewAsType(source, R.id.imageView10, "field 'imageView10'", ImageView.class);
    target.tvDeliveryWay = Utils.findRequiredViewAsType(source, R.id.tv_delivery_way, "field 'tvDeliveryWay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_delivery_way, "field 'rlDeliveryWay' and method 'onClick'");
    target.rlDeliveryWay = Utils.castView(view, R.id.rl_delivery_way, "field 'rlDeliveryWay'", RelativeLayout.class);
    rlDeliveryWayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPickupWays = Utils.findRequiredViewAsType(source, R.id.tv_pickup_ways, "field 'tvPickupWays'", TextView.class);
    target.titleConsignee = Utils.findRequiredViewAsType(source, R.id.title_consignee, "field 'titleConsignee'", TextView.class);
    target.titleSelfPickup = Utils.findRequiredViewAsType(source, R.id.title_self_pickup, "field 'titleSelfPickup'", TextView.class);
    target.tvConsignee = Utils.findRequiredViewAsType(source, R.id.tv_consignee, "field 'tvConsignee'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvPhoneAndMobile = Utils.findRequiredViewAsType(source, R.id.tv_phone_and_mobile, "field 'tvPhoneAndMobile'", TextView.class);
    target.tvNewCustomer = Utils.findRequiredViewAsType(source, R.id.tv_new_customer, "field 'tvNewCustomer'", TextView.class);
    target.etPickupPerson = Utils.findRequiredViewAsType(source, R.id.et_pickup_person, "field 'etPickupPerson'", EditText.class);
    target.etReceiveMobile = Utils.findRequiredViewAsType(source, R.id.et_receive_mobile, "field 'etReceiveMobile'", EditText.class);
    target.isMust14 = Utils.findRequiredViewAsType(source, R.id.is_must14, "field 'isMust14'", TextView.class);
    target.imageView42 = Utils.findRequiredViewAsType(source, R.id.imageView42, "field 'imageView42'", ImageView.class);
    target.tvAppointmentTime = Utils.findRequiredViewAsType(source, R.id.tv_appointment_time, "field 'tvAppointmentTime'", TextView.class);
    // The appointment-time row follows the same split as the transaction-time row: the text view
    // above shows the value, and this container takes the click and routes it to onClick.
    view = Utils.findRequiredView(source, R.id.rl_appointment_time, "field 'rlAppointmentTime' and method 'onClick'");
    target.rlAppointmentTime = Utils.castView(view, R.id.rl_appointment_time, "field 'rlAppointmentTime'", RelativeLayout.class);
    rlAppointmentTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llSelfPickupInputGroup = Utils.findRequiredViewAsType(source, R.id.ll_self_pickup_input_group, "field 'llSelfPickupInputGroup'", LinearLayout.class);
    // The edit and delete delivery controls are both TextViews and go to onClickButton, not to
    // onClick like the delivery-way row above them.
    view = Utils.findRequiredView(source, R.id.btn_edit_delivery, "field 'btnEditDelivery' and method 'onClickButton'");
    target.btnEditDelivery = Utils.castView(view, R.id.btn_edit_delivery, "field 'btnEditDelivery'", TextView.class);
    btnEditDeliveryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButton(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete_delivery, "field 'btnDeleteDelivery' and method 'onClickButton'");
    target.btnDeleteDelivery = Utils.castView(view, R.id.btn_delete_delivery, "field 'btnDeleteDelivery'", TextView.class);
    btnDeleteDeliveryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButton(p0);
      }
    });
    target.llDeliveryWay = Utils.findRequiredViewAsType(source, R.id.ll_delivery_way, "field 'llDeliveryWay'", LinearLayout.class);
    // findRequiredView is used here without a cast, so any view class with this id is accepted.
    // The activity field therefore has to accept a plain View.
    target.gapDeliveryWays = Utils.findRequiredView(source, R.id.gap_delivery_ways, "field 'gapDeliveryWays'");
    target.isMust8 = Utils.findRequiredViewAsType(source, R.id.is_must8, "field 'isMust8'", TextView.class);
    target.imageView7 = Utils.findRequiredViewAsType(source, R.id.imageView7, "field 'imageView7'", ImageView.class);
    target.tvPaymentWay = Utils.findRequiredViewAsType(source, R.id.tv_payment_way, "field 'tvPaymentWay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_payment_way, "field 'rlPaymentWay' and method 'onClick'");
    target.rlPaymentWay = Utils.castView(view, R.id.rl_payment_way, "field 'rlPaymentWay'", RelativeLayout.class);
    rlPaymentWayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.isMust10 = Utils.findRequiredViewAsType(source, R.id.is_must10, "field 'isMust10'", TextView.class);
    target.imageView6 = Utils.findRequiredViewAsType(source, R.id.imageView6, "field 'imageView6'", ImageView.class);
    target.tvBalanceAccount = Utils.findRequiredViewAsType(source, R.id.tv_balance_account, "field 'tvBalanceAccount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_balance_account, "field 'rlBalanceAccount' and method 'onClick'");
    target.rlBalanceAccount = Utils.castView(view, R.id.rl_balance_account, "field 'rlBalanceAccount'", RelativeLayout.class);
    rlBalanceAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etPostscript = Utils.findRequiredViewAsType(source, R.id.et_postscript, "field 'etPostscript'", EditText.class);
    target.etActualPayment = Utils.findRequiredViewAsType(source, R.id.et_actual_payment, "field 'etActualPayment'", EditText.class);
    // The submit field btUrSubmit is bound to the id tv_done, so the layout id does not match the
    // field name. Taps on it go to onClickButton.
    view = Utils.findRequiredView(source, R.id.tv_done, "field 'btUrSubmit' and method 'onClickButton'");
    target.btUrSubmit = Utils.castView(view, R.id.tv_done, "field 'btUrSubmit'", TextView.class);
    btUrSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButton(p0);
      }
    });
    target.tvSalesman = Utils.findRequiredViewAsType(source, R.id.tv_salesman, "field 'tvSalesman'", TextView.class);
    target.rvSelectedGoods = Utils.findRequiredViewAsType(source, R.id.rv_selected_goods, "field 'rvSelectedGoods'", RecyclerView.class);
    // The rllLogistics field is bound to the id rl_logistics and must be a RelativeLayout.
    target.rllLogistics = Utils.findRequiredViewAsType(source, R.id.rl_logistics, "field 'rllLogistics'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_accounts_of_receivable, "field 'tvAccountsOfReceivable' and method 'onClick'");
    target.tvAccountsOfReceivable = Utils.castView(view, R.id.tv_accounts_of_receivable, "field 'tvAccountsOfReceivable'", TextView.class);
    tvAccountsOfReceivableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The description string names only a method, because this view gets a click listener but no
    // activity field. Its only reference is tvSelectMyCustomerView, which unbind uses to detach
    // the listener.
    view = Utils.findRequiredView(source, R.id.tv_select_my_customer, "method 'onClick'");
    tvSelectMyCustomerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The salesman row is also click-only, with no activity field, and goes to onClickButton. The
    // tvSalesman text set above is a separate view.
    view = Utils.findRequiredView(source, R.id.rl_salesman, "method 'onClickButton'");
    rlSalesmanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButton(p0);
      }
    });
  }

  /**
   * Call this once when the activity's views are no longer needed. It first clears the activity's
   * references and then removes the listeners this object attached.
   */
  @Override
  public void unbind() {
    CreateSpotOrderActivity target = this.target;
    // A second call, or a call after a constructor that failed before completing, fails here.
    // Nothing is cleared twice, but the caller must not invoke unbind again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Only the local copy is used from here on. Nulling the field first means any later unbind
    // call sees the cleared state, even if a line below throws.
    this.target = null;

    // Each field assigned in the constructor is set back to null, so the activity no longer holds
    // these views. Activity code that reads them after unbind will get a NullPointerException.
    target.toolbarLeft = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.toolbar = null;
    target.tvSearch = null;
    target.ivSearchConfirm = null;
    target.etSearchConditionSupplier = null;
    target.rlSearch = null;
    target.ivSupplySearch = null;
    target.ivNewCustomer = null;
    target.etNewCustomerFirstName = null;
    target.etNewCustomerLastName = null;
    target.rbMale = null;
    target.rbFamale = null;
    target.rgNewCustomerSex = null;
    target.etMobilePhone = null;
    target.tvNumberPhonePrefix = null;
    target.llNewCustomer = null;
    target.civUserImage = null;
    target.tvUserName = null;
    target.tvContactPhone = null;
    target.tvContactAddress = null;
    target.btnEditCustomer = null;
    target.btnDeleteCustomer = null;
    target.rlCustomer = null;
    target.tvSelectProducts = null;
    target.tvScanToselect = null;
    target.gapText = null;
    target.rlAddProduct = null;
    target.tvBarHint = null;
    target.tvSelectedGoodsAmount = null;
    target.isMust5 = null;
    target.etExpressCost = null;
    target.isMust = null;
    target.textView = null;
    target.imageView2 = null;
    target.tvTransactionTime = null;
    target.rlTransactionTime = null;
    target.isMust11 = null;
    target.imageView10 = null;
    target.tvDeliveryWay = null;
    target.rlDeliveryWay = null;
    target.tvPickupWays = null;
    target.titleConsignee = null;
    target.titleSelfPickup = null;
    target.tvConsignee = null;
    target.tvAddress = null;
    target.tvPhoneAndMobile = null;
    target.tvNewCustomer = null;
    target.etPickupPerson = null;
    target.etReceiveMobile = null;
    target.isMust14 = null;
    target.imageView42 = null;
    target.tvAppointmentTime = null;
    target.rlAppointmentTime = null;
    target.llSelfPickupInputGroup = null;
    target.btnEditDelivery = null;
    target.btnDeleteDelivery = null;
    target.llDeliveryWay = null;
    target.gapDeliveryWays = null;
    target.isMust8 = null;
    target.imageView7 = null;
    target.tvPaymentWay = null;
    target.rlPaymentWay = null;
    target.isMust10 = null;
    target.imageView6 = null;
    target.tvBalanceAccount = null;
    target.rlBalanceAccount = null;
    target.etPostscript = null;
    target.etActualPayment = null;
    target.btUrSubmit = null;
    target.tvSalesman = null;
    target.rvSelectedGoods = null;
    target.rllLogistics = null;
    target.tvAccountsOfReceivable = null;

    // Each listener is an anonymous class that captures the constructor's final target parameter.
    // Removing it breaks the link from the view to the listener to the activity, and the stored
    // view field is then dropped as well.
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    ivNewCustomerView.setOnClickListener(null);
    ivNewCustomerView = null;
    tvNumberPhonePrefixView.setOnClickListener(null);
    tvNumberPhonePrefixView = null;
    btnEditCustomerView.setOnClickListener(null);
    btnEditCustomerView = null;
    btnDeleteCustomerView.setOnClickListener(null);
    btnDeleteCustomerView = null;
    tvSelectProductsView.setOnClickListener(null);
    tvSelectProductsView = null;
    tvScanToselectView.setOnClickListener(null);
    tvScanToselectView = null;
    rlTransactionTimeView.setOnClickListener(null);
    rlTransactionTimeView = null;
    rlDeliveryWayView.setOnClickListener(null);
    rlDeliveryWayView = null;
    rlAppointmentTimeView.setOnClickListener(null);
    rlAppointmentTimeView = null;
    btnEditDeliveryView.setOnClickListener(null);
    btnEditDeliveryView = null;
    btnDeleteDeliveryView.setOnClickListener(null);
    btnDeleteDeliveryView = null;
    rlPaymentWayView.setOnClickListener(null);
    rlPaymentWayView = null;
    rlBalanceAccountView.setOnClickListener(null);
    rlBalanceAccountView = null;
    btUrSubmitView.setOnClickListener(null);
    btUrSubmitView = null;
    tvAccountsOfReceivableView.setOnClickListener(null);
    tvAccountsOfReceivableView = null;
    // The two click-only views are handled the same way as the rest, even though the activity
    // never had fields for them; these private fields were their only record.
    tvSelectMyCustomerView.setOnClickListener(null);
    tvSelectMyCustomerView = null;
    rlSalesmanView.setOnClickListener(null);
    rlSalesmanView = null;
  }
}
