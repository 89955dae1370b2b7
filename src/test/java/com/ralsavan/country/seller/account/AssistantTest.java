/*
 * Seeds a notice for Session.SELLER in NoticeArea, signs in, and opens the Messages tab and then
 * the assistant. It checks the rows shown, that the backend now marks every notice of the seller
 * as read, and that the notice's order link opens OrderDetailActivity. texts collects the message
 * text of each row currently laid out in the ListView.
 */
package com.ralsavan.country.seller.account;

import android.text.Spanned;
import android.text.style.ClickableSpan;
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
import com.ralsavan.country.seller.presentation.view.activity.OrderDetailActivity;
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

/**
 * The Messages tab's assistant shows the system notices sent to me; the backend then has them as read. A
 * notice's order link opens that order's detail.
 */
@RunWith(RobolectricTestRunner.class)
public class AssistantTest {
    @Rule public final StandInServers servers = new StandInServers();
    private final ScreenDriver driver = new ScreenDriver();

    @Test
    public void newNoticeShows() {
        NoticeArea notices = servers.backend.area(NoticeArea.class);
        // The body holds an HTML link; the row is expected to show only the link's text within the
        // sentence.
        notices.notify(Session.SELLER, "New order",
                "Order <a href=\"https://mall.ralsavan.test/order?orderId=1&from=notice\">SO20261101</a> was paid.");
        HomeActivity home = Session.startSignedIn(driver, servers);
        // Clicks the second view inside the tab layout's first child.
        Screens.click(driver, ((ViewGroup) ((ViewGroup) home.findViewById(R.id.ctl_tabs)).getChildAt(0)).getChildAt(1));
        Screens.tap(driver, home, R.id.ll_messenger_assistant);
        AmanbAssistantActivity assistant = driver.waitFor(AmanbAssistantActivity.class, 5000);
        ListView list = ((PullToRefreshListView) assistant.findViewById(R.id.ptr_listView)).getRefreshableView();
        // Waits until exactly two rows carry message text; the seeded notice must be one of them.
        driver.waitUntil("notices", () -> texts(list).size() == 2, 30000);
        assertTrue(texts(list).contains("Order SO20261101 was paid."));
        // Every notice of the seller must read 1 in isRead once the list has loaded.
        for (JsonObject n : notices.noticesOf(Session.SELLER)) assertEquals(1, n.get("isRead").getAsInt());

        // A tap on the link ("SO20261101"), as LinkMovementMethod hands it to the link, opens that order's detail.
        TextView body = (TextView) Screens.withText(list, "Order SO20261101 was paid.");
        ClickableSpan[] link = ((Spanned) body.getText()).getSpans(0, body.length(), ClickableSpan.class);
        // Exactly one clickable span: the order number's link.
        assertEquals(1, link.length);
        link[0].onClick(body);
        OrderDetailActivity detail = driver.waitFor(OrderDetailActivity.class, 5000);
        // The detail screen must show the linked order's number once it has loaded.
        Screens.waitText(servers, detail, "SO20261101");
    }

    /**
     * Only rows that are laid out are children, so rows scrolled out of view are not counted, and
     * rows without the message view are skipped.
     */
    private static List<String> texts(ViewGroup list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View body = list.getChildAt(i).findViewById(R.id.chat_item_txt_left_msgcount);
            if (body != null) out.add(((TextView) body).getText().toString());
        }
        return out;
    }
}
