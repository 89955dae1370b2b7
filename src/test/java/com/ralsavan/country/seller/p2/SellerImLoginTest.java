package com.ralsavan.country.seller.p2;

import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.garterex.oa.ImTestSupport;
import com.garterex.oa.OaApplication;
import com.ralsavan.country.seller.ScreenDriver;
import com.ralsavan.country.seller.presentation.view.activity.LoginMainActivity;
import com.ralsavan.country.seller.presentation.view.activity.SelectCountrySiteActivity;
import com.ralsavan.country.seller.testing.Session;
import com.ralsavan.country.seller.testing.StandInServers;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A seller who logs in on the login screen is logged in to IM with the same account: the IM
 * stand-in sees the seller's session.
 */
@RunWith(RobolectricTestRunner.class)
public class SellerImLoginTest {

    @Rule
    public StandInServers servers = new StandInServers();

    private final ScreenDriver driver = new ScreenDriver();

    @After
    public void closeScreens() {
        driver.close();
    }

    @Test
    public void sellerLoginAlsoLogsInToIm() {
        OaApplication app = (OaApplication) RuntimeEnvironment.getApplication();
        ImTestSupport.startConnectionService(app);

        // The site choice, as the start opens it on a fresh install.
        app.startActivity(SelectCountrySiteActivity.newStartIntent(app).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        LoginMainActivity login = Session.chooseFirstSite(driver);
        assertFalse(servers.im.isOnline(10001));

        Session.logIn(driver, login, "seller01", "123456");

        servers.waitUntil(() -> servers.im.isOnline(10001));
    }
}
