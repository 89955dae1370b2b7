package com.ralsavan.country.seller.part6;

import android.widget.TextView;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.ScreenDriver;
import com.ralsavan.country.seller.presentation.view.activity.UserProfileInfoActivity;
import com.ralsavan.country.seller.presentation.view.activity.UsernameEditActivity;
import com.ralsavan.country.seller.testing.Session;
import com.ralsavan.country.seller.testing.StandInServers;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.Accounts;

import static org.junit.Assert.assertEquals;

/** J07: change my user name on my profile; the profile shows it and the backend holds it. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    @Rule public final StandInServers servers = new StandInServers();

    @Test
    public void changeUserName() {
        ScreenDriver driver = new ScreenDriver();
        Session.signIn(servers);
        Session.open(UserProfileInfoActivity.newStartIntent(RuntimeEnvironment.getApplication()));
        UserProfileInfoActivity profile = driver.waitFor(UserProfileInfoActivity.class, 5000);
        TextView userName = profile.findViewById(R.id.tv_username);
        assertEquals("seller01", userName.getText().toString());

        profile.findViewById(R.id.rt_username).performClick();
        UsernameEditActivity edit = driver.waitFor(UsernameEditActivity.class, 5000);
        ((TextView) edit.findViewById(R.id.edit_username)).setText("kenya_tiles");
        edit.findViewById(R.id.tv_save).performClick();

        driver.waitFor(UserProfileInfoActivity.class, 30000);
        assertEquals("kenya_tiles", userName.getText().toString());
        assertEquals("kenya_tiles", Accounts.get().byId(Session.SELLER).userName);
    }
}
