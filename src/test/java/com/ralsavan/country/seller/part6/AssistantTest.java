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
import com.ralsavan.country.seller.testing.Session;
import com.ralsavan.country.seller.testing.StandInServers;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import stubs.backend.NoticeArea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J34: the assistant shows the system notices sent to me; the backend then has them as read. */
@RunWith(RobolectricTestRunner.class)
public class AssistantTest {
    @Rule public final StandInServers servers = new StandInServers();

    @Test
    public void newNoticeShows() {
        ScreenDriver driver = new ScreenDriver();
        Session.signIn(servers);
        NoticeArea notices = servers.backend.area(NoticeArea.class);
        notices.notify(Session.SELLER, "New order", "Order 2001 was paid.");

        Session.open(AmanbAssistantActivity.newStartIntent(RuntimeEnvironment.getApplication()));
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
