package com.ralsavan.country.seller.order;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.garterex.oa.im.imactivity.ChatActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.ScreenDriver;
import com.ralsavan.country.seller.framework.view.BasicAlertDialog;
import com.ralsavan.country.seller.presentation.view.activity.HomeActivity;
import com.ralsavan.country.seller.presentation.view.activity.OrderConfirmOrModifyActivity;
import com.ralsavan.country.seller.presentation.view.activity.OrderDetailActivity;
import com.ralsavan.country.seller.presentation.view.activity.OrderMGActivity;
import com.ralsavan.country.seller.testing.Screens;
import com.ralsavan.country.seller.testing.Session;
import com.ralsavan.country.seller.testing.StandInServers;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.Map;

import stubs.backend.OrderArea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The seller confirms an order with a new logistics fee, opens one (no logistics record yet) and cancels another. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class OrderManageTest {

    @Rule
    public final StandInServers servers = new StandInServers();
    private final ScreenDriver driver = new ScreenDriver();
    private OrderMGActivity list; // the order list the confirm screen is opened from

    @Test
    public void confirmOpenAndCancel() {
        HomeActivity home = Session.startSignedIn(driver, servers);
        OrderArea orders = servers.backend.area(OrderArea.class);
        // The workbench's "pending confirmation" to-do opens the order list on that status.
        Session.openToDo(driver, home, "Pending Confirmation");
        OrderMGActivity list = driver.waitFor(OrderMGActivity.class, 5000);

        // Cancel an order still waiting for payment.
        Screens.click(driver, Screens.inRow(servers, list, "KSh 2,500", R.id.bt_cancel));
        Screens.click(driver, Screens.dialog(servers, BasicAlertDialog.class).findViewById(R.id.tv_action_yes));
        servers.waitUntil(() -> "cancelled".equals(Session.order(orders, 2).get("orderStatus").getAsString()));

        Screens.click(driver, Screens.inRow(servers, list, "KSh 6,400", R.id.bt_confirm));
        OrderConfirmOrModifyActivity confirm = driver.waitFor(OrderConfirmOrModifyActivity.class, 5000);
        EditText fee = (EditText) Screens.inRow(servers, confirm, "KSh 6,200", R.id.et_logistics_fee);
        fee.setText("300");
        Screens.click(driver, confirm.findViewById(R.id.bt_confirm_modify));
        driver.waitFor(OrderMGActivity.class, 5000);
        assertEquals("uncompleted", Session.order(orders, 1).get("orderStatus").getAsString());
        assertEquals(6500, Session.order(orders, 1).get("orderTotalAmount").getAsDouble(), 0.001);

        // The order's goods open its detail; "chat" talks to the order's buyer (10002) in the IM module.
        Screens.click(driver, Screens.inRow(servers, list, "Rice 10kg", R.id.rl_goods_item));
        OrderDetailActivity detail = driver.waitFor(OrderDetailActivity.class, 5000);
        Screens.waitText(servers, detail, "SO20261101");
        // Nothing has been paid or gone out for it yet: its payment and logistics tabs say so.
        Screens.tap(detail.findViewById(R.id.rb_order_payment));
        View none = Screens.waitText(servers, detail, "No payment record yet");
        Screens.layOut(detail.getWindow().getDecorView());
        assertTrue(none.getHeight() > 0);
        Screens.tap(detail.findViewById(R.id.rb_order_logistics));
        none = Screens.waitText(servers, detail, "No logistics record yet");
        Screens.layOut(detail.getWindow().getDecorView());
        assertTrue(none.getHeight() > 0);
        Screens.tap(detail.findViewById(R.id.rb_order_detail));
        Screens.tap(driver, detail, R.id.iv_chat);
        assertEquals("10002", driver.waitFor(ChatActivity.class, 5000).getIntent().getStringExtra("msgOwn"));
    }

    /** A goods line shows what its quantity costs, in the order list and in the order's detail: 2 bags of rice at KSh 1,500. */
    @Test
    public void goodsLineShowsItsAmount() {
        Session.openToDo(driver, Session.startSignedIn(driver, servers), "Pending Confirmation");
        OrderMGActivity list = driver.waitFor(OrderMGActivity.class, 5000);
        assertEquals("KSh 3,000", ((TextView) Screens.inRow(servers, list, "Rice 10kg", R.id.tv_order_amount)).getText().toString());

        Screens.click(driver, Screens.inRow(servers, list, "Rice 10kg", R.id.rl_goods_item));
        OrderDetailActivity detail = driver.waitFor(OrderDetailActivity.class, 5000);
        Screens.waitText(servers, detail, "SO20261101");
        assertEquals("KSh 3,000", ((TextView) Screens.inRow(servers, detail, "Rice 10kg", R.id.tv_order_amount)).getText().toString());
    }

    /** The confirm screen of the KSh 6,400 order, from the workbench's "pending confirmation" to-do. */
    private OrderConfirmOrModifyActivity confirmScreen() {
        Session.openToDo(driver, Session.startSignedIn(driver, servers), "Pending Confirmation");
        list = driver.waitFor(OrderMGActivity.class, 5000);
        Screens.click(driver, Screens.inRow(servers, list, "KSh 6,400", R.id.bt_confirm));
        return driver.waitFor(OrderConfirmOrModifyActivity.class, 5000);
    }

    /** Confirm on that screen; back on the order list once it has listed its orders again. Returns the order. */
    private JsonObject confirmed(OrderConfirmOrModifyActivity confirm) {
        Map<Fragment, Object> pages = Session.pages(list);
        Screens.click(driver, confirm.findViewById(R.id.bt_confirm_modify));
        driver.waitFor(OrderMGActivity.class, 5000);
        Session.listedAgain(servers, list, pages, "order/confirm");
        return Session.order(servers.backend.area(OrderArea.class), 1);
    }

    /** A fee typed with a decimal point is left out; the whole fee typed next is the one confirmed. */
    @Test
    public void decimalFeeIsLeftOut() {
        OrderConfirmOrModifyActivity confirm = confirmScreen();
        EditText fee = (EditText) Screens.inRow(servers, confirm, "KSh 6,200", R.id.et_logistics_fee);
        fee.setText("12.5");
        fee.setText("300");
        assertEquals(6500, confirmed(confirm).get("orderTotalAmount").getAsDouble(), 0.001);
    }

    /** A quantity typed with a decimal point is left out; the whole quantity typed next is the one confirmed. */
    @Test
    public void decimalQuantityIsLeftOut() {
        OrderConfirmOrModifyActivity confirm = confirmScreen();
        EditText quantity = (EditText) Screens.inRow(servers, confirm, "Rice 10kg", R.id.et_quantity);
        quantity.setText("1.5");
        quantity.setText("3");
        assertEquals(3, confirmed(confirm).getAsJsonArray("orderItemList").get(1).getAsJsonObject().get("quantity").getAsInt());
    }

    /** The confirm screen's chat icon talks to the order's buyer (10002) in the IM module. */
    @Test
    public void chatWithTheBuyerWhileConfirming() {
        Screens.tap(driver, confirmScreen(), R.id.iv_chat);
        assertEquals("10002", driver.waitFor(ChatActivity.class, 5000).getIntent().getStringExtra("msgOwn"));
    }

    /** Online orders list each open order under the step it waits for; a completed order's logistics tab shows each entry. */
    @Test
    public void onlineOrdersByStep() {
        Session.openFunction(driver, Session.startSignedIn(driver, servers), "Online orders");
        OrderMGActivity list = driver.waitFor(OrderMGActivity.class, 5000);
        // Unpaid SO20261102 is paid before delivery: it waits for payment, as its detail says, not for delivery.
        Screens.waitText(servers, list, "Pending Payment(1)");
        Screens.waitText(servers, list, "Pending Delivery(3)");

        // Completed SO20240001's line (2 PCS of the frying pan) opens its detail.
        Screens.click(driver, Screens.inRow(servers, list, "2 PCS", R.id.rl_goods_item));
        OrderDetailActivity detail = driver.waitFor(OrderDetailActivity.class, 5000);
        Screens.waitText(servers, detail, "SO20240001");
        Screens.tap(detail.findViewById(R.id.rb_order_logistics));
        // Its submission, then its delivery (the notice that went out), each a row with height.
        servers.waitUntil(() -> {
            ListView entries = detail.findViewById(R.id.item_order_details_logistics_lv);
            return entries != null && entries.getChildCount() == 2 && entries.getChildAt(1).getHeight() > 0;
        });
        Screens.waitText(servers, detail, "Delivery Task 1");
    }

    /** Turned (the system builds the screen anew from its saved state), the order list shows its orders again. */
    @Test
    public void listComesBackWhenTurned() {
        Session.openFunction(driver, Session.startSignedIn(driver, servers), "Online orders");
        OrderMGActivity list = driver.waitFor(OrderMGActivity.class, 5000);
        Screens.waitText(servers, list, "Pending Payment(1)");
        servers.waitUntil(() -> allPagesBack(list));
        OrderMGActivity turned = driver.recreate(list);
        Screens.waitText(servers, turned, "Pending Payment(1)");
        servers.waitUntil(() -> allPagesBack(turned));
        Screens.waitLine(servers, turned, "Order NO: SO20261102");
    }

    /** The offline orders, turned, are still the offline orders: their title, their four tabs, their source picked and their rows. */
    @Test
    public void offlineOrdersStayWhenTurned() {
        Session.openFunction(driver, Session.startSignedIn(driver, servers), "Offline orders");
        OrderMGActivity list = driver.waitFor(OrderMGActivity.class, 5000);
        servers.waitUntil(() -> allPagesBack(list));
        OrderMGActivity turned = driver.recreate(list);
        assertEquals("Offline Orders", ((TextView) turned.findViewById(R.id.tv_title_text)).getText().toString());
        showsOfflineOrders(turned);
    }

    /** The offline orders picked by their source on the online orders, turned, are still the offline orders. */
    @Test
    public void pickedOfflineOrdersStayWhenTurned() {
        Session.openFunction(driver, Session.startSignedIn(driver, servers), "Online orders");
        OrderMGActivity list = driver.waitFor(OrderMGActivity.class, 5000);
        Screens.tap(list.findViewById(R.id.rb_from_offline));
        driver.waitUntil("the offline tabs", () -> ((TabLayout) list.findViewById(R.id.tab_layout)).getTabCount() == 4, 5000);
        Screens.waitLine(servers, list, "Order NO: SO20261106");
        servers.waitUntil(() -> allPagesBack(list));
        showsOfflineOrders(driver.recreate(list));
    }

    /** The list shows the offline orders: their four tabs, their source picked and their rows, each page back. */
    private void showsOfflineOrders(OrderMGActivity list) {
        assertEquals(4, ((TabLayout) list.findViewById(R.id.tab_layout)).getTabCount());
        assertTrue(((RadioButton) list.findViewById(R.id.rb_from_offline)).isChecked());
        Screens.waitLine(servers, list, "Order NO: SO20261106");
        servers.waitUntil(() -> allPagesBack(list));
    }

    /** Whether each page of the list has come back from the stand-in: it shows its rows, or that it has none. */
    private static boolean allPagesBack(OrderMGActivity list) {
        Map<Fragment, Object> pages = Session.pages(list);
        return !pages.isEmpty() && pages.values().stream().allMatch(p -> p == null || !((List<?>) p).isEmpty());
    }
}
