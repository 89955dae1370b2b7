package com.ralsavan.country.seller.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.flyco.tablayout.CommonTabLayout;
import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.ScreenDriver;
import com.ralsavan.country.seller.data.db.GreenDaoDBManager;
import com.ralsavan.country.seller.data.entity.AppModuleConfigEntity;
import com.ralsavan.country.seller.data.model.ArticleListResultBean;
import com.ralsavan.country.seller.data.model.TodoFunctionListModel;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;
import com.ralsavan.country.seller.presentation.view.activity.HomeActivity;
import com.ralsavan.country.seller.presentation.view.activity.HomeChartMoreActivity;
import com.ralsavan.country.seller.presentation.view.activity.SettingActivity;
import com.ralsavan.country.seller.presentation.view.adapter.FunctionListAdapter;
import com.ralsavan.country.seller.presentation.view.fragment.DataFragment;
import com.ralsavan.country.seller.presentation.view.fragment.WorkBenchFragment;
import com.ralsavan.country.seller.testing.Screens;
import com.ralsavan.country.seller.testing.Session;
import com.ralsavan.country.seller.testing.StandInServers;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stubs.backend.AppModuleArea;
import stubs.backend.WalletArea;

/** The home shell's workbench and report tab, reached by logging in. */
@RunWith(RobolectricTestRunner.class)
public class WorkBenchTest {
    private static final long SELLER01 = 10001;

    @Rule public final StandInServers servers = new StandInServers();
    private final ScreenDriver driver = new ScreenDriver();

    @Test
    public void workbenchShowsChartsToDosAndFunctionsAndOpensSettings() {
        HomeActivity home = Session.logIn(driver);
        RecyclerView bench = home.findViewById(R.id.rv_frequent_use);
        driver.waitUntil("the workbench", () -> texts(bench).contains("Stock in") && texts(bench).contains("Pending Payment"), 10000);
        driver.waitUntil("the assets card", () -> texts(bench).contains("5K+"), 5000);
        driver.waitUntil("the sales chart", () -> texts(bench).contains("Sales") && texts(bench).contains("KSh 0"), 5000);
        driver.waitUntil("the newest news", () -> texts(bench).contains("New delivery options for sellers"), 5000);

        List<String> shown = texts(bench);
        assertTrue(shown.contains("Pending Delivery") && shown.contains("Pending Confirmation"));
        assertEquals(0, servers.backend.area(WalletArea.class).wallet(SELLER01).balance.compareTo(new java.math.BigDecimal(5000)));
        // The workbench keeps the seller's module choice from the stand-in in the local DB.
        List<String> remote = new ArrayList<>();
        for (JsonObject c : servers.backend.area(AppModuleArea.class).modulesOf(SELLER01)) remote.add(c.get("appModuleCode").getAsString());
        List<String> local = new ArrayList<>();
        for (AppModuleConfigEntity e : GreenDaoDBManager.getInstance().getDaoSession().getAppModuleConfigEntityDao().loadAll()) {
            if (e.getUserId() == SELLER01) local.add(e.getAppModuleCode());
        }
        assertEquals(remote, local);

        Screens.click(driver, tile(bench, "Settings"));
        driver.waitFor(SettingActivity.class, 5000);
    }

    /** The seller picks the year on the workbench's sales chart: the year's sales are loaded and drawn month by month. */
    @Test
    public void salesChartShowsThePickedYear() {
        HomeActivity home = Session.logIn(driver);
        View page = (View) home.findViewById(R.id.rb_sort_by_year).getParent().getParent(); // the first chart's
        WebView chart = page.findViewById(R.id.chart_webview);
        Screens.click(driver, page.findViewById(R.id.rb_sort_by_year));
        driver.waitUntil("the year's sales chart", () -> String.valueOf(shadowOf(chart).getLastLoadedUrl())
                .matches("javascript:createChart\\('salesChart',.*\"times\":\\[\"1\".*"), 5000);
        Screens.loaded(servers);
    }

    @Test
    public void reportTabOpensTheSalesTrends() {
        HomeChartMoreActivity more = report(Session.logIn(driver), "Sales trends");
        // The chart page finishes loading (Robolectric's web view loads nothing by itself).
        WebView chart = more.findViewById(R.id.chart_webview);
        shadowOf(chart).getWebViewClient().onPageFinished(chart, "file:///android_asset/echart/myechart2.html");
        TextView amount = more.findViewById(R.id.tv_sale_amount);
        driver.waitUntil("the week's sales", () -> amount.getText().length() > 0, 5000);
        assertEquals("KSh 0", amount.getText().toString());
        assertTrue(servers.backend.calls().contains("operationData/statisticsOrderAmount"));
        Screens.loaded(servers); // Home's chart, below, asks for the week too
    }

