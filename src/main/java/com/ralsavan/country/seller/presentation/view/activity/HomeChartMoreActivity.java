/*
 * Shows a detail chart screen in one of two modes, chosen by the TAG_SOURCE extra: a sales line
 * chart with a paid-amount total, or a source pie chart with a list broken down by order type. The
 * mode is fixed in initArguments, and initToolbar and initData read it to pick the title, the
 * visible widgets and which presenter report to request. Charts are drawn by a local HTML page
 * inside a WebView. The first report is requested only after that page finishes loading, so the
 * page's createChart function is in place when the presenter's update callbacks call it. Later
 * date changes arrive as EventBus messages and request the same report again.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.common.types.ViewStateType;
import com.ralsavan.country.seller.constract.HomeChartContract;
import com.ralsavan.country.seller.data.model.TransactionReportListBean;
import com.ralsavan.country.seller.data.model.echart.EchartsSalesLineBean;
import com.ralsavan.country.seller.data.model.echart.EchartsSourcePieBean;
import com.ralsavan.country.seller.data.model.message.MessageChartDateChanged;
import com.ralsavan.country.seller.di.component.HomeChartComponent;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.framework.base.BaseActivity;
import com.ralsavan.country.seller.framework.utils.base.BigDecimalUtils;
import com.ralsavan.country.seller.framework.utils.base.DateUtils;
import com.ralsavan.country.seller.framework.utils.base.SharedPreferencesUtils;
import com.ralsavan.country.seller.framework.view.recyclerviewadapter.BaseAdapterHelper;
import com.ralsavan.country.seller.framework.view.recyclerviewadapter.QuickAdapter;
import com.ralsavan.country.seller.presentation.view.fragment.adapter.ChartsMoreNavigationAdapter;
import com.free.statuslayout.manager.OnRetryListener;
import com.free.statuslayout.manager.OnShowHideViewListener;
import com.free.statuslayout.manager.StatusLayoutManager;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页图表
 */
