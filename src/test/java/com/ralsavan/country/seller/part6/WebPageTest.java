package com.ralsavan.country.seller.part6;

import android.webkit.WebView;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.ScreenDriver;
import com.ralsavan.country.seller.presentation.view.activity.HomeActivity;
import com.ralsavan.country.seller.presentation.view.activity.WebCommonActivity;
import com.ralsavan.country.seller.testing.Session;
import com.ralsavan.country.seller.testing.StandInServers;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J35: the workbench's "+" menu opens my red packets in the in-app browser, for me. */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest {
    @Rule public final StandInServers servers = new StandInServers();
    private final ScreenDriver driver = new ScreenDriver();

    @After
    public void closeScreens() {
        driver.close();
    }

    @Test
    public void myRedPackets() {
        Session.signIn(servers);
        Session.open(HomeActivity.newStartIntent(RuntimeEnvironment.getApplication()));
        HomeActivity home = driver.waitFor(HomeActivity.class, 5000);
        driver.waitUntil("workbench", () -> home.findViewById(R.id.iv_add) != null && home.findViewById(R.id.iv_add).isShown(), 30000);
        home.findViewById(R.id.iv_add).performClick();
        driver.step();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.item_my_red_packet).performClick();

        WebCommonActivity web = driver.waitFor(WebCommonActivity.class, 5000);
        String url = shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl();
        assertTrue(url, url.contains("/redPacket/appfrom.html?uid=10001&url=") && url.endsWith("/redPacket/redPacketSidList.html"));
    }
}
