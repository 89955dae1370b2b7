/*
 * Logs in through the screens, goes from the workbench through the asset centre to the recharge
 * screen, and pays 200 with Alipay's PayTask told to report a given status. It then checks the
 * balance the backend holds and the orders PayTask recorded. The @After method clears the status
 * so the next test does not start out paid.
 */
package com.ralsavan.country.seller.wallet;

import com.alipay.sdk.app.PayTask;
import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.ScreenDriver;
import com.ralsavan.country.seller.presentation.view.activity.AssetCenterActivity;
import com.ralsavan.country.seller.presentation.view.activity.HomeActivity;
import com.ralsavan.country.seller.presentation.view.activity.RechargeSuccessActivity;
import com.ralsavan.country.seller.presentation.view.activity.WalletRechargeActivity;
import com.ralsavan.country.seller.testing.Screens;
import com.ralsavan.country.seller.testing.Session;
import com.ralsavan.country.seller.testing.StandInServers;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;

import stubs.backend.WalletArea;

import static org.junit.Assert.assertEquals;

/** From the workbench's assets card, a wallet recharge paid through Alipay reaches the balance. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    @Rule
    public final StandInServers servers = new StandInServers();

    private final ScreenDriver driver = new ScreenDriver();

    @After
    public void unpaidAgain() {
        // PayTask keeps the status in a static field, so it must be cleared after each test.
        PayTask.setResultStatus(null);
        driver.close();
    }

    @Test
    public void rechargeByAlipay() {
        HomeActivity home = Session.logIn(driver);
        // Tapping root_view on Home is the route into the asset centre.
        Screens.tap(driver, home, R.id.root_view);
        AssetCenterActivity center = driver.waitFor(AssetCenterActivity.class, 5000);
        Screens.tap(driver, center, R.id.rl_recharge);

        WalletRechargeActivity recharge = driver.waitFor(WalletRechargeActivity.class, 5000);
        // The amount is typed only once the rate has loaded, so the screen's loading cannot
        // overwrite it.
        driver.waitUntil("the rate", () -> recharge.tvRate.getText().length() > 0, 5000);
        recharge.etRechargeAmount.setText("200");
        // The status is set before the tap because PayTask reads it when the payment runs.
        PayTask.setResultStatus("9000");
        Screens.click(driver, recharge.clAlipay);
        driver.waitFor(RechargeSuccessActivity.class, 10000);

        WalletArea.Wallet wallet = servers.backend.area(WalletArea.class).wallet(Session.SELLER);
        // The seed balance is 5000.00, as beyondTheBalanceIsRefused shows, and adding 200 gives
        // 5200.00. BigDecimal.equals also compares scale, so the expected value needs two
        // decimals.
        assertEquals(new BigDecimal("5200.00"), wallet.balance);
        // Exactly one order was paid, so the recharge did not pay twice.
        assertEquals(1, PayTask.getPaidOrders().size());
    }
}
