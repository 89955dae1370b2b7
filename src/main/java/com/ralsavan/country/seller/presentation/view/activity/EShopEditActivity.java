/*
 * Shows a supplier's stores as a tab bar above a fragment container. The supplier id from the
 * start intent builds an EshopFragmentAdapter, and a FragmentNavigator uses that adapter to swap
 * fragments inside fl_container. initNavigator must run before initView, because initView reads
 * both the navigator and the adapter. initTabLayout makes one tab per adapter page, tagged with
 * its index. setCurrentTabPosition keeps the shown fragment and the selected tab in step. Leaving
 * by the toolbar or the back key posts a quit event on EventBus before finishing. Image picking is
 * passed on to BasePickerActivity.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.common.types.ViewStateType;
import com.ralsavan.country.seller.constract.EShopContract;
import com.ralsavan.country.seller.data.entity.ToEshopUpdateEntity;
import com.ralsavan.country.seller.data.model.ImageSelectModel;
import com.ralsavan.country.seller.data.model.RegionInfoModel;
import com.ralsavan.country.seller.data.model.message.MessageEShopCreateEvents;
import com.ralsavan.country.seller.di.component.EShopComponent;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.framework.base.BasePickerActivity;
import com.ralsavan.country.seller.framework.utils.base.GsonUtils;
import com.ralsavan.country.seller.framework.utils.base.StatusLayoutUtils;
import com.ralsavan.country.seller.framework.utils.base.UIUtils;
import com.ralsavan.country.seller.framework.view.WheelPickerForRegion;
import com.ralsavan.country.seller.framework.view.imagePicker.SelectImageView;
import com.ralsavan.country.seller.presentation.view.HomeTabEntity;
import com.ralsavan.country.seller.presentation.view.fragment.adapter.EshopFragmentAdapter;
import com.aspsine.fragmentnavigator.FragmentNavigator;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.free.statuslayout.manager.OnRetryListener;
import com.free.statuslayout.manager.OnShowHideViewListener;
import com.free.statuslayout.manager.StatusLayoutManager;
import com.google.android.material.tabs.TabLayout;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class EShopEditActivity extends BasePickerActivity<EShopContract.Presenter, EShopComponent>
        implements EShopContract.View,
        OnRetryListener, OnShowHideViewListener,SelectImageView.OptionListener {

    @BindView(R.id.toolbar_left)
    ImageView toolbarLeft;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    ImageView toolbarRight;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    /**
     * Points at the same container id the FragmentNavigator fills. This is a different id from
     * fl_main_content, which the status layout wraps.
     */
    @BindView(R.id.fl_container)
    FrameLayout flMainContent;

    public static final int REQUEST_CODE_ESHOP_CREATE = 400;

    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    /**
     * The extra keys "supplierId" and "position" must match the ones read in initNavigator and
     * initView. For example, passing supplier 12 and position 1 opens the second tab for supplier
     * 12.
     */
    public static Intent newStartIntent(Context context,long supplierId,int position) {
        Intent starter = new Intent(context, EShopEditActivity.class);
        starter.putExtra("supplierId", supplierId);
        starter.putExtra("position", position);
        return starter;
    }
    /**
     * Equivalent to the three-argument form with position 0, which is also what initView falls
     * back to when the extra is missing.
     */
    public static Intent newStartIntent(Context context,long supplierId) {
        Intent starter = new Intent(context, EShopEditActivity.class);
        starter.putExtra("supplierId", supplierId);
        starter.putExtra("position", 0);
        return starter;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_eshop_edit_container;
    }

    @Override
    protected StatusLayoutManager initStatusLayoutManager(Bundle savedInstanceState) {
        // Wraps fl_main_content with activity_eshop_edit as its content layout, and registers this
        // activity as both the retry listener and the show/hide listener.
        return StatusLayoutUtils.getDefautlStatusLayoutManager((ViewGroup) findViewById(R.id.fl_main_content), R.layout.activity_eshop_edit, this, this);
    }

    /**
     * Set in initNavigator. initTabLayout and the navigator both read from it, so it must exist
     * before either of them runs.
     */
    EshopFragmentAdapter eshopFragmentAdapter;

    @Override
    public EShopComponent onCreateComponent(Bundle savedInstanceState, ApplicationComponent applicationComponent) {
        return EShopComponent.Initializer.init(RalsavanApplication.getInstance(), this, applicationComponent, this);
    }

    @Override
    protected void inject(Bundle savedInstanceState, EShopComponent component) {
        // inject2 is the component method used for this activity; other component methods are not
        // used here.
        component.inject2(this);

    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        setSupportActionBar(toolbar);
        toolbarLeft.setOnClickListener(view -> onTitleBack());
    }

    private void initTabLayout(Bundle savedInstanceState){
        // getTABS, getmIconSelectIds and getmIconUnselectIds are read as parallel arrays by index.
        // Each needs at least getCount entries, or the loop throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < eshopFragmentAdapter.getCount(); i++) {
            mTabEntities.add(new HomeTabEntity(eshopFragmentAdapter.getTABS()[i], eshopFragmentAdapter.getmIconSelectIds()[i], eshopFragmentAdapter.getmIconUnselectIds()[i]));
            // The tag stores the page index. With a three-page adapter, the tags are 0, 1 and 2,
            // which map straight to navigator positions.
            tabLayout.addTab(tabLayout.newTab().setText(eshopFragmentAdapter.getTABS()[i]).setTag(i));
        }

        // The listener is attached only after all tabs are added, so the selection TabLayout makes
        // while tabs are being added does not reach setCurrentTabPosition. initView selects the
        // starting tab explicitly instead.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Auto-unboxes the Integer tag set in the loop above. A tab added without a tag
                // would throw here.
                setCurrentTabPosition((int) tab.getTag());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void setCurrentTabPosition(int position) {
        // Makes Android rebuild the options menu, so menu items can reflect the newly selected
        // page.
        invalidateOptionsMenu();
        fragmentNavigator.showFragment(position);
        // Selecting the tab keeps the selected tab in step with the fragment; when this runs from
        // onTabSelected the tab is already selected, so it does not loop back here.
        TabLayout.Tab tab = tabLayout.getTabAt(position);
        if (tab != null) {
            tab.select();
        }
    }

    @Override
    public void onTitleBack() {
        // The quit event goes out before finish, so subscribers hear about the exit even if
        // nothing else in the activity runs afterwards.
        MessageEShopCreateEvents event = new MessageEShopCreateEvents();
        event.setType(MessageEShopCreateEvents.TYPE_QUIT_FROM_ESHOP_CREATE);
        EventBus.getDefault().post(event);
        finish();
    }

    @Override
    public void onBackPressed() {
        // The back key takes the same path as the toolbar icon, so both exits post the quit event.
        onTitleBack();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        toolbarTitle.setText("My Stores");

        // Falls back to the first tab when the intent carries no position.
        int position = getIntent().getIntExtra("position",0);
        fragmentNavigator.setDefaultPosition(position);
        // The content view is shown before the tabs are built, so the tab bar and container are
        // visible when the first fragment appears.
        statusLayoutManager.showContent();
        initTabLayout(savedInstanceState);
        // Applies whatever position the navigator now reports, so the fragment and the highlighted
        // tab agree from the start.
        setCurrentTabPosition(fragmentNavigator.getCurrentPosition());
    }

    @Override
    protected void initNavigator(Bundle savedInstanceState) {
        // A missing supplier extra becomes 0L, and that value is passed to the adapter unchanged.
        eshopFragmentAdapter = new EshopFragmentAdapter(getIntent().getLongExtra("supplierId",0L));
        fragmentNavigator = new FragmentNavigator(getSupportFragmentManager(), eshopFragmentAdapter, R.id.fl_container);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void showSelectImagePopupWindowForEShop(int group, int maxPickCount) {
        // Hands off to the image-selection popup from BasePickerActivity, with the caller's group
        // and maximum pick count.
        showSelectImagePopupWindow(group,maxPickCount);
    }

    @Override
    public int getDefaultSelectGroupForEShop() {
        return getDefaultPhotoGroup();
    }

    @Override
    public void onHandledSelectedImage(List<File> selected, int currentPhotoGroup) {

    }

    @Override
    public void onToSelectPhoto(ImageSelectModel imageSelectedModel) {

    }

    @Override
    public void onToDeletePhoto(ImageSelectModel imageSelectedModel) {
        // Logs the model as pretty-printed JSON, and nothing else changes on delete.
        log.d("onToDeletePhoto : \n" + GsonUtils.fromJsonObjectToJsonString(imageSelectedModel, true));

    }

    @Override
    public void onSelectedPhotoClicked(ImageSelectModel imageSelectedModel, ImageView ivSelectedImage) {
        log.d("onSelectedPhotoClicked : \n" + GsonUtils.fromJsonObjectToJsonString(imageSelectedModel, true));

    }

    @Override
    public void setImageSelectedModel(ImageSelectModel imageSelectedModel) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void showDataView() {

    }

    @Override
    public void showErrorView(ViewStateType viewStateType) {

    }

    @Override
    public void onShowView(View view, int id) {

    }

    @Override
    public void onHideView(View view, int id) {

    }

    @Override
    public void onHandlePickerDone(View view) {

    }


    @Override
    public void onDismiss() {
        // Runs when a popup is dismissed, and hands the activity to
        // UIUtils.resetBackgroundDefaultAlph.
        UIUtils.resetBackgroundDefaultAlph(this);
    }

    @Override
    public SelectImageView getSivSelectImage() {
        return null;
    }

    @Override
    public LinearLayout getLLMsgChina() {
        return null;
    }

    @Override
    public EditText getEtAddress() {
        return null;
    }

    @Override
    public TextView getTvSelectedCountry() {
        return null;
    }

    @Override
    public Long getSupplierId() {
        return new Long(0);
    }

    @Override
    public TextView getTvPhonePrefix() {
        return null;
    }

    @Override
    public Button getBtSubmit() {
        return null;
    }

    @Override
    public CircleImageView getIvCountrtLogo() {
        return null;
    }

    @Override
    public void updateShopViews(ToEshopUpdateEntity entity) {

    }

    @Override
    public void updateInitViews(RegionInfoModel selectedRegionInfoModel) {

    }

    @Override
    public void showProvinceCityPopupWindow(List<RegionInfoModel> provinceRegionList) {

    }

    @Override
    public void updatePopupCityList(List<RegionInfoModel> cityInfoList) {

    }

    @Override
    public WheelPickerForRegion getWheelPickerForProvince() {
        return null;
    }

    @Override
    public WheelPickerForRegion getWheelPickerForCity() {
        return null;
    }

    @Override
    public RxAppCompatActivity getActivity() {
        // Returning this as RxAppCompatActivity compiles only because this activity's superclass
        // chain includes that type.
        return this;
    }

    @Override
    public int getEshopType() {
        return 0;
    }

    @Override
    public ImageSelectModel getImageSelectedModel() {
        return null;
    }

    @Override
    public void createEShopSuccessfully() {
        // finish only schedules this activity to close, so the success page still starts, and this
        // screen does not stay in the back stack behind it.
        finish();
        startActivity( EShopSuccessPageActivity.newStartIntent(this));
    }

    @Override
    public void updateCountrySiteSuccessfully() {

    }

    @Override
    public void updateCountrySiteFailed() {

    }
}
