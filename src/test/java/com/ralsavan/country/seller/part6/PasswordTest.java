package com.ralsavan.country.seller.part6;

import android.widget.TextView;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.ScreenDriver;
import com.ralsavan.country.seller.presentation.view.activity.AssetCenterActivity;
import com.ralsavan.country.seller.presentation.view.activity.ChangePasswordActivity;
import com.ralsavan.country.seller.presentation.view.activity.SecurityCenterActivity;
import com.ralsavan.country.seller.testing.Session;
import com.ralsavan.country.seller.testing.StandInServers;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubs.server.Accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J32: asset centre -> security -> login password: change it; the backend takes the new one. */
@RunWith(RobolectricTestRunner.class)
public class PasswordTest {
    @Rule public final StandInServers servers = new StandInServers();

    @Test
    public void changeLoginPassword() {
        ScreenDriver driver = new ScreenDriver();
        Session.signIn(servers);
        Session.open(AssetCenterActivity.Companion.newIntent(RuntimeEnvironment.getApplication()));
        driver.waitFor(AssetCenterActivity.class, 5000).findViewById(R.id.rl_setting).performClick();
        driver.waitFor(SecurityCenterActivity.class, 5000).findViewById(R.id.rl_login_password).performClick();
        ChangePasswordActivity change = driver.waitFor(ChangePasswordActivity.class, 5000);
        driver.advance(500);
        ((TextView) change.findViewById(R.id.et_old_password)).setText("123456");
        ((TextView) change.findViewById(R.id.et_new_password)).setText("tiles2026");
        ((TextView) change.findViewById(R.id.et_new_password_confirm)).setText("tiles2026");
        change.findViewById(R.id.tv_save).performClick();

        driver.waitFor(SecurityCenterActivity.class, 30000);
        assertEquals("Successfully", ShadowToast.getTextOfLatestToast());
        Accounts.Account seller = Accounts.get().byId(Session.SELLER);
        assertTrue(Accounts.get().checkPassword(seller, Accounts.md5("tiles2026")));
    }
}
