package com.ralsavan.country.seller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsavan.country.seller.common.APIConstants;
import com.ralsavan.country.seller.common.UserInfo;
import com.ralsavan.country.seller.presentation.view.activity.HomeActivity;
import com.ralsavan.country.seller.presentation.view.activity.LoginMainActivity;
import com.ralsavan.country.seller.presentation.view.activity.LoginWithThirdPartyActivity;
import com.ralsavan.country.seller.presentation.view.activity.SelectCountrySiteActivity;
import com.ralsavan.country.seller.testing.StandInServers;
import com.flyco.tablayout.CommonTabLayout;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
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
        SelectCountrySiteActivity sites = driver.waitFor(SelectCountrySiteActivity.class, 5000);

        chooseFirstSite(sites);

        driver.waitFor(LoginMainActivity.class, 5000);
        // The chosen site's address (the stand-in's own) now serves the mall API.
        assertEquals(servers.backend.baseUrl(), APIConstants.MALL_API_URL);
        assertTrue(servers.backend.calls().contains("site/listAll"));
    }

    @Test
    public void loginWithSeedAccountReachesHome() {
        LoginMainActivity login = toLoginScreen();

        logIn(login, "seller01", "123456");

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

        logIn(login, "seller01", "wrong-password");

        driver.waitUntil("the login answer", () -> ShadowToast.getTextOfLatestToast() != null, 5000);
        assertEquals("Password error.", ShadowToast.getTextOfLatestToast());
        driver.advance(2000);
        assertTrue(driver.current() instanceof LoginMainActivity);
        assertTrue(servers.backend.area(LoginArea.class).loginsOf(SELLER01).isEmpty());
    }

    @Test
    public void phoneLoginReachesHome() {
        driver.waitUntil("the phone tab", () -> visibleForm(toLoginScreen(), R.id.ll_login_phone_enter) != null, 2000);
        View tab = visibleForm(driver.current(), R.id.ll_login_phone_enter);
        ((EditText) tab.findViewById(R.id.et_ur_phonenumber)).setText("700000001");
        ((EditText) tab.findViewById(R.id.et_password)).setText("123456");
        driver.step();
        click(tab.findViewById(R.id.bt_login));

        driver.waitFor(HomeActivity.class, 10000);
        assertFalse(servers.backend.area(LoginArea.class).loginsOf(SELLER01).isEmpty());
    }

    /** The Twitter user bound to seller02 (seed) is logged in as seller02. */
    @Test
    public void twitterLoginLogsInTheBoundAccount() {
        toLoginScreen();
        ShareSDK.setSignedInUser(Twitter.NAME, "tw-20002", "seller_two_tw");
        click(visibleForm(driver.current(), R.id.ll_login_phone_enter).findViewById(R.id.login_twitter));
        driver.waitUntil("seller02 logged in", () -> UserInfo.getInstance().getUserInfo() != null
                && UserInfo.getInstance().getUserInfo().getId() == 10002L, 10000);
        assertEquals(1, servers.backend.area(LoginArea.class).loginsOf(10002L).size());
    }

    /** A Facebook user bound to no account gets the bind screen. */
    @Test
    public void facebookLoginOfAnUnboundUserOffersToBind() {
        ShareSDK.setSignedInUser(Facebook.NAME, "fb-unbound", "Somebody New");
        toLoginScreen();
        click(visibleForm(driver.current(), R.id.ll_login_phone_enter).findViewById(R.id.login_facebook));
        driver.waitFor(LoginWithThirdPartyActivity.class, 10000);
        assertEquals("This Facebook account is not bound yet.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void restartWithStoredLoginLogsInAgainAndReachesHome() {
        logIn(toLoginScreen(), "seller01", "123456");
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
        chooseFirstSite(driver.waitFor(SelectCountrySiteActivity.class, 5000));
        return driver.waitFor(LoginMainActivity.class, 5000);
    }

    /** Taps the first site, picks its language in the popup and applies. */
    private void chooseFirstSite(SelectCountrySiteActivity sites) {
        RecyclerView list = sites.findViewById(R.id.rv_items);
        driver.waitUntil("the site list", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0, 5000);
        click(itemView(list, 0));

        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        click(itemView(popup.getContentView().findViewById(R.id.rv_lang_items), 0));
        assertFalse(popup.isShowing());

        click(sites.findViewById(R.id.tv_apply));
    }

    /** Types into the email/username tab of the login screen and taps the login button. */
    private void logIn(LoginMainActivity login, String userName, String password) {
        click(login.findViewById(R.id.tv_change_to_email_username_subaccount));
        Activity current = driver.current();
        driver.waitUntil("the email/username tab", () -> visibleForm(current, R.id.ll_login_email_user_account_enter) != null, 2000);
        View tab = visibleForm(current, R.id.ll_login_email_user_account_enter);
        ((EditText) tab.findViewById(R.id.et_email_username_subaccount)).setText(userName);
        ((EditText) tab.findViewById(R.id.et_password)).setText(password);
        driver.step();
        View button = tab.findViewById(R.id.bt_login);
        assertTrue(button.isEnabled());
        click(button);
    }

    /** The root view of the login fragment showing this entry (phone or email/username), if any. */
    private static View visibleForm(Activity activity, int entry) {
        for (androidx.fragment.app.Fragment f : ((LoginMainActivity) activity).getSupportFragmentManager().getFragments()) {
            View root = f.getView();
            if (root != null && f.isVisible() && root.findViewById(entry).getVisibility() == View.VISIBLE) {
                return root;
            }
        }
        return null;
    }

    private View itemView(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private void click(View view) {
        assertTrue(view.performClick());
        driver.step();
    }
}
