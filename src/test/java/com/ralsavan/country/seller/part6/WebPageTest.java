package com.ralsavan.country.seller.part6;

import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.ScreenDriver;
import com.ralsavan.country.seller.presentation.view.activity.HomeActivity;
import com.ralsavan.country.seller.presentation.view.activity.WebCommonActivity;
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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J35: the workbench's "+" menu opens my red packets in the in-app browser, for me; a news item on
 * the workbench opens its page, which the site serves without a seller.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest {
    @Rule public final StandInServers servers = new StandInServers();
    private final ScreenDriver driver = new ScreenDriver();

    @Test
    public void myRedPackets() {
        HomeActivity home = Session.startSignedIn(driver, servers);
        driver.waitUntil("workbench", () -> home.findViewById(R.id.iv_add) != null && home.findViewById(R.id.iv_add).isShown(), 30000);
        home.findViewById(R.id.iv_add).performClick();
        driver.step();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.item_my_red_packet).performClick();

        WebCommonActivity web = driver.waitFor(WebCommonActivity.class, 5000);
        String url = shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl();
        assertTrue(url, url.contains("/redPacket/appfrom.html?uid=10001&url=") && url.endsWith("/redPacket/redPacketSidList.html"));
    }

    @Test
    public void newsPage() throws Exception {
        HomeActivity home = Session.startSignedIn(driver, servers);
        // The news come last on the workbench: scroll down to them.
        RecyclerView bench = home.findViewById(R.id.rv_frequent_use);
        driver.waitUntil("the news", () -> {
            bench.scrollToPosition(bench.getAdapter() == null ? 0 : bench.getAdapter().getItemCount() - 1);
            return home.findViewById(R.id.root_constraint) != null;
        }, 30000);
        home.findViewById(R.id.root_constraint).performClick();

        WebCommonActivity web = driver.waitFor(WebCommonActivity.class, 5000);
        String url = shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl();
        // The page the browser gets from the Kenya site (this test's web address is the app's default one).
        HttpURLConnection page = (HttpURLConnection) new URL(servers.backend.baseUrl() + "m/ke"
                + url.substring(url.indexOf("/caBusiness/"))).openConnection();
        assertEquals(200, page.getResponseCode());
        try (InputStream in = page.getInputStream()) {
            String html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(html, html.contains("News item 501"));
        }
    }
}
