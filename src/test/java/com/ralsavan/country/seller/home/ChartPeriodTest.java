package com.ralsavan.country.seller.home;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.common.APIConstants;
import com.ralsavan.country.seller.common.UserInfo;
import com.ralsavan.country.seller.data.model.CountrySiteInfoModel;
import com.ralsavan.country.seller.data.model.UserInfoModel;
import com.ralsavan.country.seller.presentation.view.activity.HomeChartMoreActivity;
import com.ralsavan.country.seller.testing.StandInServers;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * "Next week" on the report screen while the current week is shown: the app keeps the week it
 * shows (it never asks for a period still to come, which the backend refuses) and loads that week.
 */
@RunWith(RobolectricTestRunner.class)
public class ChartPeriodTest {
    @Rule public final StandInServers servers = new StandInServers();

    @Test
    public void nextWeekStaysOnThisWeek() {
        CountrySiteInfoModel site = new CountrySiteInfoModel();
        site.setApiUrl(servers.backend.baseUrl());
        UserInfo.getInstance().setCurrentCountrySite(site);
        APIConstants.MALL_API_URL = servers.backend.baseUrl();
        UserInfoModel user = new UserInfoModel();
        user.setId(10001L);
        UserInfo.getInstance().setUserInfo(user);

        HomeChartMoreActivity activity = Robolectric.buildActivity(HomeChartMoreActivity.class,
                HomeChartMoreActivity.newInstance(RuntimeEnvironment.getApplication(), HomeChartMoreActivity.SOURCE_SALES)).setup().get();
        View week = ((ViewPager) activity.findViewById(R.id.viewpager_content)).getChildAt(0);
        TextView shownWeek = week.findViewById(R.id.tv_time);
        String thisWeek = shownWeek.getText().toString();
        week.findViewById(R.id.tv_next).performClick();

        TextView amount = activity.findViewById(R.id.tv_sale_amount);
        servers.waitUntil(() -> amount.getText().length() > 0);
        assertEquals(thisWeek, shownWeek.getText().toString());
        assertEquals("KSh 0", amount.getText().toString());
        assertNull(ShadowToast.getTextOfLatestToast());
        assertTrue(servers.backend.calls().contains("operationData/statisticsOrderAmount"));
    }
}
