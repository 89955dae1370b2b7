package com.ralsavan.country.seller.account;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.ScreenDriver;
import com.ralsavan.country.seller.common.UserInfo;
import com.ralsavan.country.seller.presentation.view.activity.HomeActivity;
import com.ralsavan.country.seller.presentation.view.activity.SwitchAccountListActivity;
import com.ralsavan.country.seller.testing.Session;
import com.ralsavan.country.seller.testing.StandInServers;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.LoginArea;

import static org.junit.Assert.assertEquals;

/**
 * From the Home drawer, switch to the bound account seller02; each row shows the account's shop (seller02 has
 * none); the backend logs it in (the switch to seller03 is in MailTest).
 */
@RunWith(RobolectricTestRunner.class)
public class SwitchAccountTest {
    @Rule public final StandInServers servers = new StandInServers();
    private final ScreenDriver driver = new ScreenDriver();

    @Test
    public void switchToBoundAccount() {
        HomeActivity home = Session.startSignedIn(driver, servers);
        View switchAccount = home.findViewById(R.id.btn_switch_account);
        // The button is polled until it is visible; the test clicks it only after that.
        driver.waitUntil("switch offered", () -> switchAccount.getVisibility() == View.VISIBLE, 30000);
        switchAccount.performClick();

        SwitchAccountListActivity accounts = driver.waitFor(SwitchAccountListActivity.class, 5000);
        RecyclerView rows = accounts.findViewById(R.id.rv_stock_items);
        // More than one row must be laid out, and the first must already be bound with an account
        // name, before the rows are read.
        driver.waitUntil("accounts", () -> rows.getChildCount() > 1 && rows.getChildAt(0).findViewById(R.id.tv_account_name) != null, 30000);
        View row = rows.getChildAt(0);
        assertEquals("seller02", ((TextView) row.findViewById(R.id.tv_account_name)).getText().toString());
        // seller02 has no shop, so its shop label is empty, while the second row shows seller03's
        // shop.
        assertEquals("", ((TextView) row.findViewById(R.id.tv_eshop_name)).getText().toString());
        assertEquals("Seller Three Farm Shop", ((TextView) rows.getChildAt(1).findViewById(R.id.tv_eshop_name)).getText().toString());
        row.performClick();

        driver.waitFor(HomeActivity.class, 30000);
        // The Home screen can appear before the switch completes, so the test polls the stored
        // user's id.
        driver.waitUntil("signed in as seller02", () -> UserInfo.getInstance().getUserInfo() != null
                && UserInfo.getInstance().getUserInfo().getId() == 10002L, 30000);
        // Exactly one backend login for 10002 means the switch logged in once.
        assertEquals(1, servers.backend.area(LoginArea.class).loginsOf(10002L).size());
    }
}
