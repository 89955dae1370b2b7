/*
 * A single-item delegate whose holder owns a two-page pager of WebView charts. It talks to the
 * workbench only through MessageChartDateChanged on the default bus. The holder posts chart and
 * period choices, subscribes while attached to its window, and redraws from the model it last
 * bound when a data update arrives. Drawing goes through showCharts, which writes the text
 * summaries and calls the page's createChart function with the model's beans as JSON.
 */
package com.ralsavan.country.seller.presentation.view.adapter.delegate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.data.model.WorkBenchHeadChartModel;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;
import com.ralsavan.country.seller.data.model.echart.EchartsDataBean;
import com.ralsavan.country.seller.data.model.message.MessageChartDateChanged;
import com.ralsavan.country.seller.framework.utils.base.BigDecimalUtils;
import com.ralsavan.country.seller.framework.utils.base.EventBusUtils;
import com.ralsavan.country.seller.framework.utils.base.SharedPreferencesUtils;
import com.ralsavan.country.seller.presentation.view.fragment.adapter.HeadChartsNavigationAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The chart block at the top of the workbench: a pager with the sales chart (page 0) and the order
 * source chart (page 1), each with its week / month / year choice, the chart page
 * (assets/echart/myechart2.html) and the period's figures in text.
 * A period choice on a page is posted as a date change (type 0) and the workbench loads the report
 * of the chart shown; turning the page posts the chart choice (type 1) and reloads that chart for
 * its period. When the presenter has put a report into the model it posts a data update (type 2)
 * and the charts are drawn; a refused report (type 3) hides them.
 */
public class HeadChartViewDelegate extends AbsListItemAdapterDelegate<WorkBenchHeadChartModel, BaseAdapterItem, HeadChartViewDelegate.ViewHolder> {

    /**
     * Each WebView loads this page, and onPageFinished compares against it, so the string must
     * match the URL the WebView reports.
     */
    private static final String CHART_PAGE = "file:///android_asset/echart/myechart2.html";

    private LayoutInflater mInflater;

    public HeadChartViewDelegate(LayoutInflater mInflater) {
        this.mInflater = mInflater;
    }

    @Override
    protected boolean isForViewType(@NonNull BaseAdapterItem item, @NonNull List<BaseAdapterItem> items, int position) {
        return item instanceof WorkBenchHeadChartModel;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return new ViewHolder(mInflater, mInflater.inflate(R.layout.item_head_chart, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull WorkBenchHeadChartModel item, @NonNull ViewHolder holder, @NonNull List<Object> payloads) {
        holder.bindData(item);
    }

    @Override
    protected void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // The isRegistered check keeps EventBus from throwing when the same holder is attached
        // again with no detach in between. Registering works only because the holder has a
        // @Subscribe method.
        if (holder instanceof ViewHolder && !EventBusUtils.getDefaultBus().isRegistered(holder)) {
            EventBusUtils.getDefaultBus().register(holder);
        }
    }

    @Override
    protected void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (holder instanceof ViewHolder) {
            // Unregistered on detach, so an off-screen or recycled holder no longer reacts to data
            // updates or refusals.
            EventBusUtils.getDefaultBus().unregister(holder);
        }
    }

    /**
     * Static, so a holder holds no reference to the delegate; it keeps its own Gson and its page
     * views.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final Gson gson = new Gson();
        private final ViewPager vpHeadCharts;
        /**
         * Index 0 is the sales page and 1 the source page; showCharts relies on this order.
         */
        private final List<View> pages = new ArrayList<>();
        private WorkBenchHeadChartModel model;

