package com.ralsavan.country.seller.account;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.ScreenDriver;
import com.ralsavan.country.seller.presentation.view.activity.LoginMainActivity;
import com.ralsavan.country.seller.presentation.view.activity.RegisterMainActivity;
import com.ralsavan.country.seller.presentation.view.fragment.RegisterStepThreeDetailFragment;
import com.ralsavan.country.seller.presentation.view.fragment.RegisterStepTwoVerifyFragment;
import com.ralsavan.country.seller.testing.Session;
import com.ralsavan.country.seller.testing.StandInServers;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.SmsArea;
import stubs.server.Accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/**
 * From the login screen, register with a mobile number, the code the backend texted to it,
 * a user name and a password; the backend then has the account. Submitting step two without a
 * code shows the screen's own message.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
    @Rule public final StandInServers servers = new StandInServers();

    private final ScreenDriver driver = new ScreenDriver();

    @Test
    public void registerInThreeSteps() {
        // No sign-in here: only the site is chosen, and the test starts at the login screen.
        Session.chooseSite(servers);
        Session.open(LoginMainActivity.newStartIntent(RuntimeEnvironment.getApplication()));
        driver.waitFor(LoginMainActivity.class, 5000).findViewById(R.id.bt_register).performClick();
        RegisterMainActivity register = driver.waitFor(RegisterMainActivity.class, 5000);
        ((TextView) register.findViewById(R.id.et_ur_phonenumber)).setText("700000099");
        register.findViewById(R.id.bt_ur_next).performClick();

        // Step two replaces step one inside the same activity, so the test polls page instead of
        // waiting for an activity.
        driver.waitUntil("step two", () -> page(register, RegisterStepTwoVerifyFragment.class) != null, 30000);
        View two = page(register, RegisterStepTwoVerifyFragment.class);
        SmsArea sms = servers.backend.area(SmsArea.class);
        // The code must exist on the backend before it can be typed in below.
        driver.waitUntil("code sent", () -> sms.codeSentTo("254 700000099") != null, 30000);
        // The SMS button is disabled while its countdown runs; waiting for that lets the send flow
        // finish before the first submit.
        driver.waitUntil("the countdown", () -> !two.findViewById(R.id.bt_sms_time).isEnabled(), 5000);
        // Submitting with an empty code gets the screen's own message, checked on the next line.
        two.findViewById(R.id.bt_ur_submit).performClick();
        driver.waitUntil("the empty code's message", () -> "Please enter verification code.".equals(ShadowToast.getTextOfLatestToast()), 5000);
        ((TextView) two.findViewById(R.id.et_ur_validation)).setText(sms.codeSentTo("254 700000099"));
        two.findViewById(R.id.bt_ur_submit).performClick();

        driver.waitUntil("step three", () -> page(register, RegisterStepThreeDetailFragment.class) != null, 30000);
        View three = page(register, RegisterStepThreeDetailFragment.class);
        ((TextView) three.findViewById(R.id.et_ur_username)).setText("tiles_ke");
        ((TextView) three.findViewById(R.id.et_ur_password)).setText("secret12");
        ((TextView) three.findViewById(R.id.et_ur_repassword)).setText("secret12");
        three.findViewById(R.id.bt_ur_submit).performClick();

        driver.waitUntil("registered", () -> Accounts.get().find("tiles_ke") != null, 30000);
        Accounts.Account account = Accounts.get().find("tiles_ke");
        // The account keeps the mobile without its prefix; only its password being set is checked,
        // not its value.
        assertEquals("700000099", account.mobile);
        assertNotNull(account.password);
        // A completed registration finishes the register activity.
        driver.waitUntil("the register screen closed", register::isFinishing, 5000);
    }

    /** The view of the step now shown, or null. */
    private static View page(RegisterMainActivity register, Class<? extends Fragment> type) {
        // getFragments can list fragments with no view or with a hidden one.
        for (Fragment f : register.getSupportFragmentManager().getFragments()) {
            // isShown needs the view and all its ancestors to be visible, so only the step in
            // front matches.
            if (type.isInstance(f) && f.getView() != null && f.getView().isShown()) return f.getView();
        }
        return null;
    }
}
