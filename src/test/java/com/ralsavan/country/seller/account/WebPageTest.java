package com.ralsavan.country.seller.account;

import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.ScreenDriver;
import com.ralsavan.country.seller.presentation.view.activity.HomeActivity;
import com.ralsavan.country.seller.presentation.view.activity.WebCommonActivity;
import com.ralsavan.country.seller.testing.Screens;
import com.ralsavan.country.seller.testing.Session;
import com.ralsavan.country.seller.testing.StandInServers;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import stubs.backend.InformationArea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The workbench's "+" menu opens my red packets in the in-app browser, for me; a news item and
 * an activity on the workbench open their pages, which the site serves without a seller.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest {
    @Rule public final StandInServers servers = new StandInServers();
    private final ScreenDriver driver = new ScreenDriver();

    @Test
    public void myRedPackets() {
        HomeActivity home = Session.startSignedIn(driver, servers);
        // iv_add is null or hidden until the workbench is laid out.
        driver.waitUntil("workbench", () -> home.findViewById(R.id.iv_add) != null && home.findViewById(R.id.iv_add).isShown(), 30000);
        home.findViewById(R.id.iv_add).performClick();
        // One step lets the popup opened by the click show before the shadow application is asked
        // for it.
        driver.step();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.item_my_red_packet).performClick();

        WebCommonActivity web = driver.waitFor(WebCommonActivity.class, 5000);
        String url = shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl();
        // The red-packet link carries uid=10001 and ends with the list page path; the URL is the
        // assertion's message if the check fails.
        assertTrue(url, url.contains("/redPacket/appfrom.html?uid=10001&url=") && url.endsWith("/redPacket/redPacketSidList.html"));
    }

    @Test
    public void newsAndActivityPages() throws Exception {
        HomeActivity home;
        // The activities and the news are answered only after the to-do row is in: they still fill their own rows.
        synchronized (servers.backend.area(InformationArea.class)) {
            Session.signIn(servers);
            driver.launch();
            // home is assigned again later, so the lambda uses started, which is effectively
            // final.
            HomeActivity started = home = driver.waitFor(HomeActivity.class, 10000);
            // The to-do row must be in before the lock is released.
            servers.waitUntil(() -> started.findViewById(R.id.tv_todo_name) != null);
        }
        Session.settled(driver, home);
        // The news item is the last on the workbench and the activity item is one before it.
        String news = open(home, 1, R.id.root_constraint, "/caBusiness/");
        assertTrue(news, news.contains("<h1>New delivery options for sellers</h1><p>Pick-up places now in 12 towns.</p>"));
        String activity = open(home, 2, R.id.tv_signup, "/activity/");
        assertTrue(activity, activity.contains("<h1>Nairobi Trade Fair</h1><p>KICC, Nairobi</p>"));
        // A news item the site doesn't hold.
        URL unknown = new URL(servers.backend.baseUrl() + "m/ke/caBusiness/view/599.html");
        // The unknown news id 599 gets a 404 from the site.
        assertEquals(404, ((HttpURLConnection) unknown.openConnection()).getResponseCode());
    }

    /** Taps the view of the workbench item fromEnd places from the end, and gets the page its browser opens. */
    private String open(HomeActivity home, int fromEnd, int id, String path) throws Exception {
        // The activities and the news come last on the workbench: scroll down to them.
        RecyclerView bench = home.findViewById(R.id.rv_frequent_use);
        driver.waitUntil("the workbench item", () -> {
            // Position is item count minus fromEnd, so 10 items with fromEnd 1 scroll to 9; the
            // scroll repeats on each poll because the adapter can be null or still filling.
            bench.scrollToPosition(bench.getAdapter() == null ? 0 : bench.getAdapter().getItemCount() - fromEnd);
            return home.findViewById(id) != null;
        }, 30000);
        home.findViewById(id).performClick();

        WebCommonActivity web = driver.waitFor(WebCommonActivity.class, 5000);
        String url = shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl();
        // Closing the browser returns to Home, so the next open starts from the workbench.
        Screens.click(driver, web.findViewById(R.id.toolbar_close));
        driver.waitFor(HomeActivity.class, 5000);
        // The page the browser gets from the Kenya site (this test's web address is the app's default one).
        HttpURLConnection page = (HttpURLConnection) new URL(servers.backend.baseUrl() + "m/ke"
                + url.substring(url.indexOf(path))).openConnection();
        // The page must answer 200 before its body is read.
        assertEquals(200, page.getResponseCode());
        try (InputStream in = page.getInputStream()) {
            // The body is decoded as UTF-8 and returned for the caller's contains check.
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
