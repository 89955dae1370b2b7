/*
 * Shows the form that turns on credit sales for a shop and copies what the user enters into the
 * parameter model held by the presenter. initView fills the unit list and builds the clickable
 * disclaimer line. onResume subscribes to the days, overcharge and remark fields and the agree
 * box, so each change is written straight into that model. Tapping the unit label opens a popup
 * wheel at the bottom, whose choice is shown in tvOverchargeUnit, and the submit button hands off
 * to presenter.submit(). When the presenter reports success through activateCreditSuccessfully,
 * the screen returns RESULT_OK and closes.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aigestudio.wheelpicker.WheelPicker;
import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.common.types.ChargeUnitType;
import com.ralsavan.country.seller.common.types.ViewStateType;
import com.ralsavan.country.seller.constract.CreditActivateContract;
import com.ralsavan.country.seller.data.model.EshopCreditActivateParamModel;
import com.ralsavan.country.seller.di.component.CreditActivateComponent;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.framework.base.BaseActivity;
import com.ralsavan.country.seller.framework.utils.base.ToastUtils;
import com.ralsavan.country.seller.framework.utils.base.UIUtils;
import com.ralsavan.country.seller.framework.view.WheelPickerChargeUnit;
import com.free.statuslayout.manager.StatusLayoutManager;
import com.jakewharton.rxbinding3.widget.RxCompoundButton;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.jakewharton.rxbinding3.widget.TextViewAfterTextChangeEvent;
import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class CreditActivateActivity extends BaseActivity<CreditActivateContract.Presenter, CreditActivateComponent> implements CreditActivateContract.View {

    /**
     * Builds an explicit intent with no extras; nothing on this screen reads its starting intent.
     */
    public static Intent newStartIntent(Context context) {
        Intent intent = new Intent(context, CreditActivateActivity.class);
        return intent;
    }

    @BindView(R.id.toolbar_left)
    ImageView toolbarLeft;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    ImageView toolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.et_days)
    EditText etDays;
    @BindView(R.id.et_overcharge)
    EditText etOvercharge;
    @BindView(R.id.et_remark)
    EditText etRemark;

    @BindView(R.id.tv_overcharge_unit)
    TextView tvOverchargeUnit;
    @BindView(R.id.cb_agree)
    CheckBox cbAgree;
    @BindView(R.id.tv_agree)
    TextView tvAgree;
    @BindView(R.id.bt_submit)
    Button btSubmit;
    @BindView(R.id.sv_container)
    ScrollView svContainer;


    @Override
    public CreditActivateComponent onCreateComponent(Bundle savedInstanceState, ApplicationComponent appComponent) {
        // Creates the screen's component from the application instance, the app component and this
        // activity, which is given in two argument positions.
        return CreditActivateComponent.Initializer.init(RalsavanApplication.getInstance(), this, appComponent, this);
    }

    @Override
    protected void inject(Bundle savedInstanceState, CreditActivateComponent component) {
        // Sets the presenter and the base-class members through the component; the presenter must
        // be in place before any Rx handler, the popup's done button or onSubmit calls it.
        component.inject(this);
    }

    @Override
    protected StatusLayoutManager initStatusLayoutManager(Bundle savedInstanceState) {
        return null;
    }

    @Override
    public void showLoading() {

    }


    @Override
    public void showErrorView(ViewStateType errorStateType) {

    }

    @Override
    public void showDataView() {

    }

    /**
     * Back closes the screen through the same path as the toolbar arrow, calling finish directly
     * instead of the superclass handler; no result is set, so a caller sees the default cancelled
     * result.
     */
    @Override
    public void onBackPressed() {
        onTitleBack();
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        setSupportActionBar(toolbar);
        toolbarLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTitleBack();
            }
        });
        toolbarTitle.setText("Activate Credit Service");
    }

    private void onTitleBack() {
        finish();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_credit_activate;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    /**
     * Charge units offered in the popup wheel. initView fills it with one entry, and the done
     * handler indexes it by wheel position minus one.
     */
    private List<String> units;

    @Override
    protected void initView(Bundle savedInstanceState) {
        units = new ArrayList<>();
        units.add(ChargeUnitType.Permillage.getValue());



        SpannableString spannableString = new SpannableString("I agree with Ralsavan Credit Service Risk Disclaimer");

        String Escrow = "Ralsavan Credit Service Risk Disclaimer";
        ClickableSpan clickable = null;
        clickable = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                log.d("on terms clicked");


                // Opens the terms screen with the disclaimer title and an empty second argument.
                Intent startIntent = RalsavanTermsActivity.newStartIntent(CreditActivateActivity.this, "Ralsavan Credit Service Risk Disclaimer", "");
                startActivity(startIntent);

            }
        };

        //set<   1   > clickable range
        spannableString.setSpan(clickable, 13, 13+Escrow.length() , Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // set<    2   > color
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_blue_01)), 13, 13 + Escrow.length() , Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tvAgree.setText(spannableString);
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan, and the
        // disclaimer link would do nothing.
        tvAgree.setMovementMethod(LinkMovementMethod.getInstance());

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The subscriptions made here are released on pause through bindUntilEvent(PAUSE), so each
        // resume gets one fresh set of listeners instead of stacking them.
        initEvent();
    }



    /**
     * Each handler asks the presenter for the model again and writes a single field, so the model
     * follows the latest input; clearing a field sets its value to null instead of keeping the old
     * one.
     */
    private void initEvent() {

        //days
        RxTextView.afterTextChangeEvents(etDays)
                .compose(CreditActivateActivity.this.bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(new Consumer<TextViewAfterTextChangeEvent>() {
                    @Override
                    public void accept(TextViewAfterTextChangeEvent textViewAfterTextChangeEvent) throws Exception {


                        // Text that is not a whole number or that overflows int, for example
                        // "99999999999", is stored as null, the same as an empty field.
                        String s = textViewAfterTextChangeEvent.getEditable().toString();

                        EshopCreditActivateParamModel creditActivateParamModel = presenter.getCreditActivateParamModel();

                        if (!TextUtils.isEmpty(s)) {
                            Integer days = null;
                            try {
                                days = Integer.valueOf(s);
                            } catch (NumberFormatException e) {
                                log.d("invalid days : " + s);
                            }
                            creditActivateParamModel.getEshopCreditSetting()
                                    .setCreditSaleDays(days);

                        } else {
                            creditActivateParamModel.getEshopCreditSetting()
                                    .setCreditSaleDays(null);
                        }

                    }
                });




        //overcharge
        RxTextView.afterTextChangeEvents(etOvercharge)
                .compose(CreditActivateActivity.this.bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(new Consumer<TextViewAfterTextChangeEvent>() {
                    @Override
                    public void accept(TextViewAfterTextChangeEvent textViewAfterTextChangeEvent) throws Exception {


                        // Same rule as days: the overdue rate is kept only as a whole number, and
                        // text that does not parse, such as "1.5", is stored as null just like an
                        // empty field.
                        String s = textViewAfterTextChangeEvent.getEditable().toString();

                        EshopCreditActivateParamModel creditActivateParamModel = presenter.getCreditActivateParamModel();

                        if (!TextUtils.isEmpty(s)) {
                            Integer rate = null;
                            try {
                                rate = Integer.valueOf(s);
                            } catch (NumberFormatException e) {
                                log.d("invalid overcharge : " + s);
                            }
                            creditActivateParamModel.getEshopCreditSetting()
                                    .setOverdueRate(rate);

                        } else {
                            creditActivateParamModel.getEshopCreditSetting()
                                    .setOverdueRate(null);
                        }

                    }
                });



        //remark
        RxTextView.afterTextChangeEvents(etRemark)
                .compose(CreditActivateActivity.this.bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(new Consumer<TextViewAfterTextChangeEvent>() {
                    @Override
                    public void accept(TextViewAfterTextChangeEvent textViewAfterTextChangeEvent) throws Exception {


                        // The remark is stored as typed, with no trimming. Only a fully empty
                        // field becomes null, so a remark of just spaces is kept.
                        String s = textViewAfterTextChangeEvent.getEditable().toString();

                        EshopCreditActivateParamModel creditActivateParamModel = presenter.getCreditActivateParamModel();

                        if (!TextUtils.isEmpty(s)) {
                            creditActivateParamModel.getEshopCreditSetting()
                                    .setRemark(s);

                        } else {
                            creditActivateParamModel.getEshopCreditSetting()
                                    .setRemark(null);
                        }

                    }
                });



        //cb agree
        RxCompoundButton.checkedChanges(cbAgree)
                .compose(CreditActivateActivity.this.bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        // checkedChanges also emits the box's current state on subscribe, so every
                        // resume writes the agree flag again even without a tap.
                        EshopCreditActivateParamModel creditActivateParamModel = presenter.getCreditActivateParamModel();
                        creditActivateParamModel.setAgree(aBoolean);

                    }
                });

    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handlers to the views in this activity's window;
        // every view field and click handler in this class depends on this call.
        ButterKnife.bind(this);


    }



    @Override
    protected void onPause() {
        super.onPause();
    }

    private PopupWindow pwUnit;
    private WheelPickerChargeUnit wheelPickerForCharfeUnit;
    private TextView tvDone;
    /**
     * Builds the charge-unit popup on first use, then reuses the same window, wheel and listeners
     * on every later call.
     */
    private void showDeliveryCarrierPopupWindow() {

        //init view
        if (pwUnit == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.pw_charge_unit, null);
            // -1 is MATCH_PARENT, so the popup spans the full width, with a fixed height of 300 dp
            // converted to pixels.
            pwUnit = new PopupWindow(view, -1, UIUtils.dip2px(300));
            pwUnit.setFocusable(true);
            pwUnit.setBackgroundDrawable(new BitmapDrawable());// 对于PopupWindow，如果想让popup响应点击返回键，首先必须得给它设置一个背景
            tvDone = view.findViewById(R.id.tv_done);
            tvDone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Position 0 counts as no choice, and position n maps to units[n - 1]. With
                    // the one unit in the list, position 1 selects the permillage value.
                    int selected = wheelPickerForCharfeUnit.getSelectedItemPosition();
                    if (selected == 0) {
                        ToastUtils.show("Please Select.");
                    } else {
                        String selectedUnit = units.get(selected - 1);
                        EshopCreditActivateParamModel creditActivateParamModel = presenter.getCreditActivateParamModel();
                        log.d("selected unit : " + selectedUnit);
                        tvOverchargeUnit.setText(selectedUnit);

                        // The popup is dismissed only after a valid choice, so with nothing
                        // selected it stays open behind the toast.
                        pwUnit.dismiss();
                    }
                }
            });

            wheelPickerForCharfeUnit = view.findViewById(R.id.wp_selector);
            wheelPickerForCharfeUnit.setSelectDataList(units);
            wheelPickerForCharfeUnit.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
                @Override
                public void onItemSelected(WheelPicker picker, Object data, int position) {
                    // Stores the position the wheel stopped on, which getSelectedItemPosition then
                    // reports to the done handler.
                    wheelPickerForCharfeUnit.setSelectedItemPosition(position);
                }
            });


            // Resetting in the dismiss listener covers every way the popup closes, including back
            // press and outside touch, not only the done button.
            pwUnit.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    UIUtils.resetBackgroundDefaultAlph(CreditActivateActivity.this);
                }
            });
        }

        // Runs before every show and is paired with resetBackgroundDefaultAlph in the dismiss
        // listener.
        UIUtils.setBackgroundDefaultAlph(this);
        // svContainer only supplies the window to attach to; Gravity.BOTTOM with zero offsets pins
        // the popup to the bottom edge.
        pwUnit.showAtLocation(svContainer, Gravity.BOTTOM, 0, 0);

    }


    @Override
    public void activateCreditSuccessfully() {
        // RESULT_OK lets a caller that used startActivityForResult tell a successful activation
        // apart from a back or toolbar exit.
        setResult(RESULT_OK);
        finish();
    }


    @OnClick(R.id.bt_submit)
    public void onSubmit() {
        // No arguments are passed; the form inputs reach the presenter only through the parameter
        // model filled by the handlers in initEvent.
        presenter.submit();
    }


    @OnClick(R.id.tv_overcharge_unit)
    public void overchargeUnitSelection(){
        showDeliveryCarrierPopupWindow();
    }


    @Override
    public Button getBtSubmit() {
        return btSubmit;
    }

}
