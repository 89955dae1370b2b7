/*
 * Screen where the user sets a transaction password: the password, its confirmation, a phone
 * number with country prefix and a verification code. Text typed into the four edit fields is
 * copied into a parcelable view model through text-change streams that end at pause and are
 * attached again in onResume. The model is saved in onSaveInstanceState and used to refill the
 * fields in initView, so input survives recreation. The chosen country arrives as an EventBus
 * message that updates both the labels and the model. The presenter reads the input back through
 * the getters and closes the screen through setTransactionPasswordSuccess or
 * noTransactionPassword.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.common.types.ViewStateType;
import com.ralsavan.country.seller.constract.TransactionPasswordContract;
import com.ralsavan.country.seller.data.model.TransactionPasswordResultModel;
import com.ralsavan.country.seller.data.model.message.MessageCountryInfoSelection;
import com.ralsavan.country.seller.di.component.TransactionPasswordComponent;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.di.module.TransactionPasswordViewModel;
import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.framework.base.BaseActivity;
import com.free.statuslayout.manager.StatusLayoutManager;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.jakewharton.rxbinding3.widget.TextViewAfterTextChangeEvent;
import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the View side of TransactionPasswordContract; BaseActivity's type arguments fix the
 * presenter type and the Dagger component built in onCreateComponent.
 */
public class TransactionPasswordActivity extends BaseActivity<TransactionPasswordContract.Presenter, TransactionPasswordComponent> implements TransactionPasswordContract.View {

    /**
     * Intent extra key for the id that newStartIntent stores and initView reads.
     */
    private static final String TAG_ID = "TAG_ID";
    /**
     * Bundle key under which the whole view model is saved and restored across recreation.
     */
    private static final String TAG_VIEW_MODEL = "TAG_VIEW_MODEL";

