/*
 * Logs in, opens the buy-demand list from Home and checks its tabbed pager: the first tab reads
 * "All" and its page lists four demands, the second tab's page lists two in a fixed order, and
 * every later page gets a list adapter. Demand data reaches each pager page's
 * PullToRefreshListView, and `titles` reads that list back as product names. Every check is a
 * driver wait of up to 5000 ms, because the pages fill asynchronously.
 */
package com.ralsavan.country.seller.partner;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.ScreenDriver;
import com.ralsavan.country.seller.framework.view.ptr.lib.PullToRefreshListView;
import com.ralsavan.country.seller.presentation.view.activity.BuyDemandListActivity;
import com.ralsavan.country.seller.presentation.view.activity.HomeActivity;
import com.ralsavan.country.seller.testing.Screens;
import com.ralsavan.country.seller.testing.Session;
import com.ralsavan.country.seller.testing.StandInServers;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** From the workbench, the buy-demand tabs list the seller's demands by state. */
@RunWith(RobolectricTestRunner.class)
public class BuyDemandTest {

    /**
     * Applied by JUnit around each test method; this test never reads it directly.
     */
    @Rule
    public final StandInServers servers = new StandInServers();

    private final ScreenDriver driver = new ScreenDriver();

    @Test
    public void demandsByState() {
        HomeActivity home = Session.logIn(driver);
        Session.openFunction(driver, home, home.getString(R.string.function_buy_demand_list));
        BuyDemandListActivity screen = driver.waitFor(BuyDemandListActivity.class, 5000);
        ViewPager pager = screen.findViewById(R.id.vp_demand_manage);
        // The indicator's first child holds one view per tab, so tab i is child i of `tabs`.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) screen.findViewById(R.id.pst_demand_manage_indicator)).getChildAt(0);
        assertEquals("All", ((TextView) tabs.getChildAt(0)).getText().toString());
        // Polls until page 0 shows four titles. `titles` returns an empty list while the page, its
        // list or its adapter is still missing, so polling never throws on a half-built page.
        driver.waitUntil("all demands", () -> titles(pager, 0).size() == 4, 5000);

        // Clicking the tab's view selects the second page, which must then show exactly two
        // demands.
        Screens.click(driver, tabs.getChildAt(1));
        driver.waitUntil("the first state's demands", () -> titles(pager, 1).size() == 2, 5000);
        assertEquals(List.of("Maize flour 2kg", "Cooking oil 5L"), titles(pager, 1));
        for (int i = 2; i < pager.getAdapter().getCount(); i++) { // the other states' pages, loaded with the screen
            // The loop only waits for each remaining page's list to get an adapter; it does not
            // check what those pages contain.
            ListView list = ((PullToRefreshListView) ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView()
                    .findViewById(R.id.ptr_listView)).getRefreshableView();
            driver.waitUntil("the page's demands", () -> list.getAdapter() != null, 5000);
        }
    }

    /** The demand titles the page at the position shows. */
    private static List<String> titles(ViewPager pager, int position) {
        List<String> out = new ArrayList<>();
        // Every step guards against null, so a missing adapter, page view, list view or list
        // adapter gives an empty list instead of an exception.
        View page = pager.getAdapter() == null ? null
                : ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(position).getView();
        PullToRefreshListView ptr = page == null ? null : page.findViewById(R.id.ptr_listView);
        ListView list = ptr == null ? null : ptr.getRefreshableView();
        if (list == null || list.getAdapter() == null) return out;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            // Items of any other type are skipped, so only demand beans count toward the size
            // checks.
            if (item instanceof com.ralsavan.country.seller.data.model.BuyDemandManageListItemBean) {
                out.add(((com.ralsavan.country.seller.data.model.BuyDemandManageListItemBean) item).getProductName());
            }
        }
        return out;
    }
}
