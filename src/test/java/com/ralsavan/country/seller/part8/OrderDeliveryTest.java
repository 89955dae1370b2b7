package com.ralsavan.country.seller.part8;

import android.widget.EditText;

import com.google.gson.JsonObject;
import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.ScreenDriver;
import com.ralsavan.country.seller.presentation.view.activity.OrderDeliveryActivity;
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
import org.robolectric.shadows.ShadowToast;

import stubs.backend.OrderArea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** J16: the seller ships part of a paid order from the pending-delivery list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class OrderDeliveryTest {

    @Rule
    public final StandInServers servers = new StandInServers();
    private final ScreenDriver driver = new ScreenDriver();

    /** The workbench's "pending delivery" to-do, then Delivery on the order's row. */
    private OrderDeliveryActivity openDelivery() {
        Session.openToDo(driver, Session.startSignedIn(driver, servers), "Pending Delivery");
        OrderMGActivity list = driver.waitFor(OrderMGActivity.class, 5000);
        Screens.click(driver, Screens.inRow(servers, list, "KSh 1,080", R.id.bt_delivery));
        return driver.waitFor(OrderDeliveryActivity.class, 5000);
    }

    private static JsonObject line(OrderArea orders) {
        return Session.order(orders, 3).getAsJsonArray("orderItemList").get(0).getAsJsonObject();
    }

    @Test
    public void shipPartOfAnOrder() {
        OrderDeliveryActivity delivery = openDelivery();
        OrderArea orders = servers.backend.area(OrderArea.class);
        EditText quantity = (EditText) Screens.inRow(servers, delivery, "Maize flour 2kg", R.id.et_delivery_quantity);
        quantity.setText("4");
        Screens.click(driver, delivery.findViewById(R.id.bt_delivery));
        OrderMGActivity list = driver.waitFor(OrderMGActivity.class, 5000);
        assertEquals(4, line(orders).get("deliveryQuantity").getAsInt());
        assertEquals(2, Session.order(orders, 3).get("shippingStatus").getAsInt());

        // Back on the list the order's header opens its detail; the order is partly delivered and still offers
        // Delivery for the rest.
        Screens.click(driver, Screens.inRow(servers, list, "Order NO: SO20261103", R.id.rl_order_msg));
        OrderDetailActivity detail = driver.waitFor(OrderDetailActivity.class, 5000);
        Screens.waitText(servers, detail, "SO20261103");
        Screens.click(driver, detail.findViewById(R.id.toolbar_left));
        Screens.click(driver, Screens.inRow(servers, driver.waitFor(OrderMGActivity.class, 5000), "Paid , Partial Delivered", R.id.bt_delivery));
        OrderDeliveryActivity rest = driver.waitFor(OrderDeliveryActivity.class, 5000);
        Screens.waitText(servers, rest, "Delivered Quantity : 4 pcs");
        ((EditText) Screens.inRow(servers, rest, "Maize flour 2kg", R.id.et_delivery_quantity)).setText("2");
        Screens.click(driver, rest.findViewById(R.id.bt_delivery));
        driver.waitFor(OrderMGActivity.class, 5000);
        assertEquals(6, line(orders).get("deliveryQuantity").getAsInt());
        assertEquals("completed", Session.order(orders, 3).get("orderStatus").getAsString());
    }

    /** More than is left to send is stopped on the screen; nothing is shipped. */
    @Test
    public void moreThanOrderedIsStopped() {
        OrderDeliveryActivity delivery = openDelivery();
        OrderArea orders = servers.backend.area(OrderArea.class);
        EditText quantity = (EditText) Screens.inRow(servers, delivery, "Maize flour 2kg", R.id.et_delivery_quantity);
        quantity.setText("7");
        Screens.click(driver, delivery.findViewById(R.id.bt_delivery));
        servers.waitUntil(() -> "Quantity entered should be less than 6.".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(delivery.isFinishing());
        assertEquals(0, line(orders).get("deliveryQuantity").getAsInt());
    }
}
