/*
 * Drives the app's start through ScreenDriver while the StandInServers rule serves the backend. It
 * covers the site choice on a fresh install, password, phone and third-party logins, and a second
 * launch that relies on the stored login. Each test launches, reaches LoginMainActivity through
 * Session.chooseFirstSite, fills and clicks the form, waits for the expected activity, and then
 * checks what the backend's LoginArea recorded.
 */
package com.ralsavan.country.seller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.ralsavan.country.seller.common.APIConstants;
import com.ralsavan.country.seller.common.UserInfo;
import com.ralsavan.country.seller.presentation.view.activity.EShopPrePageAfterLoginActivity;
import com.ralsavan.country.seller.presentation.view.activity.HomeActivity;
import com.ralsavan.country.seller.presentation.view.activity.LoginMainActivity;
import com.ralsavan.country.seller.presentation.view.activity.LoginWithThirdPartyActivity;
import com.ralsavan.country.seller.testing.Screens;
import com.ralsavan.country.seller.testing.Session;
import com.ralsavan.country.seller.testing.StandInServers;
import com.flyco.tablayout.CommonTabLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.sharesdk.facebook.Facebook;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.twitter.Twitter;
import stubs.backend.LoginArea;

/**
 * The start: splash, country site choice on a fresh install, login, home; and the stored login on
 * the next start.
 */
@RunWith(RobolectricTestRunner.class)
public class StartChainTest {

    /**
     * The backend id that loginsOf is keyed by for the seller01 account.
     */
    private static final long SELLER01 = 10001;

    @Rule
    public StandInServers servers = new StandInServers();

    /**
     * JUnit makes a new test instance per method, so each test gets its own driver.
     */
    private final ScreenDriver driver = new ScreenDriver();

    @Test
    public void freshInstallChoosesSiteThenShowsLogin() {
        driver.launch();

        Session.chooseFirstSite(driver);

        // The chosen site's address (the stand-in's own) now serves the mall API.
        assertEquals(servers.backend.apiUrl(), APIConstants.MALL_API_URL);
        // The site list request shows the choice was made from the backend's answer.
        assertTrue(servers.backend.calls().contains("site/listAll"));
    }

    @Test
    public void loginWithSeedAccountReachesHome() {
        LoginMainActivity login = toLoginScreen();

        Session.logIn(driver, login, "seller01", "123456");

        HomeActivity home = Session.settled(driver, driver.waitFor(HomeActivity.class, 10000));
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

        // Waits for any toast; the next line then requires the latest toast to be the password
        // error.
        driver.waitUntil("the login answer", () -> ShadowToast.getTextOfLatestToast() != null, 5000);
        assertEquals("Password error.", ShadowToast.getTextOfLatestToast());
        // Two more seconds of app time must not carry the app away from the login screen.
        driver.advance(2000);
        assertTrue(driver.current() instanceof LoginMainActivity);
        // A refused password is not recorded as a login of the account.
        assertTrue(servers.backend.area(LoginArea.class).loginsOf(SELLER01).isEmpty());
    }

    @Test
    public void phoneLoginReachesHome() {
        logsInSeller01(phoneForm(toLoginScreen()));
    }

    /** Seller01's phone number and password, sent from this login form, reach Home and are logged at the backend. */
    private void logsInSeller01(View form) {
        ((EditText) form.findViewById(R.id.et_ur_phonenumber)).setText("700000001");
        ((EditText) form.findViewById(R.id.et_password)).setText("123456");
        // Runs what the text changes posted before the click.
        driver.step();
        Screens.click(driver, form.findViewById(R.id.bt_login));

        Session.settled(driver, driver.waitFor(HomeActivity.class, 10000));
        assertFalse(servers.backend.area(LoginArea.class).loginsOf(SELLER01).isEmpty());
    }

    /** The Twitter user bound to seller02 (seed) is logged in as seller02. */
    @Test
    public void twitterLoginLogsInTheBoundAccount() {
        // Sets the Twitter user the click will sign in as.
        ShareSDK.setSignedInUser(Twitter.NAME, "tw-20002", "seller_two_tw");
        Screens.click(driver, phoneForm(toLoginScreen()).findViewById(R.id.login_twitter));
        // Waits on the user held in memory, not on a screen, because the next screen depends on
        // the account.
        driver.waitUntil("seller02 logged in", () -> UserInfo.getInstance().getUserInfo() != null
                && UserInfo.getInstance().getUserInfo().getId() == 10002L, 10000);
        assertEquals(1, servers.backend.area(LoginArea.class).loginsOf(10002L).size());
        driver.waitFor(EShopPrePageAfterLoginActivity.class, 5000); // seller02 has no shop yet
    }

    /** A Facebook user bound to no account gets the bind screen. */
    @Test
    public void facebookLoginOfAnUnboundUserOffersToBind() {
        ShareSDK.setSignedInUser(Facebook.NAME, "fb-unbound", "Somebody New");
        Screens.click(driver, phoneForm(toLoginScreen()).findViewById(R.id.login_facebook));
        driver.waitFor(LoginWithThirdPartyActivity.class, 10000);
        // The login screen's toast explains why the bind screen came up.
        assertEquals("This Facebook account is not bound yet.", ShadowToast.getTextOfLatestToast());
    }

    /** The bind screen's "log in first" leads back to the same login tab, where the password login reaches home. */
    @Test
    public void passwordLoginAfterAnUnboundFacebookUserReachesHome() {
        ShareSDK.setSignedInUser(Facebook.NAME, "fb-unbound", "Somebody New");
        View form = phoneForm(toLoginScreen());
        Screens.click(driver, form.findViewById(R.id.login_facebook));
        // After the bind screen's login button, the earlier form view is reused, so the same
        // fragment must be shown again when LoginMainActivity returns.
        Screens.click(driver, driver.waitFor(LoginWithThirdPartyActivity.class, 10000).findViewById(R.id.btn_login));
        driver.waitFor(LoginMainActivity.class, 5000);
        logsInSeller01(form);
    }

    @Test
    public void restartWithStoredLoginLogsInAgainAndReachesHome() {
        Session.logIn(driver, toLoginScreen(), "seller01", "123456");
        Session.settled(driver, driver.waitFor(HomeActivity.class, 10000));

        // The app starts again: no screens and no user in memory, only what it stored.
        driver.close();
        UserInfo.getInstance().setUserInfo(null);
        driver.launch();

        Session.settled(driver, driver.waitFor(HomeActivity.class, 10000));
        // Three logins: the login screen's, the splash's after the site page restarted the chain,
        // and the splash's on this new launch.
        assertEquals(3, servers.backend.area(LoginArea.class).loginsOf(SELLER01).size());
    }

    private LoginMainActivity toLoginScreen() {
        driver.launch();
        return Session.chooseFirstSite(driver);
    }

    /** The root view of the login fragment showing the phone entry (the first tab). */
    private View phoneForm(LoginMainActivity login) {
        // A one-element array lets the lambda pass back the view it found.
        View[] form = new View[1];
        driver.waitUntil("the phone tab", () -> {
            for (Fragment f : login.getSupportFragmentManager().getFragments()) {
                // If several visible fragments show the phone entry, the last one checked wins.
                if (f.isVisible() && f.getView().findViewById(R.id.ll_login_phone_enter).getVisibility() == View.VISIBLE) form[0] = f.getView();
            }
            return form[0] != null;
        }, 2000);
        return form[0];
    }
}
