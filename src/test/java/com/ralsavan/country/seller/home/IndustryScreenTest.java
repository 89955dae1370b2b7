/*
 * Stores a user with id 10001 in UserInfo and builds SelectIndustryActivity for the ALL status.
 * The test checks that the screen has two tabs, the second titled by CONFIRMING's name format with
 * a count of 0. Selecting that tab and idling the main looper must move the ViewPager to page 1
 * and make a SelectedIndustryFragment visible. The backend log must show no order/list call.
 */
package com.ralsavan.country.seller.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.common.UserInfo;
import com.ralsavan.country.seller.common.types.OrderStatusType;
import com.ralsavan.country.seller.data.model.UserInfoModel;
import com.ralsavan.country.seller.presentation.view.activity.SelectIndustryActivity;
import com.ralsavan.country.seller.presentation.view.fragment.SelectedIndustryFragment;
import com.ralsavan.country.seller.testing.StandInServers;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The industry screen, a copy of the order list whose list refresh is left empty: it shows
 * its two tabs and switches between them, and asks the backend for nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class IndustryScreenTest {
    @Rule public final StandInServers servers = new StandInServers();

    @Test
    public void showsItsTwoTabs() {
        UserInfoModel user = new UserInfoModel();
        user.setId(10001L);
        // The user is put in the UserInfo singleton before the screen is built, as a login would
        // leave it.
        UserInfo.getInstance().setUserInfo(user);

        SelectIndustryActivity screen = Robolectric.buildActivity(SelectIndustryActivity.class,
                SelectIndustryActivity.newStartIntentWithStatus(RuntimeEnvironment.getApplication(), OrderStatusType.ALL)).setup().get();
        TabLayout tabs = screen.findViewById(R.id.tab_layout);
        assertEquals(2, tabs.getTabCount());
        // The status name is a format string, and filling it with 0 gives the title the tab should
        // show.
        assertEquals(String.format(OrderStatusType.CONFIRMING.getOrderStatusName(), 0), tabs.getTabAt(1).getText().toString());

        tabs.getTabAt(1).select();
        // Idling the main looper runs the work the selection queued before the pager and fragments
        // are read.
        ShadowLooper.idleMainLooper();
        assertEquals(1, ((ViewPager) screen.findViewById(R.id.content_viewpager)).getCurrentItem());
        boolean shown = false;
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            // Any SelectedIndustryFragment whose user-visible hint is set marks the page in front,
            // which sets the flag.
            shown |= f instanceof SelectedIndustryFragment && f.getUserVisibleHint();
        }
        assertTrue(shown);
        // No order/list call was made, even after the tab switch.
        assertFalse(servers.backend.calls().contains("order/list"));
    }
}
