package com.ralsavan.country.seller.part7;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.presentation.view.activity.CreditActivateActivity;
import com.ralsavan.country.seller.presentation.view.activity.EShopSuccessPageActivity;
import com.ralsavan.country.seller.testing.StandInServers;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.ShopArea;

import static com.ralsavan.country.seller.part7.Screens.tap;
import static com.ralsavan.country.seller.part7.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J12: from the page after the shop was saved, the seller activates the pay-later service. */
@RunWith(RobolectricTestRunner.class)
public class CreditActivateTest {

    @Rule
    public final StandInServers servers = new StandInServers();

    @Test
    public void activateCredit() {
        Session.signIn(servers);
        EShopSuccessPageActivity done = Robolectric.buildActivity(EShopSuccessPageActivity.class,
                EShopSuccessPageActivity.newStartIntent(RuntimeEnvironment.getApplication())).setup().get();
        tap(done.findViewById(R.id.bt_activate_credit));
        Intent started = shadowOf(done).getNextStartedActivity();
        CreditActivateActivity credit = Robolectric.buildActivity(CreditActivateActivity.class, started).setup().get();

        type(credit.getWindow().getDecorView(), R.id.et_days, "30");
        type(credit.getWindow().getDecorView(), R.id.et_overcharge, "2");
        tap(credit.findViewById(R.id.cb_agree));
        tap(credit.findViewById(R.id.bt_submit));

        servers.waitUntil(credit::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(credit).getResultCode());
        JsonObject setting = servers.backend.area(ShopArea.class).shopOf(Session.SELLER).creditSetting;
        assertEquals(30, setting.get("creditSaleDays").getAsInt());
        assertEquals(2, setting.get("overdueRate").getAsInt());

        shadowOf(done).receiveResult(started, Activity.RESULT_OK, null);
        assertTrue(done.isFinishing());
    }
}