    /** The transaction source report, re-created (as on a rotation), is still that report, not the sales trends. */
    @Test
    public void sourceReportStaysWhenRecreated() {
        HomeChartMoreActivity again = driver.recreate(report(Session.logIn(driver), "Transaction source"));
        assertEquals("Transaction source", ((TextView) again.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals(View.GONE, again.findViewById(R.id.tv_sale_amount).getVisibility());
        Screens.loaded(servers);
    }

    /** Home, re-created (as on a rotation), still shows the tab the seller had open. */
    @Test
    public void homeKeepsItsTabWhenRecreated() {
        HomeActivity home = Session.logIn(driver);
        Screens.click(driver, ((ViewGroup) ((CommonTabLayout) home.findViewById(R.id.ctl_tabs)).getChildAt(0)).getChildAt(2));
        HomeActivity again = driver.recreate(home);
        assertEquals(2, ((CommonTabLayout) again.findViewById(R.id.ctl_tabs)).getCurrentTab());
        // The report tab shows, and the workbench below it has loaded what it asks for again.
        RecyclerView bench = again.findViewById(R.id.rv_frequent_use);
        driver.waitUntil("the report tab over the loaded workbench", () -> {
            boolean report = false;
            for (Fragment f : again.getSupportFragmentManager().getFragments()) report |= f instanceof DataFragment && f.isVisible();
            List<BaseAdapterItem> items = bench.getAdapter() == null ? null : ((FunctionListAdapter) bench.getAdapter()).getItems();
            return report && items != null && items.get(1) instanceof TodoFunctionListModel
                    && ((ArticleListResultBean) items.get(items.size() - 1)).getArticleList() != null;
        }, 10000);
        Screens.loaded(servers);
    }

    /**
     * The seller pulls the workbench down again before the first pull's to-dos have come back (the spinner hides as
     * soon as the functions are listed): both loads land on the same list, which still shows one to-do block.
     */
    @Test
    public void pullingTwiceShowsOneToDoBlock() {
        HomeActivity home = Session.logIn(driver);
        RecyclerView bench = home.findViewById(R.id.rv_frequent_use);
        int[] loads = {0, 0}; // the to-do and news loads that reached the list
        bench.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override public void onItemRangeChanged(int start, int count) { onItemRangeInserted(start, count); }
            @Override public void onItemRangeInserted(int start, int count) {
                BaseAdapterItem item = ((FunctionListAdapter) bench.getAdapter()).getItems().get(start);
                if (item instanceof TodoFunctionListModel) loads[0]++;
                if (item instanceof ArticleListResultBean) loads[1]++;
            }
        });
        SwipeRefreshLayout.OnRefreshListener pull = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof WorkBenchFragment) pull = (WorkBenchFragment) f;
        }
        // What the SwipeRefreshLayout calls once a pull's spinner has slid in (Robolectric runs no view animation).
        pull.onRefresh();
        pull.onRefresh();
        driver.waitUntil("both pulls' to-dos and news", () -> loads[0] == 2 && loads[1] == 2, 10000);
        Session.settled(driver, home);
        assertEquals(1, Collections.frequency(texts(bench), "Todo List"));
    }

    /** The texts shown in the list, laid out on a phone-sized screen. */
    private List<String> texts(RecyclerView list) {
        layOut(list);
        List<String> out = new ArrayList<>();
        collect(list, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** Opens the report of this tile from home's report tab. */
    private HomeChartMoreActivity report(HomeActivity home, String label) {
        Screens.click(driver, ((ViewGroup) ((CommonTabLayout) home.findViewById(R.id.ctl_tabs)).getChildAt(0)).getChildAt(2));
        RecyclerView tiles = null;
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof DataFragment && f.isVisible()) tiles = f.getView().findViewById(R.id.rv_data_models);
        }
        Screens.click(driver, tile(tiles, label));
        return driver.waitFor(HomeChartMoreActivity.class, 5000);
    }

    /** The clickable tile holding the label. */
    private View tile(RecyclerView list, String label) {
        layOut(list);
        View v = Screens.withText(list, label);
        while (v != null && !v.isClickable()) v = (View) v.getParent();
        return v;
    }

    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
    }
}
