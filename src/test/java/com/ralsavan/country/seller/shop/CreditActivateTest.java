/*
 * Reuses EShopCreateTest.submitShop to create a shop for a new seller, then follows the success
 * page's activate-credit button into the credit activation screen. Each hop is driven by hand: the
 * next screen is opened from the intent the previous activity recorded. After 30 days and a rate
 * of 2 are entered, the second unit option is picked and the agreement is ticked, the test checks
 * that the screen finishes with RESULT_OK and that user 10002's stored credit setting holds both
 * numbers. Last, it checks that returning that result to the success page finishes it.
 */
package com.ralsavan.country.seller.shop;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.ScreenDriver;
import com.ralsavan.country.seller.presentation.view.activity.EShopActivity;
import com.ralsavan.country.seller.presentation.view.activity.CreditActivateActivity;
import com.ralsavan.country.seller.presentation.view.activity.EShopSuccessPageActivity;
import com.ralsavan.country.seller.testing.Screens;
import com.ralsavan.country.seller.testing.StandInServers;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.backend.ShopArea;

import static com.ralsavan.country.seller.testing.Screens.tap;
import static com.ralsavan.country.seller.testing.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Nothing on Home starts the pay-later activation; a new seller saves the shop, and from the page after it the seller picks the overdue charge unit and activates the pay-later service. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class CreditActivateTest {

    @Rule
    public final StandInServers servers = new StandInServers();
    private final ScreenDriver driver = new ScreenDriver();

    @Test
    public void activateCredit() {
        EShopActivity form = EShopCreateTest.submitShop(servers, driver);
        // The form finishes once the shop is saved; only then has it started the success page that
        // Screens.next reads.
        servers.waitUntil(form::isFinishing);
        EShopSuccessPageActivity done = Screens.next(form, EShopSuccessPageActivity.class);
        tap(done.findViewById(R.id.bt_activate_credit));
        // The tap only records the start, and the intent taken from the shadow is used twice: to
        // open the credit screen and later to return its result.
        Intent started = shadowOf(done).getNextStartedActivity();
        CreditActivateActivity credit = Screens.open(CreditActivateActivity.class, started);

        type(credit.getWindow().getDecorView(), R.id.et_days, "30");
        type(credit.getWindow().getDecorView(), R.id.et_overcharge, "2");
        TextView unit = credit.findViewById(R.id.tv_overcharge_unit);
        // Option index 1 of the unit picker must set the unit text to the value asserted next.
        Screens.pick(servers, unit, 1);
        assertEquals("\u2030", unit.getText().toString());
        tap(credit.findViewById(R.id.cb_agree));
        tap(credit.findViewById(R.id.bt_submit));

        servers.waitUntil(credit::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(credit).getResultCode());
        // The entered values must come back as integers in the setting for user 10002.
        JsonObject setting = servers.backend.area(ShopArea.class).shopOf(10002L).creditSetting;
        assertEquals(30, setting.get("creditSaleDays").getAsInt());
        assertEquals(2, setting.get("overdueRate").getAsInt());

        // Returning RESULT_OK for the same intent is what must make the success page finish.
        shadowOf(done).receiveResult(started, Activity.RESULT_OK, null);
        assertTrue(done.isFinishing());
    }
}
