/*
 * Chooses a site and opens the register screen directly, then uses SelectCountryInfoActivity: it
 * waits for the list, filters it by typing, and picks the only match. On return it checks the
 * prefix, enters a number and asks for a code. It then waits until SmsArea has recorded a code for
 * that prefix and number and the resend button shows its countdown.
 */
package com.ralsavan.country.seller.account;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.ScreenDriver;
import com.ralsavan.country.seller.presentation.view.activity.RegisterMainActivity;
import com.ralsavan.country.seller.presentation.view.activity.SelectCountryInfoActivity;
import com.ralsavan.country.seller.testing.Session;
import com.ralsavan.country.seller.testing.StandInServers;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.SmsArea;

import static org.junit.Assert.assertEquals;

/**
 * S1: on the first register step, pick Tanzania in the country picker (searching for it); the
 * prefix shown changes and the backend texts the code to the Tanzanian number.
 */
@RunWith(RobolectricTestRunner.class)
public class CountryPickerTest {
    @Rule public final StandInServers servers = new StandInServers();

    @Test
    public void pickTanzania() {
        ScreenDriver driver = new ScreenDriver();
        Session.chooseSite(servers);
        Session.open(RegisterMainActivity.newStartIntentRegister(RuntimeEnvironment.getApplication()));
        RegisterMainActivity register = driver.waitFor(RegisterMainActivity.class, 5000);
        TextView prefix = register.findViewById(R.id.tv_number_phone_prefix);
        register.findViewById(R.id.ll_country_prefix).performClick();

        SelectCountryInfoActivity picker = driver.waitFor(SelectCountryInfoActivity.class, 5000);
        RecyclerView countries = picker.findViewById(R.id.rv_country);
        // More than two rows means the full list has loaded before filtering.
        driver.waitUntil("countries", () -> countries.getChildCount() > 2, 30000);
        ((TextView) picker.findViewById(R.id.filter_edit_country)).setText("Tan");
        // A single row left means the filter was applied; the row is then checked to be Tanzania.
        driver.waitUntil("filtered", () -> countries.getChildCount() == 1, 30000);
        View row = countries.getChildAt(0);
        assertEquals("Tanzania", ((TextView) row.findViewById(R.id.tv_country_name)).getText().toString());
        row.findViewById(R.id.ll_item_container).performClick();

        driver.waitFor(RegisterMainActivity.class, 5000);
        // prefix was found before leaving, so this is the same view after the return.
        assertEquals("+255", prefix.getText().toString());
        ((TextView) register.findViewById(R.id.et_ur_phonenumber)).setText("712345678");
        register.findViewById(R.id.bt_ur_next).performClick();
        SmsArea sms = servers.backend.area(SmsArea.class);
        // SmsArea is asked for the prefix digits, a space, then the local number.
        driver.waitUntil("code sent", () -> sms.codeSentTo("255 712345678") != null, 30000);
        // Looked up on each poll, because the countdown view may not exist yet.
        driver.waitUntil("the countdown", () -> register.findViewById(R.id.bt_sms_time) != null
                && ((TextView) register.findViewById(R.id.bt_sms_time)).getText().toString().startsWith("Regain("), 5000);
    }
}
