package com.ralsavan.country.seller.order;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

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

import java.util.Map;

import stubs.backend.OrderArea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The seller ships part of a paid order, or a home delivery with an inner deliveryman, from the pending-delivery list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class OrderDeliveryTest {

    @Rule
    public final StandInServers servers = new StandInServers();
    private final ScreenDriver driver = new ScreenDriver();
    private OrderMGActivity list; // the order list the delivery is opened from
    private Map<Fragment, Object> pages; // what its pages held before Deliver

    /** The workbench's "pending delivery" to-do, then Delivery on the row of the order of this total; its lines are titled. */
    private OrderDeliveryActivity openDelivery(String total) {
        Session.openToDo(driver, Session.startSignedIn(driver, servers), "Pending Delivery");
        list = driver.waitFor(OrderMGActivity.class, 5000);
        Screens.click(driver, Screens.inRow(servers, list, total, R.id.bt_delivery));
        OrderDeliveryActivity delivery = driver.waitFor(OrderDeliveryActivity.class, 5000);
        Screens.waitLine(servers, delivery, "Products"); // the title over the order's lines
        return delivery;
    }

    /**
     * Delivery of the home delivery SO20240002 (KSh 16,800, 4 pots left): the 4 pots, a date, 3 days, carrier
     * "Inner Deliveryman" and the deliveryman that many rows down the picker; then Deliver. Returns the screen.
     */
    private OrderDeliveryActivity deliverWith(int deliveryman) {
        OrderDeliveryActivity delivery = openDelivery("KSh 16,800");
        ((EditText) Screens.inRow(servers, delivery, "Ceramic Cooking Pot", R.id.et_delivery_quantity)).setText("4");
        Screens.tap(delivery.findViewById(R.id.tv_delivery_time));
        Screens.tap(Screens.dialog(servers, DatePickerDialog.class).getButton(DialogInterface.BUTTON_POSITIVE));
        Screens.tap(Screens.dialog(servers, TimePickerDialog.class).getButton(DialogInterface.BUTTON_POSITIVE));
        ((EditText) delivery.findViewById(R.id.et_expected_delivery_day)).setText("3");
        Screens.pick(servers, delivery.findViewById(R.id.tv_carrier_selection), 1);
        Screens.pick(servers, delivery.findViewById(R.id.tv_deliveryman_selection), deliveryman);
        pages = Session.pages(list);
        Screens.click(driver, delivery.findViewById(R.id.bt_delivery));
        return delivery;
    }

    /** Types this many for the order's maize flour line and taps Delivery. */
    private void deliverFlour(OrderDeliveryActivity delivery, String quantity) {
        ((EditText) Screens.inRow(servers, delivery, "Maize flour 2kg", R.id.et_delivery_quantity)).setText(quantity);
        Screens.click(driver, delivery.findViewById(R.id.bt_delivery));
    }

    private static JsonObject line(OrderArea orders) {
        return Session.order(orders, 3).getAsJsonArray("orderItemList").get(0).getAsJsonObject();
    }

    @Test
    public void shipPartOfAnOrder() {
        OrderDeliveryActivity delivery = openDelivery("KSh 1,080");
        OrderArea orders = servers.backend.area(OrderArea.class);
        deliverFlour(delivery, "4");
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
        pages = Session.pages(list);
        deliverFlour(rest, "2");
        driver.waitFor(OrderMGActivity.class, 5000);
        assertEquals(6, line(orders).get("deliveryQuantity").getAsInt());
        assertEquals("completed", Session.order(orders, 3).get("orderStatus").getAsString());
        Session.listedAgain(servers, list, pages, "deliveryNotice/createNotice");
    }

    /** The flour's KSh 1,080 is KSh 1,078.50 of goods and a KSh 1.50 fee: the delivery names the goods' 1,078.50. */
    @Test
    public void goodsAmountKeepsItsCents() {
        JsonObject order = Session.order(servers.backend.area(OrderArea.class), 3);
        order.addProperty("goodsTotalAmount", 1078.5);
        order.addProperty("expressFee", 1.5);
        OrderDeliveryActivity delivery = openDelivery("KSh 1,080");
        pages = Session.pages(list);
        deliverFlour(delivery, "6");
        Session.listedAgain(servers, driver.waitFor(OrderMGActivity.class, 5000), pages, "deliveryNotice/createNotice");
        JsonObject notice = order.getAsJsonArray("deliveryNotices").get(0).getAsJsonObject();
        assertEquals(1078.5, notice.get("deliveryGoodsAmount").getAsDouble(), 0);
    }

    /** More than is left to send is stopped on the screen; nothing is shipped. */
    @Test
    public void moreThanOrderedIsStopped() {
        OrderDeliveryActivity delivery = openDelivery("KSh 1,080");
        OrderArea orders = servers.backend.area(OrderArea.class);
        deliverFlour(delivery, "7");
        servers.waitUntil(() -> "Quantity entered should be less than 6.".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(delivery.isFinishing());
        assertEquals(0, line(orders).get("deliveryQuantity").getAsInt());
    }

    /** The seller's first deliveryman, whose quota covers the order, takes it; its notice keeps him. */
    @Test
    public void shipWithInnerDeliveryman() {
        OrderDeliveryActivity delivery = deliverWith(1);
        assertEquals("254 722000501", ((TextView) delivery.findViewById(R.id.tv_mobile)).getText().toString());
        driver.waitFor(OrderMGActivity.class, 5000);
        JsonObject notice = Session.order(servers.backend.area(OrderArea.class), 7002).getAsJsonArray("deliveryNotices")
                .get(1).getAsJsonObject();
        assertEquals(0, notice.get("carrierType").getAsInt());
        assertEquals(501, notice.get("carrierSubaccountId").getAsLong());
        assertEquals("sales01", notice.get("carrierName").getAsString());
        assertEquals("254 722000501", notice.get("carrierMobile").getAsString());
        Session.listedAgain(servers, list, pages, "deliveryNotice/createNotice");
    }

    /** The second, whose quota (KSh 500) is below the order's total, is refused on the screen; nothing is shipped. */
    @Test
    public void deliverymanBelowTheTotalIsStopped() {
        OrderDeliveryActivity delivery = deliverWith(2);
        servers.waitUntil(() -> ("The deliveryman's credit line is less than the total order amount, please choose other"
                + " deliverymen or carriers.").equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(delivery.isFinishing());
        assertEquals(1, Session.order(servers.backend.area(OrderArea.class), 7002).getAsJsonArray("deliveryNotices").size());
    }
}
