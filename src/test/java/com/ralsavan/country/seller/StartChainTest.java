package com.ralsavan.country.seller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ralsavan.country.seller.common.APIConstants;
import com.ralsavan.country.seller.common.UserInfo;
import com.ralsavan.country.seller.presentation.view.activity.HomeActivity;
import com.ralsavan.country.seller.presentation.view.activity.LoginMainActivity;
import com.ralsavan.country.seller.testing.Session;
import com.ralsavan.country.seller.testing.StandInServers;
import com.flyco.tablayout.CommonTabLayout;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.LoginArea;

/**
 * The start: splash, country site choice on a fresh install, login, home; and the stored login on
 * the next start.
 */
@RunWith(RobolectricTestRunner.class)
public class StartChainTest {

    private static final long SELLER01 = 10001;

    @Rule
    public StandInServers servers = new StandInServers();

    private final ScreenDriver driver = new ScreenDriver();

    @After
    public void closeScreens() {
        driver.close();
    }

    @Test
    public void freshInstallChoosesSiteThenShowsLogin() {
        driver.launch();

        Session.chooseFirstSite(driver);

        // The chosen site's address (the stand-in's own) now serves the mall API.
        assertEquals(servers.backend.baseUrl(), APIConstants.MALL_API_URL);
        assertTrue(servers.backend.calls().contains("site/listAll"));
    }

    @Test
    public void loginWithSeedAccountReachesHome() {
        LoginMainActivity login = toLoginScreen();

        Session.logIn(driver, login, "seller01", "123456");

        HomeActivity home = driver.waitFor(HomeActivity.class, 10000);
        CommonTabLayout tabs = home.findViewById(R.id.ctl_tabs);
        assertEquals(3, tabs.getTabCount());
        // The login screen's login, then the splash's: the site page starts the start again, and
        // the splash logs in with the stored account.
        assertEquals(2, servers.backend.area(LoginArea.class).loginsOf(SELLER01).size());
    }

    @Test
    public void wrongPasswordStaysOnLoginWithTheError() {
        LoginMainActivity login = toLoginScreen();

        Session.logIn(driver, login, "seller01", "wrong-password");

        driver.waitUntil("the login answer", () -> ShadowToast.getTextOfLatestToast() != null, 5000);
        assertEquals("Password error.", ShadowToast.getTextOfLatestToast());
        driver.advance(2000);
        assertTrue(driver.current() instanceof LoginMainActivity);
        assertTrue(servers.backend.area(LoginArea.class).loginsOf(SELLER01).isEmpty());
    }

    @Test
    public void restartWithStoredLoginLogsInAgainAndReachesHome() {
        Session.logIn(driver, toLoginScreen(), "seller01", "123456");
        driver.waitFor(HomeActivity.class, 10000);

        // The app starts again: no screens and no user in memory, only what it stored.
        driver.close();
        UserInfo.getInstance().setUserInfo(null);
        driver.launch();

        driver.waitFor(HomeActivity.class, 10000);
        assertEquals(3, servers.backend.area(LoginArea.class).loginsOf(SELLER01).size());
    }

    private LoginMainActivity toLoginScreen() {
        driver.launch();
        return Session.chooseFirstSite(driver);
    }
}
