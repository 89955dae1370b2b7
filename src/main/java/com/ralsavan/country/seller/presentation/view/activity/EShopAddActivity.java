/*
 * Shows a form for creating an online store. Views are bound in inject, the toolbar gets its title
 * and back action, and initData wires the clickable rows to this activity's onClick, which
 * dispatches by view id. Taps open the agreement, country-info and category screens, toggle the
 * tick mark, or log the physical-store switch. Results from the selection screens do not come back
 * through startActivity. Instead, two EventBus subscribers accept messages of type 0 and write the
 * phone prefix and the joined category names into the form.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.ielse.view.SwitchView;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.constract.LoginMainContract;
import com.ralsavan.country.seller.data.model.CategoryModel;
import com.ralsavan.country.seller.data.model.message.MessageCountryInfoSelection;
import com.ralsavan.country.seller.data.model.message.MessageSelectCategoryResult;
import com.ralsavan.country.seller.di.component.LoginMainComponent;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.framework.base.BaseActivity;
import com.free.statuslayout.manager.StatusLayoutManager;
import com.litesuits.android.log.Log;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Deprecated
public class EShopAddActivity extends BaseActivity<LoginMainContract.Presenter, LoginMainComponent> implements View.OnClickListener {

    @BindView(R.id.toolbar_left)
    ImageView toolbarLeft;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.activity_eshop_add__rl_logo)
    RelativeLayout mRlLogo;
    @BindView(R.id.activity_eshop_add_iv_logo)
    ImageView mIvLogo;
    @BindView(R.id.activity_eshop_add_et_name)
    EditText mEtName;
    @BindView(R.id.activity_eshop_add_rl_industry)
    RelativeLayout mRlIndustry;
    @BindView(R.id.activity_eshop_add_tv_category)
    TextView mTvCategory;
    @BindView(R.id.activity_eshop_add_rl_region)
    RelativeLayout mRlRegion;
    @BindView(R.id.activity_eshop_add_tv_region_detail)
    TextView mTvRegionDetail;
    @BindView(R.id.activity_eshop_add_sv_physical_store)
    SwitchView mSv;
    @BindView(R.id.activity_eshop_add_rl_receive_account)
    RelativeLayout mRlReceiveAccount;
    @BindView(R.id.activity_eshop_add_tv_receive_account_detail)
    TextView mTvReceiveAccountDetail;
    @BindView(R.id.activity_eshop_add_et_first_name)
    EditText mEtFirstName;
    @BindView(R.id.activity_eshop_add_et_last_name)
    EditText mEtLastName;
    @BindView(R.id.activity_eshop_add_et_mobile)
    EditText mEtMobile;
    @BindView(R.id.activity_eshop_add_et_whatsapp)
    EditText mEtWhatsapp;
    @BindView(R.id.activity_eshop_add_rl_tick)
    RelativeLayout mRlTick;
    @BindView(R.id.activity_eshop_add_iv_tick)
    ImageView mIvTick;
    @BindView(R.id.activity_eshop_add_tv_agreement)
    TextView mTvAgreement;
    @BindView(R.id.activity_eshop_add_rl_mobile_prefix)
    RelativeLayout mRlMobilePrefix;
    @BindView(R.id.activity_eshop_add_tv_mobile_prefix)
    TextView mTvMobilePrefix;

    /**
     * Keeps the whole most recent type-0 category message, while the screen shows only the joined
     * names built from it.
     */
    MessageSelectCategoryResult mMessageSelectCategoryResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i("wjx", getClass().getSimpleName() + "--onCreate--");
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_eshop_add;
    }

    @Override
    protected StatusLayoutManager initStatusLayoutManager(Bundle savedInstanceState) {
        return null;
    }

    @Override
    public LoginMainComponent onCreateComponent(Bundle savedInstanceState, ApplicationComponent applicationComponent) {
        return null;
    }

    @Override
    protected void inject(Bundle savedInstanceState, LoginMainComponent component) {
        // ButterKnife.bind(this) uses EShopAddActivity_ViewBinding to fill every @BindView field.
        // initToolbar and initData dereference those fields, so they need this to have run first.
        ButterKnife.bind(this);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        setSupportActionBar(toolbar);
        toolbarTitle.setText("Create Ralsavan Online Store");
        // The toolbar's left icon closes the screen through onTitleBack, which only calls finish.
        toolbarLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTitleBack();
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // setFlags replaces the paint's whole flag set with the underline flag, rather than adding
        // it to the existing flags.
        mTvAgreement.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        // Each listener registered here is this activity, so a newly clickable view also needs a
        // matching case in onClick.
        mTvAgreement.setOnClickListener(this);
        mRlTick.setOnClickListener(this);
        mSv.setOnClickListener(this);
        mRlMobilePrefix.setOnClickListener(this);
        mRlIndustry.setOnClickListener(this);

    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id){
            case R.id.activity_eshop_add_tv_agreement: {
                Intent intent = new Intent(this, AgreementActivity.class);
                startActivity(intent);
                break;
            }
            case R.id.activity_eshop_add_rl_tick: {
                // Toggles between VISIBLE and INVISIBLE rather than GONE, so the tick keeps its
                // space and the row does not shift when it is hidden.
                if (mIvTick.getVisibility() == View.VISIBLE){
                    mIvTick.setVisibility(View.INVISIBLE);
                }else {
                    mIvTick.setVisibility(View.VISIBLE);
                }
                break;
            }
            case R.id.activity_eshop_add_rl_mobile_prefix:{
                // Started without a request code. The chosen prefix arrives later as a
                // MessageCountryInfoSelection handled by onMessageCountryInfoSelected.
                Intent intent = new Intent(this, SelectCountryInfoActivity.class);
                startActivity(intent);
                break;
            }
            case R.id.activity_eshop_add_rl_industry:{
                // The selected categories come back as a MessageSelectCategoryResult event, not as
                // an activity result.
                Intent intent = new Intent(this, SelectCategoryActivity.class);
                startActivity(intent);
                break;
            }
            case R.id.activity_eshop_add_sv_physical_store:{
                // Tapping the switch only logs its current open state; no form value is stored.
                Log.i("wjx", getClass().getSimpleName() + "--isOpen--" + mSv.isOpened());
                break;
            }
            default:
                break;
        }

    }

    public void onTitleBack() {
        finish();
    }

    /**
     * EventBus picks a subscriber by its parameter type, so both methods can share one name and
     * each receives only its own message type. MAIN delivery lets them call setText directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageCountryInfoSelected(MessageCountryInfoSelection messageCountrySelection){
        // Messages of any type other than 0 are ignored. For a phone prefix of 44, the label
        // becomes "+44".
        if(0 == messageCountrySelection.type){
            Log.i("wjx", getClass().getSimpleName() + "--onMessageCountryInfoSelected--");
            mTvMobilePrefix.setText("+" + messageCountrySelection.regionInfoModel.getPhonePrefix());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageCountryInfoSelected(MessageSelectCategoryResult messageSelectCategoryResult){
        if(0 == messageSelectCategoryResult.getType()){
            Log.i("wjx", getClass().getSimpleName() + "--MessageSelectCategoryResult343434--" + messageSelectCategoryResult.toString());

            mMessageSelectCategoryResult = messageSelectCategoryResult;

            StringBuffer buffer = new StringBuffer();
            // Each English name is followed by ";". For categories A and B the label reads "A;B;"
            // with a trailing separator, and an empty selection clears the label to "".
            for (CategoryModel model : messageSelectCategoryResult.selectedCategory) {
                buffer.append(model.getCategoryNameEn() + ";");
            }

            mTvCategory.setText(buffer.toString());
        }
    }
}
