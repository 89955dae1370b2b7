/*
 * Binds the views of a payment details screen onto a PaymentForBankCheckCashActivity and wires
 * three of them to its onClick2 handler. The constructor looks up each view by resource id and
 * casts it to the field's type. For the service provider text, the collection point text and the
 * pay button, it also keeps the plain view and installs a debouncing click listener. That listener
 * forwards the clicked view to onClick2, which must tell the three apart. unbind sets every field
 * to null, removes those three listeners and drops the kept views. It may run only once after
 * construction, and a second call throws.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.framework.view.imagePicker.SelectImageView;

/**
 * The target is non-null only between construction and unbind. The three kept views are what
 * allows the listeners to be removed later.
 */
public class PaymentForBankCheckCashActivity_ViewBinding implements Unbinder {
  private PaymentForBankCheckCashActivity target;

  /**
   * The clickable views are held here as well as in the activity fields. unbind sets the activity
   * fields to null first and can still reach the views through these to clear their listeners.
   */
  private View serviceProviderView;

  private View collectionPointView;

  private View payButtonView;

  public PaymentForBankCheckCashActivity_ViewBinding(PaymentForBankCheckCashActivity target) {
    // The decor view is the search root, so the activity's content view must already be set, or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public PaymentForBankCheckCashActivity_ViewBinding(final PaymentForBankCheckCashActivity target,
      View source) {
    this.target = target;

    // This variable is reused for each clickable view. The view is found once as a plain View,
    // then cast into the activity field and also kept here, so one object serves both the field
    // and the listener.
    View view;
    // Each findRequiredViewAsType throws IllegalStateException if the id is absent or the view has
    // another class. The quoted description names the field in the error, and fields assigned
    // earlier stay set.
    target.toolbarLeft = Utils.findRequiredViewAsType(source, R.id.toolbar_left, "field 'toolbarLeft'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.flMainContent = Utils.findRequiredViewAsType(source, R.id.fl_main_content, "field 'flMainContent'", FrameLayout.class);
    target.tvOrderPaymentWay = Utils.findRequiredViewAsType(source, R.id.tv_order_payment_way, "field 'tvOrderPaymentWay'", TextView.class);
    target.tvOrderPaymentAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_payment_amount, "field 'tvOrderPaymentAmount'", TextView.class);
    // The description names both the field and the onClick2 method, so a missing view reports both
    // uses of it.
    view = Utils.findRequiredView(source, R.id.tv_service_provider, "field 'tvServiceProvider' and method 'onClick2'");
    target.tvServiceProvider = Utils.castView(view, R.id.tv_service_provider, "field 'tvServiceProvider'", TextView.class);
    serviceProviderView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling doClick. The
    // anonymous class calls the final constructor parameter, which is why target is declared
    // final.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick2(p0);
      }
    });
    // The collection point text goes to the same onClick2 as the service provider text, so the
    // handler has to branch on the clicked view, for example on its id.
    view = Utils.findRequiredView(source, R.id.tv_collection_point, "field 'tvCollectionPoint' and method 'onClick2'");
    target.tvCollectionPoint = Utils.castView(view, R.id.tv_collection_point, "field 'tvCollectionPoint'", TextView.class);
    collectionPointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick2(p0);
      }
    });
    // The plain lookups for the detail rows come next. Each row is a text view plus its
    // RelativeLayout, except the collection point, which uses a LinearLayout.
    target.llCollectionPoint = Utils.findRequiredViewAsType(source, R.id.ll_collection_point, "field 'llCollectionPoint'", LinearLayout.class);
    target.tvOrderCollectionAddress = Utils.findRequiredViewAsType(source, R.id.tv_order_collection_address, "field 'tvOrderCollectionAddress'", TextView.class);
    target.rlCollectionAddress = Utils.findRequiredViewAsType(source, R.id.rl_collection_address, "field 'rlCollectionAddress'", RelativeLayout.class);
    target.tvOrderBankAddress = Utils.findRequiredViewAsType(source, R.id.tv_order_bank_address, "field 'tvOrderBankAddress'", TextView.class);
    target.rlBankAddress = Utils.findRequiredViewAsType(source, R.id.rl_bank_address, "field 'rlBankAddress'", RelativeLayout.class);
    target.tvOrderBankBeneficiary = Utils.findRequiredViewAsType(source, R.id.tv_order_bank_beneficiary, "field 'tvOrderBankBeneficiary'", TextView.class);
    target.rlBankBeneficiary = Utils.findRequiredViewAsType(source, R.id.rl_bank_beneficiary, "field 'rlBankBeneficiary'", RelativeLayout.class);
    target.tvOrderBankBeneficiaryAccount = Utils.findRequiredViewAsType(source, R.id.tv_order_bank_beneficiary_account, "field 'tvOrderBankBeneficiaryAccount'", TextView.class);
    target.rlBankBeneficiaryAccount = Utils.findRequiredViewAsType(source, R.id.rl_bank_beneficiary_account, "field 'rlBankBeneficiaryAccount'", RelativeLayout.class);
    target.tvOrderMobileTx = Utils.findRequiredViewAsType(source, R.id.tv_order_mobile_tx, "field 'tvOrderMobileTx'", TextView.class);
    target.tvOrderMobile = Utils.findRequiredViewAsType(source, R.id.tv_order_mobile, "field 'tvOrderMobile'", TextView.class);
    target.rlMobile = Utils.findRequiredViewAsType(source, R.id.rl_mobile, "field 'rlMobile'", RelativeLayout.class);
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
    target.rlTel = Utils.findRequiredViewAsType(source, R.id.rl_tel, "field 'rlTel'", RelativeLayout.class);
    target.tvFee = Utils.findRequiredViewAsType(source, R.id.tv_fee, "field 'tvFee'", TextView.class);
    target.rlFee = Utils.findRequiredViewAsType(source, R.id.rl_fee, "field 'rlFee'", RelativeLayout.class);
    target.tvWaitForPayment = Utils.findRequiredViewAsType(source, R.id.tv_wait_for_payment, "field 'tvWaitForPayment'", TextView.class);
    target.rlWaitForPayment = Utils.findRequiredViewAsType(source, R.id.rl_wait_for_payment, "field 'rlWaitForPayment'", RelativeLayout.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
    target.rlNote = Utils.findRequiredViewAsType(source, R.id.rl_note, "field 'rlNote'", RelativeLayout.class);
    target.llInfoDetails = Utils.findRequiredViewAsType(source, R.id.ll_info_details, "field 'llInfoDetails'", LinearLayout.class);
    // The cast checks against the custom SelectImageView class, so a layout that uses a plain
    // ImageView under this id throws here.
    target.sivSelectImage = Utils.findRequiredViewAsType(source, R.id.siv_select_image, "field 'sivSelectImage'", SelectImageView.class);
    // The pay button is the third view wired to onClick2 and is kept in payButtonView for unbind.
    view = Utils.findRequiredView(source, R.id.bt_pay, "field 'btPay' and method 'onClick2'");
    target.btPay = Utils.castView(view, R.id.bt_pay, "field 'btPay'", Button.class);
    payButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick2(p0);
      }
    });
    // The label text views and the outer containers are bound after the button. The order only
    // affects which missing view is reported first.
    target.tvOrderPaymentWayText = Utils.findRequiredViewAsType(source, R.id.tv_order_payment_way_text, "field 'tvOrderPaymentWayText'", TextView.class);
    target.tvOrderPaymentAmountText = Utils.findRequiredViewAsType(source, R.id.tv_order_payment_amount_text, "field 'tvOrderPaymentAmountText'", TextView.class);
    target.tvCollectionPointTx = Utils.findRequiredViewAsType(source, R.id.tv_collection_point_tx, "field 'tvCollectionPointTx'", TextView.class);
    target.tvOrderCollectionAddressTx = Utils.findRequiredViewAsType(source, R.id.tv_order_collection_address_tx, "field 'tvOrderCollectionAddressTx'", TextView.class);
    target.tvOrderBankAddressTx = Utils.findRequiredViewAsType(source, R.id.tv_order_bank_address_tx, "field 'tvOrderBankAddressTx'", TextView.class);
    target.tvOrderBankBeneficiaryTx = Utils.findRequiredViewAsType(source, R.id.tv_order_bank_beneficiary_tx, "field 'tvOrderBankBeneficiaryTx'", TextView.class);
    target.tvOrderBankBeneficiaryAccountTx = Utils.findRequiredViewAsType(source, R.id.tv_order_bank_beneficiary_account_tx, "field 'tvOrderBankBeneficiaryAccountTx'", TextView.class);
    target.tvTelTx = Utils.findRequiredViewAsType(source, R.id.tv_tel_tx, "field 'tvTelTx'", TextView.class);
    target.tvFeeTx = Utils.findRequiredViewAsType(source, R.id.tv_fee_tx, "field 'tvFeeTx'", TextView.class);
    target.tvWaitForPaymentTx = Utils.findRequiredViewAsType(source, R.id.tv_wait_for_payment_tx, "field 'tvWaitForPaymentTx'", TextView.class);
    target.tvNoteTx = Utils.findRequiredViewAsType(source, R.id.tv_note_tx, "field 'tvNoteTx'", TextView.class);
    target.llPaymentBankContainer = Utils.findRequiredViewAsType(source, R.id.ll_payment_bank_container, "field 'llPaymentBankContainer'", LinearLayout.class);
    target.svContainer = Utils.findRequiredViewAsType(source, R.id.sv_container, "field 'svContainer'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    PaymentForBankCheckCashActivity target = this.target;
    // A second unbind finds the target already null and throws instead of clearing the views
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field is set to null so that the activity no longer holds the view tree after
    // unbinding.
    target.toolbarLeft = null;
    target.toolbarTitle = null;
    target.toolbarRight = null;
    target.toolbar = null;
    target.flMainContent = null;
    target.tvOrderPaymentWay = null;
    target.tvOrderPaymentAmount = null;
    target.tvServiceProvider = null;
    target.tvCollectionPoint = null;
    target.llCollectionPoint = null;
    target.tvOrderCollectionAddress = null;
    target.rlCollectionAddress = null;
    target.tvOrderBankAddress = null;
    target.rlBankAddress = null;
    target.tvOrderBankBeneficiary = null;
    target.rlBankBeneficiary = null;
    target.tvOrderBankBeneficiaryAccount = null;
    target.rlBankBeneficiaryAccount = null;
    target.tvOrderMobileTx = null;
    target.tvOrderMobile = null;
    target.rlMobile = null;
    target.tvTel = null;
    target.rlTel = null;
    target.tvFee = null;
    target.rlFee = null;
    target.tvWaitForPayment = null;
    target.rlWaitForPayment = null;
    target.tvNote = null;
    target.rlNote = null;
    target.llInfoDetails = null;
    target.sivSelectImage = null;
    target.btPay = null;
    target.tvOrderPaymentWayText = null;
    target.tvOrderPaymentAmountText = null;
    target.tvCollectionPointTx = null;
    target.tvOrderCollectionAddressTx = null;
    target.tvOrderBankAddressTx = null;
    target.tvOrderBankBeneficiaryTx = null;
    target.tvOrderBankBeneficiaryAccountTx = null;
    target.tvTelTx = null;
    target.tvFeeTx = null;
    target.tvWaitForPaymentTx = null;
    target.tvNoteTx = null;
    target.llPaymentBankContainer = null;
    target.svContainer = null;

    // The listeners are cleared through the kept views, because the matching activity fields were
    // set to null just above. Removing them drops each view's reference to an anonymous listener
    // that holds the activity.
    serviceProviderView.setOnClickListener(null);
    serviceProviderView = null;
    collectionPointView.setOnClickListener(null);
    collectionPointView = null;
    payButtonView.setOnClickListener(null);
    payButtonView = null;
  }
}
