package com.ralsavan.country.seller.part6;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.ScreenDriver;
import com.ralsavan.country.seller.framework.view.ptr.lib.PullToRefreshListView;
import com.ralsavan.country.seller.presentation.view.activity.AmanbAssistantActivity;
import com.ralsavan.country.seller.presentation.view.activity.HomeActivity;
import com.ralsavan.country.seller.testing.Screens;
import com.ralsavan.country.seller.testing.Session;
import com.ralsavan.country.seller.testing.StandInServers;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import stubs.backend.NoticeArea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J34: the Messages tab's assistant shows the system notices sent to me; the backend then has them as read. */
@RunWith(RobolectricTestRunner.class)
public class AssistantTest {
    @Rule public final StandInServers servers = new StandInServers();
    private final ScreenDriver driver = new ScreenDriver();

    @Test
    public void newNoticeShows() {
        NoticeArea notices = servers.backend.area(NoticeArea.class);
        notices.notify(Session.SELLER, "New order", "Order 2001 was paid.");
        HomeActivity home = Session.startSignedIn(driver, servers);
        Screens.click(driver, ((ViewGroup) ((ViewGroup) home.findViewById(R.id.ctl_tabs)).getChildAt(0)).getChildAt(1));
        Screens.tap(driver, home, R.id.ll_messenger_assistant);
        AmanbAssistantActivity assistant = driver.waitFor(AmanbAssistantActivity.class, 5000);
        ListView list = ((PullToRefreshListView) assistant.findViewById(R.id.ptr_listView)).getRefreshableView();
        driver.waitUntil("notices", () -> texts(list).size() == 2, 30000);
        assertTrue(texts(list).contains("Order 2001 was paid."));
        for (JsonObject n : notices.noticesOf(Session.SELLER)) assertEquals(1, n.get("isRead").getAsInt());
    }

    private static List<String> texts(ViewGroup list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View body = list.getChildAt(i).findViewById(R.id.chat_item_txt_left_msgcount);
            if (body != null) out.add(((TextView) body).getText().toString());
        }
        return out;
    }
}
