/*
 * Settings screen that shows the login state and the current country site, and routes taps to the
 * function list, the to-do list, the site picker or the login screen. Views are found by hand in
 * initToolbar and initView, and the presenter callbacks write to those fields. initData asks the
 * presenter for the login state and the site, and onRestart asks for the site again. The overrides
 * at the end follow login and logout messages from the bus.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.free.statuslayout.manager.StatusLayoutManager;
import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.constract.SettingContract;
import com.ralsavan.country.seller.data.model.CountrySiteInfoModel;
import com.ralsavan.country.seller.data.model.message.MessageLoginLogout;
import com.ralsavan.country.seller.di.component.SettingComponent;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.framework.base.BaseActivity;

/**
 * Settings: the workbench functions and to-dos shown, the country site and language, and log in /
 * log out. Reached from the Home drawer, the workbench setting tile and the report/me tabs.
 */
public class SettingActivity extends BaseActivity<SettingContract.Presenter, SettingComponent>
        implements SettingContract.View, View.OnClickListener {

    /**
     * Set in initView and used by initStateLogin, initStateLogout and initCountrySiteInfo.
     */
    private TextView tvCountrySite;
    private View btnLogin;
    private View btnLogout;

    public static Intent newStartIntent(Context context) {
        return new Intent(context, SettingActivity.class);
    }

    @Override
    public SettingComponent onCreateComponent(Bundle savedInstanceState, ApplicationComponent applicationComponent) {
        return SettingComponent.Initializer.init(RalsavanApplication.getInstance(), this, applicationComponent, this);
    }

    @Override
    protected void inject(Bundle savedInstanceState, SettingComponent component) {
        component.inject(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_setting;
    }

    /**
     * false here, together with the null returned below, keeps the screen without a status layout.
     */
    @Override
    protected boolean isInitStatusLayoutManager() {
        return false;
    }

    @Override
    protected StatusLayoutManager initStatusLayoutManager(Bundle savedInstanceState) {
        return null;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        // The toolbar's own left icon acts as back, and it goes through the same onClick as the
        // rows.
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        findViewById(R.id.toolbar_left).setOnClickListener(this);
        ((TextView) findViewById(R.id.toolbar_title)).setText(R.string.setting_title);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvCountrySite = findViewById(R.id.tv_setting_country_site);
        btnLogin = findViewById(R.id.btn_setting_login);
        btnLogout = findViewById(R.id.btn_setting_logout);
        findViewById(R.id.rl_setting_functions).setOnClickListener(this);
        findViewById(R.id.rl_setting_todo).setOnClickListener(this);
        findViewById(R.id.rl_setting_country_site).setOnClickListener(this);
        btnLogin.setOnClickListener(this);
        btnLogout.setOnClickListener(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Login state first, then the site; each answer updates only its own part of the screen.
        presenter.initLoginState();
        presenter.initCountrySiteInfo();
    }

    /** Back from the site and language choice: show the site now chosen. */
    @Override
    protected void onRestart() {
        super.onRestart();
        presenter.initCountrySiteInfo();
    }

    @Override
    public void onClick(View v) {
        // One listener serves every tappable view, picked by id in an if chain; an id not listed
        // does nothing. An if chain keeps working where resource ids are not compile-time
        // constants.
        int id = v.getId();
        if (id == R.id.toolbar_left) {
            finish();
        } else if (id == R.id.rl_setting_functions) {
            startActivity(FunctionListSettingActivity.newStartIntent(this));
        } else if (id == R.id.rl_setting_todo) {
            startActivity(ToDoListSettingActivity.newStartIntent(this));
        } else if (id == R.id.rl_setting_country_site) {
            startActivity(SelectCountrySiteActivity.newStartIntentForSetting(this));
        } else if (id == R.id.btn_setting_login) {
            startActivity(LoginMainActivity.newStartIntent(this));
        } else if (id == R.id.btn_setting_logout) {
            // The buttons are not switched here; that happens only when initStateLogout or
            // initStateLogin is called.
            presenter.logout();
        }
    }

    @Override
    public void initStateLogin() {
        // Each state method shows one button and hides the other, so exactly one is visible after
        // either has run.
        btnLogin.setVisibility(View.GONE);
        btnLogout.setVisibility(View.VISIBLE);
    }

    @Override
    public void initStateLogout() {
        btnLogin.setVisibility(View.VISIBLE);
        btnLogout.setVisibility(View.GONE);
    }

    @Override
    public void initCountrySiteInfo(CountrySiteInfoModel currentCountryInto) {
        // A null model blanks the text instead of leaving the previous site showing.
        if (currentCountryInto == null) {
            tvCountrySite.setText("");
            return;
        }
        String language = currentCountryInto.getCurrentLanguageName();
        // The language is added only when present. Name "Kenya" with language "English" shows
        // "Kenya / English", while a null or empty language shows "Kenya" alone.
        tvCountrySite.setText(language == null || language.isEmpty()
                ? currentCountryInto.getCountryName()
                : currentCountryInto.getCountryName() + " / " + language);
    }

    /**
     * The login message of the bus: a login made from here (or anywhere) shows the logged-in state.
     */
    @Override
    public void login(MessageLoginLogout message) {
        super.login(message);
        // The state is asked for again instead of set directly, so the buttons follow the
        // presenter's reading.
        presenter.initLoginState();
    }

    /**
     * The logout message of the bus: every screen shows the logged-out state.
     */
    @Override
    public void logout(MessageLoginLogout message) {
        super.logout(message);
        // The logged-out state is set at once, without asking the presenter.
        initStateLogout();
    }
}
