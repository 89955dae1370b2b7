/*
 * Logs seller01 in through the real login screens while the IM connection service runs, then
 * checks three flows. The Messenger tab's customer service list opens a chat with account 10002,
 * whose title is filled from IM. The IM screen's contacts tab shows only an empty default group.
 * The drawer's logout takes the seller offline at IM and returns to login. Every test begins with
 * logInToHome, which starts the service before launch and waits until the seller is online and the
 * service is connected, so later steps work against a live IM session.
 */
package com.ralsavan.country.seller.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.CommonTabLayout;
import com.garterex.oa.ImTestSupport;
import com.garterex.oa.OaApplication;
import com.garterex.oa.im.imactivity.ChatActivity;
import com.garterex.oa.im.imactivity.ImFragmentActivity;
import com.garterex.oa.im.imconnectionservice.ServiceUtils;
import com.garterex.oa.ui.view.PinnedHeaderExpandableListView;
import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.ScreenDriver;
import com.ralsavan.country.seller.presentation.view.activity.HomeActivity;
import com.ralsavan.country.seller.presentation.view.activity.LoginMainActivity;
import com.ralsavan.country.seller.testing.Screens;
import com.ralsavan.country.seller.testing.Session;
import com.ralsavan.country.seller.testing.StandInServers;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Home's Messenger tab lists the customer service accounts and opens the chat with one, and opens
 * the IM main screen with its contacts; the drawer's logout ends the seller's IM session too.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeImTest {

    /**
     * Each test gets its own servers; servers.im answers whether a user id is online, and
     * servers.waitUntil waits for a condition.
     */
    @Rule
    public StandInServers servers = new StandInServers();

    private final ScreenDriver driver = new ScreenDriver();

    @Test
    public void messengerTabOpensTheChatWithCustomerService() {
        HomeActivity home = logInToHome();

        CommonTabLayout tabs = home.findViewById(R.id.ctl_tabs);
        // Child 1 of the tab strip is the second tab, Messenger.
        Screens.click(driver, ((ViewGroup) tabs.getChildAt(0)).getChildAt(1));
        RecyclerView list = home.findViewById(R.id.rv_customer_service);
        // The list fills after the tab opens, so the test waits for at least one item before it
        // reads the first row.
        driver.waitUntil("the customer service list", () -> list.getAdapter().getItemCount() > 0, 5000);
        // seed: seller02 (10002) is the customer service
        assertEquals("Seller Two", ((TextView) Screens.firstItem(list).findViewById(R.id.tv_customer_service_name)).getText().toString());

        Screens.click(driver, Screens.firstItem(list));
        ChatActivity chat = driver.waitFor(ChatActivity.class, 5000);
        // The msgOwn extra carries the id of the tapped account, 10002 for the customer service
        // row.
        assertEquals("10002", chat.getIntent().getStringExtra("msgOwn"));
        // not a contact of the seller's: the chat asks IM for the peer, and its title shows the answer
        TextView title = chat.findViewById(com.garterex.rim.sdk.R.id.chat_titlebar_TitleName);
        driver.waitUntil("the peer's name", () -> "Seller Two".contentEquals(title.getText()), 5000);
    }

    @Test
    public void messengerTabOpensTheImContacts() {
        HomeActivity home = logInToHome();

        CommonTabLayout tabs = home.findViewById(R.id.ctl_tabs);
        Screens.click(driver, ((ViewGroup) tabs.getChildAt(0)).getChildAt(1));
        // ImTestSupport.openIm takes the driver from Home to the IM main screen and returns that
        // activity.
        ImFragmentActivity im = ImTestSupport.openIm(driver, home);
        LinearLayout titles = im.findViewById(com.garterex.rim.sdk.R.id.im_tab_titles);
        // TAB_CONTACT is the contacts title's index among the tab titles, so tapping that child
        // switches to contacts.
        Screens.click(driver, titles.getChildAt(ImFragmentActivity.TAB_CONTACT));
        PinnedHeaderExpandableListView list = im.findViewById(com.garterex.rim.sdk.R.id.exp_cantact_listview);
        // the seed gives seller01 no contacts: the roster has only its default group
        driver.waitUntil("the seller's roster", () -> list.getExpandableListAdapter() != null
                && list.getExpandableListAdapter().getGroupCount() == 1, 5000);
        // Group 0 is the default group, and zero children there shows the roster is empty.
        assertEquals(0, list.getExpandableListAdapter().getChildrenCount(0));
    }

    @Test
    public void logoutEndsTheImSession() {
        HomeActivity home = logInToHome();

        Screens.click(driver, Screens.drawer(driver, home).findViewById(R.id.tv_logout));

        // The IM side is checked first: seller id 10001 must go offline before the login screen is
        // awaited.
        servers.waitUntil(() -> !servers.im.isOnline(10001));
        driver.waitFor(LoginMainActivity.class, 5000);
    }

    /** The app starts with its IM service; the seller, offline at IM until then, logs in and is online at IM too. */
    private HomeActivity logInToHome() {
        // The connection service is started before launch, so the login below can bring the seller
        // online at IM.
        ImTestSupport.startConnectionService((OaApplication) RuntimeEnvironment.getApplication());
        driver.launch();
        LoginMainActivity login = Session.chooseFirstSite(driver);
        // Offline before the login, so the online state waited for later can only come from this
        // login.
        assertFalse(servers.im.isOnline(10001));
        Session.logIn(driver, login, "seller01", "123456");
        HomeActivity home = Session.settled(driver, driver.waitFor(HomeActivity.class, 10000));
        // The IM server's view and the app's service connection must both agree before any IM
        // screen is used.
        servers.waitUntil(() -> servers.im.isOnline(10001) && ServiceUtils.isConnected(home));
        return home;
    }
}