        ViewHolder(LayoutInflater inflater, View view) {
            super(view);
            vpHeadCharts = view.findViewById(R.id.vp_head_charts);
            TabLayout tabLayout = view.findViewById(R.id.tab_head_charts);
            // The pages are inflated here rather than by the pager adapter, so each WebView starts
            // loading the chart page once, when the holder is made.
            for (int i = 0; i < 2; i++) {
                View page = inflater.inflate(R.layout.layout_head_chart_page, vpHeadCharts, false);
                WebView chart = page.findViewById(R.id.chart_webview);
                chart.getSettings().setJavaScriptEnabled(true);
                chart.getSettings().setAllowFileAccess(true);
                chart.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView webView, String url) {
                        // Draws what was loaded before the page was ready.
                        if (CHART_PAGE.equals(url)) showCharts();
                    }
                });
                chart.loadUrl(CHART_PAGE);
                pages.add(page);
            }
            vpHeadCharts.setAdapter(new HeadChartsNavigationAdapter(pages));
            tabLayout.setupWithViewPager(vpHeadCharts);
            // Added after setupWithViewPager, so both a tab tap and a swipe reach onPageSelected.
            vpHeadCharts.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    // The date field is 0 here, and chart_position tells which chart is now shown.
                    // The page's period is then posted again so that chart's report is loaded.
                    MessageChartDateChanged message = new MessageChartDateChanged(MessageChartDateChanged.TYPE_CHOOSE_CHART_TYPE, 0);
                    message.chart_position = position;
                    EventBusUtils.getDefaultBus().post(message);
                    reloadShownChart();
                }
            });
        }

        void bindData(WorkBenchHeadChartModel item) {
            // Reload happens only when a model was bound before and a different object now
            // arrives; the first bind and a rebind of the same object just draw. Example: bind A,
            // then a new empty B, and reload is true with neither bean set, so the shown period is
            // posted again.
            boolean reload = model != null && model != item;
            model = item;
            itemView.setVisibility(View.VISIBLE);
            if (reload && item.salesLineBean == null && item.sourcePieBean == null) {
                // A refreshed workbench brings an empty model: load the shown chart again.
                reloadShownChart();
            } else {
                showCharts();
            }
        }

        /** Posts the period chosen on the shown page again, so the workbench loads its report. */
        private void reloadShownChart() {
            View page = pages.get(vpHeadCharts.getCurrentItem());
            RadioGroup group = page.findViewById(R.id.rg_sort_by);
            // With no checked button the id is -1, findViewById returns null, and the month button
            // is clicked instead.
            RadioButton checked = page.findViewById(group.getCheckedRadioButtonId());
            (checked != null ? checked : (RadioButton) page.findViewById(R.id.rb_sort_by_month)).performClick();
        }

        /**
         * Thread mode MAIN keeps view changes on the main thread. The holder also receives the
         * date and chart choice messages it posts itself; those types fall through and are
         * ignored.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onChartMessage(MessageChartDateChanged message) {
            if (message.type == MessageChartDateChanged.TYPE_DATA_UPDATE) {
                itemView.setVisibility(View.VISIBLE);
                showCharts();
            } else if (message.type == MessageChartDateChanged.TYPE_HIND_CHART) {
                itemView.setVisibility(View.GONE);
            }
        }

        private void showCharts() {
            if (model == null) {
                return;
            }
            // The currency unit is read on each draw and put before every figure.
            String unit = SharedPreferencesUtils.getCurrentCountryUnit();
            if (model.salesLineBean != null) {
                // The summary shows the paid amount rounded by BigDecimalUtils, while the chart
                // gets the whole sales bean as JSON.
                View page = pages.get(0);
                ((TextView) page.findViewById(R.id.tv_chart_summary)).setText(unit + " "
                        + BigDecimalUtils.getRoundHalf("" + model.salesLineBean.socialBean.getPaidAmount()));
                ((WebView) page.findViewById(R.id.chart_webview))
                        .loadUrl("javascript:createChart('salesChart'," + gson.toJson(model.salesLineBean) + ");");
            }
            if (model.sourcePieBean != null) {
                View page = pages.get(1);
                StringBuilder summary = new StringBuilder();
                for (EchartsDataBean slice : model.sourcePieBean.values) {
                    // A newline goes only between slices: two slices give two lines, one slice
                    // gives one line, and none gives an empty summary.
                    if (summary.length() > 0) summary.append("\n");
                    summary.append(slice.name).append(": ").append(unit).append(" ")
                            .append(BigDecimalUtils.getRoundHalf("" + slice.value));
                }
                ((TextView) page.findViewById(R.id.tv_chart_summary)).setText(summary);
                ((WebView) page.findViewById(R.id.chart_webview))
                        .loadUrl("javascript:createChart('sourcePieChart'," + gson.toJson(model.sourcePieBean) + ");");
            }
        }
    }
}
