/*
 * Hosts a tabbed list of buy demands: a ViewPager whose pages are six BuyDemandListFragment
 * instances, each given a different status value, with a PagerSlidingTabStrip showing titles from
 * a string-array resource. initView loads the titles and builds the fragments first, stores the
 * fragments in mapFragments under the keys "0" to "5", and hands that map plus the titles to the
 * pager adapter. Fragments that registered this activity as their listener report back through
 * onResultRefresh, which makes every page reload via refreshAllListFragment. Loading, content and
 * error states go to the statusLayoutManager inherited from BaseActivity.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.common.types.ViewStateType;
import com.ralsavan.country.seller.constract.BuyDemandManagerMainContract;
import com.ralsavan.country.seller.di.component.BuyDemandListComponent;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.framework.base.BaseActivity;
import com.ralsavan.country.seller.framework.base.BaseFragment;
import com.ralsavan.country.seller.framework.utils.base.StringUtils;
import com.ralsavan.country.seller.framework.view.PagerSlidingTabStrip;
import com.ralsavan.country.seller.presentation.view.fragment.BuyDemandListFragment;
import com.ralsavan.country.seller.presentation.view.fragment.adapter.BuyDemandManageFragmentPagerAdapter;
import com.free.statuslayout.manager.StatusLayoutManager;

import java.util.HashMap;
import java.util.Map;

public class BuyDemandListActivity extends BaseActivity<BuyDemandManagerMainContract.Presenter, BuyDemandListComponent> implements BuyDemandManagerMainContract.View {

    private static final String TAG = BuyDemandListActivity.class.getSimpleName();

    private Toolbar toolbar;

    protected FragmentManager fragmentManager;
    protected FragmentTransaction fragmentTransaction;

    private PagerSlidingTabStrip pst_demandIndicator;
    private ViewPager vp_manageBuyDemand;

    /**
     * Tab titles loaded by initInfo; the adapter receives them together with mapFragments, and
     * their count also sets how many pages the ViewPager keeps alive.
     */
    private String[] pageTitles;

    private BuyDemandManageFragmentPagerAdapter adapter;

    /***
     * 存放所有Fragment的Map集合
     */
    protected Map<String, BaseFragment> mapFragments = new HashMap<String, BaseFragment>();

    /**
     * Each of these is also stored in mapFragments; all are assigned once in initFragmentView.
     */
    private BuyDemandListFragment allListFragment, quoteListFragment, approvalListFragment, expiredListFragment,
            notApprovalListFragment, canceledListFragment;

    /****
     * 都需求管理已发布需求相关状态的常量
     */
    public static final int FRAGMENT_DEMAND_MANAGE_ALL = 0;                 //全部
    public static final int FRAGMENT_DEMAND_MANAGE_WAIT_FOR_QUOTATION = 1;  //待报价
    public static final int FRAGMENT_DEMAND_MANAGE_WAIT_FOR_APPROVAL = 2;   //待审核
    public static final int FRAGMENT_DEMAND_MANAGE_HAVE_EXPIRED = 3;        //已过期
    public static final int FRAGMENT_DEMAND_MANAGE_NOT_APPROVAL = 4;        //未通过
    public static final int FRAGMENT_DEMAND_MANAGE_HAVE_CANCELED = 5;       //已取消
    /**
     * Value 6 is never used as a key in initFragmentView, so no page exists for it;
     * refreshAllListFragment only walks keys 0 to size-1.
     */
    public static final int FRAGMENT_DEMAND_MANAGE_DEON = 6;                //已完成

    /**
     * Builds the explicit Intent callers use to open this screen; it carries no extras.
     */
    public static Intent newStartIntent(Context context) {
        Intent intent = new Intent(context, BuyDemandListActivity.class);
        return intent;
    }

    /**
     * Creates this screen's dependency component from the application instance, this activity and
     * the application-wide component; its inject method is what fills this activity's fields in
     * inject below.
     */
    @Override
    public BuyDemandListComponent onCreateComponent(Bundle savedInstanceState, ApplicationComponent appComponent) {
        BuyDemandListComponent buyDemandListComponent = BuyDemandListComponent.Initializer.init(RalsavanApplication.getInstance(),
                this, appComponent, this);
        return buyDemandListComponent;
    }

    @Override
    protected void inject(Bundle savedInstanceState, BuyDemandListComponent component) {
        component.inject(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.buy_demand_manage_activity;
    }

    @Override
    protected StatusLayoutManager initStatusLayoutManager(Bundle savedInstanceState) {
        return null;
    }

    @Override
    protected void initNavigator(Bundle savedInstanceState) {

    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.navigationbar_icon_back_white);
        // The back arrow only closes the activity; no state is saved or returned.
        toolbar.setNavigationOnClickListener(view -> finish());
    }

    /**
     * Must run before the adapter is built in initView, because both the adapter and the offscreen
     * page limit read pageTitles.
     */
    protected void initInfo() {
        pageTitles = StringUtils.getResourceStringArray(R.array.demand_manage_status_titles);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Order matters: titles and fragments have to exist before the adapter is created, since
        // the adapter receives the title array and the filled map at construction.
        initInfo();
        initFragmentView();
        pst_demandIndicator = (PagerSlidingTabStrip) findViewById(R.id.pst_demand_manage_indicator);
        vp_manageBuyDemand = (ViewPager) findViewById(R.id.vp_demand_manage);

        adapter = new BuyDemandManageFragmentPagerAdapter(getSupportFragmentManager(),
                mapFragments, pageTitles);

        // A limit equal to the number of titles keeps the fragments of all other pages in memory,
        // so switching tabs does not rebuild them.
        vp_manageBuyDemand.setOffscreenPageLimit(pageTitles.length);
        vp_manageBuyDemand.setAdapter(adapter);
        pst_demandIndicator.setViewPager(vp_manageBuyDemand);
        pst_demandIndicator.setIndicatorColor(getResources().getColor(R.color.layout_view_bg_color));
    }

    /**
     * 初始化Fragment
     */
    protected void initFragmentView() {
        // Every page uses the same fragment class and differs only by the value passed to
        // setCurrentFragmentDataStatus; registering this activity as refresh listener lets a
        // fragment trigger onResultRefresh.
        allListFragment = new BuyDemandListFragment();
        allListFragment.setCurrentFragmentDataStatus(-2);
        allListFragment.setOnResultRefreshListener(this);

        quoteListFragment = new BuyDemandListFragment();
        quoteListFragment.setCurrentFragmentDataStatus(1);
        quoteListFragment.setOnResultRefreshListener(this);

        approvalListFragment = new BuyDemandListFragment();
        approvalListFragment.setCurrentFragmentDataStatus(-1);
        approvalListFragment.setOnResultRefreshListener(this);

        expiredListFragment = new BuyDemandListFragment();
        expiredListFragment.setCurrentFragmentDataStatus(5);
        expiredListFragment.setOnResultRefreshListener(this);

        canceledListFragment = new BuyDemandListFragment();
        canceledListFragment.setCurrentFragmentDataStatus(4);

        notApprovalListFragment = new BuyDemandListFragment();
        notApprovalListFragment.setCurrentFragmentDataStatus(0);
        notApprovalListFragment.setOnResultRefreshListener(this);

        // Keys are page indexes as strings; refreshAllListFragment looks fragments up by i + ""
        // for i from 0 to size-1, so the keys must stay contiguous from "0" with no gaps.
        mapFragments.put(FRAGMENT_DEMAND_MANAGE_ALL + "", allListFragment);
        mapFragments.put(FRAGMENT_DEMAND_MANAGE_WAIT_FOR_QUOTATION + "", quoteListFragment);
        mapFragments.put(FRAGMENT_DEMAND_MANAGE_WAIT_FOR_APPROVAL + "", approvalListFragment);
        mapFragments.put(FRAGMENT_DEMAND_MANAGE_HAVE_EXPIRED + "", expiredListFragment);
        mapFragments.put(FRAGMENT_DEMAND_MANAGE_NOT_APPROVAL + "", notApprovalListFragment);
        mapFragments.put(FRAGMENT_DEMAND_MANAGE_HAVE_CANCELED + "", canceledListFragment);
    }

    /**
     * 通知刷新所有的PageFragment
     */
    @Override
    public void refreshAllListFragment() {
        // With six entries the loop reads keys "0" through "5"; a missing key would yield null and
        // the call below would throw, and every value must be a BuyDemandListFragment for the cast
        // to succeed.
        for (int i = 0; i < mapFragments.size(); i++) {
            BuyDemandListFragment fragment = (BuyDemandListFragment) this.mapFragments.get(i + "");
            fragment.refreshFragmentData();
        }
    }

    public void onLoadMoreRequest() {

    }

    @Override
    public void showLoading() {
        statusLayoutManager.showLoading();
    }

    @Override
    public void showDataView() {
        statusLayoutManager.showContent();
    }

    @Override
    public void showErrorView(ViewStateType stateType) {
        // No-data shows the empty view and network errors the network view; server, unknown and
        // any other state all fall back to the generic error view.
        switch (stateType) {
            case STATE_NO_DATA:
                statusLayoutManager.showEmptyData();
                break;
            case STATE_ERROR_SERVER:
                statusLayoutManager.showError();
                break;
            case STATE_ERROR_NET:
                statusLayoutManager.showNetWorkError();
                break;
            case STATE_ERROE_UNKNOW:
                statusLayoutManager.showError();
                break;
            default:
                statusLayoutManager.showError();
                break;
        }
    }

    /**
     * A result reported by any one page reloads all six pages, not just the one that reported it.
     */
    @Override
    public void onResultRefresh() {
        refreshAllListFragment();
    }
}
