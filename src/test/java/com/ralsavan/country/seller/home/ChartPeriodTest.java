/*
 * Signs in, opens Home's report tab and its sales-trends chart screen, then taps next week while
 * this week is shown. The test records the shown week label and the number of backend calls before
 * the tap. It then waits for the sale amount to fill in, and checks four things: the label is
 * unchanged, the amount reads KSh 0, no toast appeared, and a statisticsOrderAmount call was made
 * after the tap.
 */
package com.ralsavan.country.seller.home;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.ScreenDriver;
import com.ralsavan.country.seller.presentation.view.activity.HomeActivity;
import com.ralsavan.country.seller.presentation.view.activity.HomeChartMoreActivity;
import com.ralsavan.country.seller.testing.Screens;
import com.ralsavan.country.seller.testing.Session;
import com.ralsavan.country.seller.testing.StandInServers;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * "Next week" on the report screen (Home's report tab, "Sales trends") while the current week is
 * shown: the app keeps the week it shows (it never asks for a period still to come, which the
 * backend refuses) and loads that week.
 */
@RunWith(RobolectricTestRunner.class)
public class ChartPeriodTest {
    /**
     * As a JUnit rule the servers are set up around each test, and servers.backend keeps the log
     * of backend calls read below.
     */
    @Rule public final StandInServers servers = new StandInServers();
    private final ScreenDriver driver = new ScreenDriver();

    @Test
    public void nextWeekStaysOnThisWeek() {
        HomeActivity home = Session.startSignedIn(driver, servers);
        CommonTabLayout tabs = home.findViewById(R.id.ctl_tabs);
        // The tab strip's first child holds the tab views, and index 2 is the third tab, the
        // report tab.
        Screens.click(driver, ((ViewGroup) tabs.getChildAt(0)).getChildAt(2));
        // the report tab's first tile: sales trends
        Screens.click(driver, Screens.firstItem(home.findViewById(R.id.rv_data_models)));
        HomeChartMoreActivity activity = driver.waitFor(HomeChartMoreActivity.class, 5000);
        // The first page attached to the ViewPager holds the week header, with its time label and
        // next button.
        View week = ((ViewPager) activity.findViewById(R.id.viewpager_content)).getChildAt(0);
        TextView shownWeek = week.findViewById(R.id.tv_time);
        String thisWeek = shownWeek.getText().toString();
        TextView amount = activity.findViewById(R.id.tv_sale_amount);
        // The amount starts empty, so the wait after the tap can take any non-empty text as the
        // sign that the week's sales have arrived.
        assertEquals("", amount.getText().toString());
        // Calls already made are counted so that only calls after the tap are searched; with 12
        // recorded, for example, the sublist starts at index 12.
        int before = servers.backend.calls().size();
        Screens.click(driver, week.findViewById(R.id.tv_next));

        driver.waitUntil("the week's sales", () -> amount.getText().length() > 0, 5000);
        // The label must match the text read before the tap, so the screen did not move to a later
        // week.
        assertEquals(thisWeek, shownWeek.getText().toString());
        assertEquals("KSh 0", amount.getText().toString());
        assertNull(ShadowToast.getTextOfLatestToast());
        // The call must appear in the sublist from before to the current size, so it was made
        // because of the tap and not while the screen opened.
        assertTrue(servers.backend.calls().subList(before, servers.backend.calls().size()).contains("operationData/statisticsOrderAmount"));
        Screens.loaded(servers); // Home's chart, below, asks for the week too
    }
}
