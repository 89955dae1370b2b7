/*
 * Shows a mailbox as tabbed pages. A ViewPager is filled by MailBoxFragmentAdatper and linked to a
 * TabLayout. The toolbar is set up by hand: its left, title and right views are found by id rather
 * than through ButterKnife. The left view closes the screen, the title is set from a string
 * resource, and the right view is hidden. The presenter is built in initPresenter with this
 * activity passed in. The loading, data and error view callbacks have empty bodies, and
 * getApplicationUseCase returns null.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.common.types.ViewStateType;
import com.ralsavan.country.seller.constract.MailBoxContract;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase;
import com.ralsavan.country.seller.framework.base.BaseToolbarCompatActivity;
import com.ralsavan.country.seller.presentation.presenter.MailBoxPresenter;
import com.ralsavan.country.seller.presentation.view.adapter.MailBoxFragmentAdatper;
import com.google.android.material.tabs.TabLayout;

public class MailBoxActivity extends BaseToolbarCompatActivity<MailBoxPresenter> implements MailBoxContract.View {


    @BindView(R.id.vp_mail)
    ViewPager vpMail;
    @BindView(R.id.ll_mail_container)
    LinearLayout llMailContainer;
    @BindView(R.id.tl_tabs)
    TabLayout tlTabs;
    private MailBoxFragmentAdatper adatper;
    /**
     * These three toolbar views are not annotated, so they stay null until initToolbar looks them
     * up.
     */
    TextView toolbarTitle;
    ImageView toolbarLeft;
    TextView toolbarRight;

    public static Intent newStartIntent(Context context) {

        Intent intent = new Intent(context, MailBoxActivity.class);
        return intent;
    }

    @Override
    protected void initToolbar(Toolbar toolbar) {
        toolbar.setTitle("");
        // With the navigation icon removed, closing the screen is done through toolbarLeft's
        // listener.
        toolbar.setNavigationIcon(null);

        toolbarLeft = findViewById(R.id.toolbar_left);
        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarRight = findViewById(R.id.toolbar_right);

        toolbarLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        toolbarTitle.setText(getString(R.string.mail_tx));
        // INVISIBLE hides the right view while keeping its space in the layout, unlike GONE.
        toolbarRight.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initToolbarEvent(Toolbar toolbar) {
        // Menu clicks reach onMenuItemClick, which returns false for every item.
        toolbar.setOnMenuItemClickListener(this);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTitleBack();
            }
        });
    }

    @Override
    public void onTitleBack() {
        finish();
    }

    @Override
    protected String getLoggerTag() {
        return MailBoxActivity.class.getSimpleName();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // vpMail and tlTabs must be bound here, before the adapter is attached.
        ButterKnife.bind(this);

        // The adapter uses the support fragment manager, and setupWithViewPager builds one tab per
        // adapter page and keeps the selected tab and page in step.
        adatper = new MailBoxFragmentAdatper(getSupportFragmentManager());
        vpMail.setAdapter(adatper);
        tlTabs.setupWithViewPager(vpMail);
        // Opens on the first page, index 0.
        vpMail.setCurrentItem(0);

    }

    /**
     * The argument is ignored, and the presenter is assigned only in initPresenter.
     */
    @Override
    public void setPresenter(MailBoxPresenter persenter) {
        // Do in initPresenter
    }

    @Override
    public void initPresenter(MailBoxPresenter mailBoxPresenter) {
        // Ignores the passed presenter and builds a new one, giving this activity as both
        // constructor arguments.
        mPresenter = new MailBoxPresenter(this, MailBoxActivity.this);
    }

    @Override
    public ApplicationUseCase getApplicationUseCase() {
        return null;
    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.activity_mail_box;
    }


    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initNavigator(Bundle savedInstanceState) {

    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        return false;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showDataView() {

    }

    @Override
    public void showErrorView(ViewStateType stateType) {

    }
}