    @BindView(R.id.toolbar_left)
    ImageView toolbarLeft;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    ImageView toolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_transaction_password)
    EditText etTransactionPassword;
    @BindView(R.id.et_confirm_password)
    EditText etConfirmPassword;
    @BindView(R.id.tv_country_code)
    TextView tvCountryCode;
    @BindView(R.id.view_devider)
    View viewDevider;
    @BindView(R.id.tv_number_phone_prefix)
    TextView tvNumberPhonePrefix;
    @BindView(R.id.et_ur_phonenumber)
    EditText etUrPhonenumber;
    @BindView(R.id.relativeLayout1)
    RelativeLayout relativeLayout1;
    @BindView(R.id.tv_send_verification_code)
    TextView tvSendVerificationCode;
    @BindView(R.id.et_verfication_code)
    EditText etVerficationCode;
    @BindView(R.id.bt_set_password)
    Button btSetPassword;

    /**
     * Form state shared with the presenter through getViewModel; it is null until initView creates
     * or restores it.
     */
    private TransactionPasswordViewModel viewModel;

    /**
     * Callers open this screen through this intent; initView reads the id with a default of -1, so
     * a missing or null id ends up as -1 in the model.
     */
    public static Intent newStartIntent(Context context, Long id) {
        Intent intent = new Intent(context, TransactionPasswordActivity.class);
        intent.putExtra(TAG_ID, id);
        return intent;
    }

    @Override
    public TransactionPasswordComponent onCreateComponent(Bundle savedInstanceState, ApplicationComponent applicationComponent) {
        // Builds this screen's component from the application instance and the parent
        // ApplicationComponent, passing this activity for two of the arguments.
        return TransactionPasswordComponent.Initializer.init(RalsavanApplication.getInstance(), this, applicationComponent, this);
    }

    @Override
    protected void inject(Bundle savedInstanceState, TransactionPasswordComponent component) {
        // Fills the activity's injected members, including the presenter that initData and the
        // click handlers use.
        component.inject(this);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        setSupportActionBar(toolbar);
        // The left toolbar icon works as back and only finishes the screen; the title is a fixed
        // English string, not a resource.
        toolbarLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onTitleBack();
            }
        });

        toolbarTitle.setText("Set Transaction Password");
    }

    /**
     * Single exit path shared by the toolbar icon and setTransactionPasswordSuccess.
     */
    private void onTitleBack() {
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_transaction_password;
    }

    @Override
    protected StatusLayoutManager initStatusLayoutManager(Bundle savedInstanceState) {
        // No status layout is used, which is why showLoading, showDataView and showErrorView are
        // empty.
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // A saved bundle means the activity is being recreated, so the parcelled model brings back
        // what was typed. Otherwise a new model starts with the id from the intent.
        if (savedInstanceState != null) {
            viewModel = savedInstanceState.getParcelable(TAG_VIEW_MODEL);
        } else {
            viewModel = new TransactionPasswordViewModel();

            long id = getIntent().getLongExtra(TAG_ID, -1);
            viewModel.setId(id);
        }

        // The fields are filled before the streams start, so they already show the model's values
        // when edits begin to be copied back.
        populateData(viewModel);

        initEvents(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Stored under the same key that initView reads back on recreation.
        outState.putParcelable(TAG_VIEW_MODEL, viewModel);
        super.onSaveInstanceState(outState);
    }

    /**
     * Copies each model value into its view. The prefix is shown exactly as stored, without the
     * plus sign that onMessageCountryInfoSelection adds to the label.
     */
    private void populateData(TransactionPasswordViewModel viewModel) {
        etTransactionPassword.setText(viewModel.getTransactionPassword());
        etConfirmPassword.setText(viewModel.getConfirmPassword());
        etUrPhonenumber.setText(viewModel.getMobile());
        tvCountryCode.setText(viewModel.getCountryCode());
        tvNumberPhonePrefix.setText(viewModel.getPrefix());
        etVerficationCode.setText(viewModel.getVerificationCode());
    }

    /**
     * Four pipelines of the same shape, one per edit field: each turns an after-text-change event
     * into the field's current string and passes it to the matching model setter.
     * bindUntilEvent(PAUSE) disposes them when the activity pauses, so the model only follows
     * edits while the screen is resumed.
     */
    @Deprecated
    private void initEvents(Bundle savedInstanceState) {
        RxTextView
                .afterTextChangeEvents(etTransactionPassword)
                .compose(bindUntilEvent(ActivityEvent.PAUSE))
                .map(new Function<TextViewAfterTextChangeEvent, String>() {
                    @Override
                    public String apply(TextViewAfterTextChangeEvent textViewAfterTextChangeEvent) {
                        return textViewAfterTextChangeEvent.getEditable().toString();
                    }
                })
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) {
                        viewModel.setTransactionPassword(s);
                    }
                });

        RxTextView
                .afterTextChangeEvents(etConfirmPassword)
                .compose(bindUntilEvent(ActivityEvent.PAUSE))
                .map(new Function<TextViewAfterTextChangeEvent, String>() {
                    @Override
                    public String apply(TextViewAfterTextChangeEvent textViewAfterTextChangeEvent) {
                        return textViewAfterTextChangeEvent.getEditable().toString();
                    }
                })
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) {
                        viewModel.setConfirmPassword(s);
                    }
                });

        RxTextView
                .afterTextChangeEvents(etUrPhonenumber)
                .compose(bindUntilEvent(ActivityEvent.PAUSE))
                .map(new Function<TextViewAfterTextChangeEvent, String>() {
                    @Override
                    public String apply(TextViewAfterTextChangeEvent textViewAfterTextChangeEvent) {
                        return textViewAfterTextChangeEvent.getEditable().toString();
                    }
                })
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) {
                        viewModel.setMobile(s);
                    }
                });

        RxTextView
                .afterTextChangeEvents(etVerficationCode)
                .compose(bindUntilEvent(ActivityEvent.PAUSE))
                .map(new Function<TextViewAfterTextChangeEvent, String>() {
                    @Override
                    public String apply(TextViewAfterTextChangeEvent textViewAfterTextChangeEvent) {
                        return textViewAfterTextChangeEvent.getEditable().toString();
                    }
                })
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) {
                        viewModel.setVerificationCode(s);
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Text watchers are dropped on pause, so attach them again
        initEvents(savedInstanceState);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Hands control to the presenter once the model and the streams are in place.
        presenter.init();
    }

    /**
     * Left empty because this screen shows no loading, content or error state of its own.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void showDataView() {

    }

    @Override
    public void showErrorView(ViewStateType viewStateType) {

    }

    /**
     * Receives the country picked on the screen opened by selectCountryCode, on the main thread
     * because it changes views. The label gets a plus sign but the model keeps the bare prefix: a
     * prefix of 86 shows as +86 and is stored as 86.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageCountryInfoSelection(MessageCountryInfoSelection messageCountryInfoSelection) {
        tvCountryCode.setText(messageCountryInfoSelection.regionInfoModel.getCountryCode());
        tvNumberPhonePrefix.setText("+" + messageCountryInfoSelection.regionInfoModel.getPhonePrefix());

        viewModel.setCountryCode(messageCountryInfoSelection.regionInfoModel.getCountryCode());
        viewModel.setPrefix(messageCountryInfoSelection.regionInfoModel.getPhonePrefix());
    }

    /**
     * Called by the presenter after the password is set; it only closes the screen.
     */
    @Override
    public void setTransactionPasswordSuccess(TransactionPasswordResultModel transactionPasswordResultModel) {
        onTitleBack();
    }

    /**
     * These getters read the views directly, not the model, so they return the current text even
     * while the streams are detached.
     */
    @Override
    public String getInputMobileNumber() {
        return etUrPhonenumber.getText().toString();
    }

    @Override
    public String getInputMobilePrefix() {
        // Removes every plus sign, so '+86' from the label becomes '86'. A prefix put in by
        // populateData, which has no plus sign, comes back unchanged.
        return tvNumberPhonePrefix.getText().toString().replace("+", "");
    }

    @Override
    public String getTransactionPassword() {
        return etTransactionPassword.getText().toString();
    }

    @Override
    public String getConfirmPassword() {
        return etConfirmPassword.getText().toString();
    }

    @Override
    public String getVerificationCode() {
        return etVerficationCode.getText().toString();
    }

    /**
     * Set-password button; the presenter gathers the input through the getters above.
     */
    @OnClick(R.id.bt_set_password)
    public void setTransactinPassword() {
        presenter.setTransactionPassword();
    }

    @OnClick(R.id.tv_country_code)
    public void selectCountryCode() {
        // The chosen country comes back through onMessageCountryInfoSelection, not through an
        // activity result.
        startActivity(SelectCountryInfoActivity.newStartIntent(this));
    }

    @OnClick(R.id.tv_send_verification_code)
    public void sedVerificationCode() {
        presenter.sendVerificationCode();
    }

    /**
     * Returns the same instance that the streams write to, so the presenter sees the latest typed
     * values up to the last pause.
     */
    @Override
    public TransactionPasswordViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Hands out the button and the send-code label so the presenter can change their state
     * directly.
     */
    @Override
    public Button getBtSetPassword() {
        return btSetPassword;
    }

    @Override
    public TextView getTvSendVerificationCode() {
        return tvSendVerificationCode;
    }

    /**
     * The presenter's other way out; it closes the screen without a success result.
     */
    @Override
    public void noTransactionPassword() {
        finish();
    }
}
