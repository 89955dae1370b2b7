package com.ralsavan.country.seller.account;

import android.content.ContextWrapper;
import android.widget.TextView;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.ScreenDriver;
import com.ralsavan.country.seller.presentation.view.activity.AssetCenterActivity;
import com.ralsavan.country.seller.presentation.view.activity.ChangePasswordActivity;
import com.ralsavan.country.seller.presentation.view.activity.SecurityCenterActivity;
import com.ralsavan.country.seller.testing.Screens;
import com.ralsavan.country.seller.testing.Session;
import com.ralsavan.country.seller.testing.StandInServers;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.Accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * The workbench's assets card -> asset centre -> security -> login password: change it; the backend
 * takes the new one.
 */
@RunWith(RobolectricTestRunner.class)
public class PasswordTest {
    @Rule public final StandInServers servers = new StandInServers();
    private final ScreenDriver driver = new ScreenDriver();

    /** From the app's start: assets card -> asset centre -> security -> login password, once its check came. */
    private ChangePasswordActivity changePassword() {
        // Tapping root_view on the signed-in Home screen is what opens the asset centre here.
        Screens.tap(driver, Session.startSignedIn(driver, servers), R.id.root_view);
        driver.waitFor(AssetCenterActivity.class, 5000).findViewById(R.id.rl_setting).performClick();
        driver.waitFor(SecurityCenterActivity.class, 5000).findViewById(R.id.rl_login_password).performClick();
        ChangePasswordActivity change = driver.waitFor(ChangePasswordActivity.class, 5000);
        // the asset password check came: the screen's loading dialog went (a screen below may show its own after it)
        servers.waitUntil(() -> ShadowDialog.getShownDialogs().stream()
                .noneMatch(d -> d.isShowing() && ((ContextWrapper) d.getContext()).getBaseContext() == change));
        return change;
    }

    @Test
    public void changeLoginPassword() {
        ChangePasswordActivity change = changePassword();
        ((TextView) change.findViewById(R.id.et_old_password)).setText("123456");
        ((TextView) change.findViewById(R.id.et_new_password)).setText("tiles2026");
        ((TextView) change.findViewById(R.id.et_new_password_confirm)).setText("tiles2026");
        // All three fields are set before saving: the old password, which is the seed's, plus the
        // new one and its confirmation.
        change.findViewById(R.id.tv_save).performClick();

        // Getting back to the security centre shows that the save finished; the toast is read only
        // after that.
        driver.waitFor(SecurityCenterActivity.class, 30000);
        assertEquals("Successfully", ShadowToast.getTextOfLatestToast());
        // The store compares an MD5 digest, so the plain new password is hashed with Accounts.md5
        // before the check.
        Accounts.Account seller = Accounts.get().byId(Session.SELLER);
        assertTrue(Accounts.get().checkPassword(seller, Accounts.md5("tiles2026")));
    }

    /** A confirmation that differs from the new password is refused; the screen stays and the password is kept. */
    @Test
    public void differentConfirmationIsRefused() {
        ChangePasswordActivity change = changePassword();
        // Clears the toasts left over from navigating here, so the wait below can only see the
        // answer to this save.
        ShadowToast.reset();
        ((TextView) change.findViewById(R.id.et_old_password)).setText("123456");
        ((TextView) change.findViewById(R.id.et_new_password)).setText("tiles2026");
        ((TextView) change.findViewById(R.id.et_new_password_confirm)).setText("tiles2025");
        change.findViewById(R.id.tv_save).performClick();

        driver.waitUntil("the answer", () -> ShadowToast.getTextOfLatestToast() != null, 30000);
        assertEquals("Passwords do not match", ShadowToast.getTextOfLatestToast());
        // The refusal keeps the change screen in front.
        assertSame(change, driver.current());
        // The old password still matches, so nothing was sent to the store.
        assertTrue(Accounts.get().checkPassword(Accounts.get().byId(Session.SELLER), Accounts.md5("123456")));
    }
}
