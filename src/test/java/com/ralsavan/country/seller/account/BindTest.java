/*
 * Sets a signed-in Facebook user, signs in, and goes from the Home drawer to the profile and then
 * to the bind screen, where it taps the Facebook row. It checks that the row then shows that
 * user's name and that AccountArea holds exactly one binding for the seller, with that user's id.
 */
package com.ralsavan.country.seller.account;

import android.widget.TextView;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.ScreenDriver;
import com.ralsavan.country.seller.presentation.view.activity.ThirdPartyUserBindActivity;
import com.ralsavan.country.seller.presentation.view.activity.UserProfileInfoActivity;
import com.ralsavan.country.seller.testing.Screens;
import com.ralsavan.country.seller.testing.Session;
import com.ralsavan.country.seller.testing.StandInServers;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.sharesdk.facebook.Facebook;
import cn.sharesdk.framework.ShareSDK;
import stubs.backend.AccountArea;

import static org.junit.Assert.assertEquals;

/** From my profile (Home drawer), bind my Facebook account; the backend holds the binding. */
@RunWith(RobolectricTestRunner.class)
public class BindTest {
    @Rule public final StandInServers servers = new StandInServers();
    private final ScreenDriver driver = new ScreenDriver();

    @Test
    public void bindFacebook() {
        ShareSDK.setSignedInUser(Facebook.NAME, "fb-7001", "Seller One FB");
        Screens.click(driver, Screens.drawer(driver, Session.startSignedIn(driver, servers)).findViewById(R.id.tv_myprofile));
        driver.waitFor(UserProfileInfoActivity.class, 5000).findViewById(R.id.rl_user_bind).performClick();
        ThirdPartyUserBindActivity bind = driver.waitFor(ThirdPartyUserBindActivity.class, 5000);
        // The Facebook row is shown only once the bindings answer has arrived.
        driver.waitUntil("bindings loaded", () -> bind.findViewById(R.id.rl_facebook).isShown(), 30000);
        bind.findViewById(R.id.rl_facebook).performClick();

        TextView facebook = bind.findViewById(R.id.tv_facebook);
        // The name field is empty until the bind answer is back.
        driver.waitUntil("bound", () -> facebook.length() > 0, 30000);
        assertEquals("Seller One FB", facebook.getText().toString());
        assertEquals(1, servers.backend.area(AccountArea.class).bindsOf(Session.SELLER).size());
        // outUserId must be the id given to setSignedInUser above.
        assertEquals("fb-7001", servers.backend.area(AccountArea.class).bindsOf(Session.SELLER).get(0).get("outUserId").getAsString());
    }
}