public class HomeChartMoreActivity extends BaseActivity<HomeChartContract.Presenter, HomeChartComponent>
        implements HomeChartContract.View, OnRetryListener, OnShowHideViewListener {


    /**
     * Created once in initView; the null check there stops a repeated initView from replacing it.
     */
    ChartsMoreNavigationAdapter tabAdapter;
    /**
     * Built only in source mode, over the list returned by presenter.getDataList(), so it shows
     * whatever the presenter has put in that list once it is notified.
     */
    QuickAdapter adapter;

    /**
     * Date range currently shown. It starts as the range from DateUtils.getLastWeek in initData,
     * is replaced by each handled date-change message, and is handed to the presenter through
     * getTimesBean.
     */
    DateUtils.TimesBean timesBean;
    private Gson mGson;
    @BindView(R.id.chart_webview)
    WebView chartWebview;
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
    @BindView(R.id.viewpager_content)
    ViewPager viewpagerContent;
    @BindView(R.id.rv_data_list)
    RecyclerView rvDataList;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.tv_tips_title)
    TextView tvTipsTitle;
    @BindView(R.id.tv_sale_amount_title)
    TextView tvSalesAmountTitle;
    @BindView(R.id.tv_sale_amount)
    TextView tvSalesAmount;

    /**
     * Tags set on the three pager pages; the same values are passed to the presenter as the
     * date-type argument, and week is the type used for the first request after the page loads.
     */
    public static final int TAG_WEEK = 6;
    public static final int TAG_MONTH = 5;
    public static final int TAG_YEAR = 7;

    /**
     * Values of the TAG_SOURCE extra; a value other than these two matches no case in the
     * switches, so no title, widgets or report are set up.
     */
    public static final int SOURCE_SALES = 0;
    public static final int SOURCE_SOURCE = 1;

    /**
     * Used both as the intent extra key and as the saved-state key, so both paths in initArguments
     * read the same entry.
     */
    public static String TAG_SOURCE = "TAG_SOURCE";

    private int tagSource = SOURCE_SALES;
    private int tagDateType = TAG_WEEK;

    /**
     * Builds the start intent; pass SOURCE_SALES or SOURCE_SOURCE as tagSource.
     */
    public static Intent newInstance(Context context, int tagSource) {
        Intent intent = new Intent(context, HomeChartMoreActivity.class);
        intent.putExtra(TAG_SOURCE, tagSource);
        return intent;
    }

    @Override
    public HomeChartComponent onCreateComponent(Bundle savedInstanceState, ApplicationComponent applicationComponent) {
        return HomeChartComponent.Initializer.init(RalsavanApplication.getInstance(), this, applicationComponent, this);
    }

    @Override
    protected void inject(Bundle savedInstanceState, HomeChartComponent component) {
        component.inject(this);
    }


    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        setSupportActionBar(toolbar);
        toolbarLeft.setOnClickListener(v -> onTitleBack());
        switch (tagSource) {
            case SOURCE_SALES:
                toolbarTitle.setText(R.string.tag_sales);
                break;
            case SOURCE_SOURCE:
                toolbarTitle.setText(R.string.tag_source);
                break;
        }
    }

    @Override
    protected void initArguments(Bundle savedInstanceState) {
        super.initArguments(savedInstanceState);
        // The extra is read on a fresh start. On recreation the source comes back from the saved
        // state.
        if (savedInstanceState == null) {
            tagSource = getIntent().getIntExtra(TAG_SOURCE, SOURCE_SALES);
        } else {
            // Bundle.getInt returns 0 when the key is absent, and 0 is SOURCE_SALES.
            tagSource = savedInstanceState.getInt(TAG_SOURCE);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saved so that initArguments can restore the same mode after recreation.
        outState.putInt(TAG_SOURCE, tagSource);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_home_chart_more;
    }

    @Override
    protected StatusLayoutManager initStatusLayoutManager(Bundle savedInstanceState) {
        return null;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {

        // The three pages come from the same layout and differ only in their tag (week, month,
        // year).
        List<View> viewList = new ArrayList<>();
        View weekView = getLayoutInflater().inflate(R.layout.layout_week, null);
        weekView.setTag(TAG_WEEK);

        View monthView = getLayoutInflater().inflate(R.layout.layout_week, null);
        monthView.setTag(TAG_MONTH);

        View yearView = getLayoutInflater().inflate(R.layout.layout_week, null);
        yearView.setTag(TAG_YEAR);

        viewList.add(weekView);
        viewList.add(monthView);
        viewList.add(yearView);

        if (tabAdapter == null) {
            tabAdapter = new ChartsMoreNavigationAdapter(viewList);
            viewpagerContent.setAdapter(tabAdapter);
            tabLayout.setupWithViewPager(viewpagerContent);
            viewpagerContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
        // Used by both update callbacks to serialize the presenter's chart bean into the
        // JavaScript call.
        mGson = new Gson();
    }


    /**
     * Runs on the main thread because it touches views. Only messages with type 0 are handled. It
     * stores the date type and range, then requests the report for the current mode, passing the
     * month, year and start/end dates carried by the message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveDateChanged(MessageChartDateChanged message) {
        if (message.type == 0) {
            tagDateType = message.tagDateType;
            timesBean = message.timesBean;
            Log.e("改变Time", timesBean.toString());
            switch (tagSource) {
                case SOURCE_SALES:
                    presenter.getSalesAmountReport(tagDateType, message.month, message.year, message.orderCreateStartDate, message.orderCreateEndDate);
                    break;
                case SOURCE_SOURCE:
                    presenter.getSaleSourceReport(tagDateType, message.month, message.year, message.orderCreateStartDate, message.orderCreateEndDate);
                    break;
            }
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        // The range string from getTimeStr is later split on "~" into its start and end dates.
        timesBean = DateUtils.getLastWeek(null);

        switch (tagSource) {
            case SOURCE_SALES:
                tvSalesAmountTitle.setVisibility(View.VISIBLE);
                tvSalesAmount.setVisibility(View.VISIBLE);
                tvTipsTitle.setVisibility(View.VISIBLE);
                tvTips.setVisibility(View.VISIBLE);
                tvTips.setText(R.string.sales_tips);
                chartWebview.setHorizontalScrollBarEnabled(false);
                chartWebview.setVerticalScrollBarEnabled(false);
                chartWebview.getSettings().setAllowFileAccess(true);
                chartWebview.getSettings().setJavaScriptEnabled(true);
                chartWebview.loadUrl("file:///android_asset/echart/myechart2.html");
                chartWebview.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // Links followed from the chart page are loaded in this same WebView.
                        view.loadUrl(url);
                        return super.shouldOverrideUrlLoading(view, url);
                    }

                    //开始加载页面
                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        // First request, made once the chart page has loaded so that createChart
                        // exists. For a range string "start~end", split("~") gives index 0 "start"
                        // and index 1 "end". Month and year are null because the dates are given
                        // explicitly.
                        presenter.getSalesAmountReport(TAG_WEEK, null, null, timesBean.getTimeStr().split("~")[0], timesBean.getTimeStr().split("~")[1]);
                    }
                });
                break;
            case SOURCE_SOURCE:
                tvSalesAmountTitle.setVisibility(View.GONE);
                tvSalesAmount.setVisibility(View.GONE);
                tvTipsTitle.setVisibility(View.GONE);
                tvTips.setVisibility(View.GONE);

                // For each row, the order type picks the label: 1 online, 2 offline, 3 social; any
                // other type keeps the online default. The paid amount is rounded with
                // BigDecimalUtils.getRoundHalf and prefixed with the current country's currency
                // unit.
                adapter = new QuickAdapter<TransactionReportListBean>(this, R.layout.item_source_chart, presenter.getDataList()) {
                    @Override
                    protected void convert(BaseAdapterHelper helper, TransactionReportListBean item, int position) {
                        String sourceName = getString(R.string.from_online_tx);
                        switch (item.getOrderType()) {
                            case 1:
                                sourceName = getString(R.string.from_online_tx);
                                break;
                            case 2:
                                sourceName = getString(R.string.from_offline_tx);
                                break;
                            case 3:
                                sourceName = getString(R.string.from_social_tx);
                                break;
                        }
                        helper.setText(R.id.tv_orderFrom, sourceName);
                        helper.setText(R.id.tv_made_order, "" + item.getOrderCount());
                        helper.setText(R.id.tv_paid_order, "" + item.getPaidOrderCount());
                        helper.setText(R.id.tv_payment_amount, SharedPreferencesUtils.getCurrentCountryUnit() + " " + BigDecimalUtils.getRoundHalf("" + item.getPaidAmount()));
                        Log.d("Morgan", "来了几次");
                    }
                };

                chartWebview.setHorizontalScrollBarEnabled(false);
                chartWebview.setVerticalScrollBarEnabled(false);
                chartWebview.getSettings().setAllowFileAccess(true);
                chartWebview.getSettings().setJavaScriptEnabled(true);
                chartWebview.loadUrl("file:///android_asset/echart/myechart2.html");
                chartWebview.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        view.loadUrl(url);
                        return super.shouldOverrideUrlLoading(view, url);
                    }

                    //开始加载页面
                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        // Same first request as in sales mode, but for the source report, again
                        // made only after the page has loaded.
                        presenter.getSaleSourceReport(TAG_WEEK, null, null, timesBean.getTimeStr().split("~")[0], timesBean.getTimeStr().split("~")[1]);
                    }
                });
                rvDataList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                rvDataList.setAdapter(adapter);
                rvDataList.setNestedScrollingEnabled(false);
                break;
        }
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

    @Override
    public void onSalesAmountReportUpdate() {
        // Calls createChart('salesChart', json) on the loaded page. The cast requires the
        // presenter's chart bean to be an EchartsSalesLineBean in sales mode.
        chartWebview.loadUrl("javascript:createChart('salesChart'," + mGson.toJson((EchartsSalesLineBean) presenter.getChartBean()) + ");");
        // The total shown is the paid amount of the bean's socialBean, prefixed with the currency
        // unit.
        tvSalesAmount.setText(SharedPreferencesUtils.getCurrentCountryUnit() + " " + BigDecimalUtils.getRoundHalf("" + ((EchartsSalesLineBean) presenter.getChartBean()).socialBean.getPaidAmount()));
    }

    @Override
    public void onSalesSourceReportUpdate() {
        // Draws the pie with the EchartsSourcePieBean JSON, then refreshes the list, because the
        // adapter shares the presenter's data list.
        chartWebview.loadUrl("javascript:createChart('sourcePieChart'," + mGson.toJson((EchartsSourcePieBean) presenter.getChartBean()) + ");");
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onTitleBack() {
        finish();
    }

    @Override
    public DateUtils.TimesBean getTimesBean() {
        // The presenter reads the current date range through this method.
        return timesBean;
    }


    @Override
    public void onShowView(View view, int id) {

    }

    @Override
    public void onHideView(View view, int id) {

    }

}
