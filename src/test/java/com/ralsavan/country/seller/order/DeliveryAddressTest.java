/*
 * Walks from the app's start to an appointment order's home-delivery address list. One test adds
 * an address, sets it as default and creates the order with it; the other deletes the only
 * address. The addresses helper gets there through SpotOrderTest.form and the delivery way dialog,
 * then waits for the existing Seller Two address. pick opens a region dialog and taps a named row
 * once it is laid out. Assertions read the AddressArea and OrderArea records, so each step is
 * checked on the screen and at the backend.
 */
package com.ralsavan.country.seller.order;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.ScreenDriver;
import com.ralsavan.country.seller.framework.view.BasicAlertDialog;
import com.ralsavan.country.seller.framework.view.RegionItemSelectionDialog;
import com.ralsavan.country.seller.presentation.view.activity.CreateOrderSuccessActivity;
import com.ralsavan.country.seller.presentation.view.activity.CreateSpotOrderActivity;
import com.ralsavan.country.seller.presentation.view.activity.OrderDeliveryAddressMainActivity;
import com.ralsavan.country.seller.testing.Screens;
import com.ralsavan.country.seller.testing.StandInServers;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.backend.AddressArea;
import stubs.backend.OrderArea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The customer's delivery addresses, as the appointment order form opens them; the seller adds one and removes one. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class DeliveryAddressTest {

    @Rule
    public final StandInServers servers = new StandInServers();
    private final ScreenDriver driver = new ScreenDriver();

    @Test
    public void addAnAddress() {
        AddressArea addresses = servers.backend.area(AddressArea.class);
        OrderArea orders = servers.backend.area(OrderArea.class);
        // Orders are counted first, so the new order is expected at index before.
        int before = orders.orders().size();
        // An appointment order offers the delivery way; home delivery opens the customer's addresses.
        OrderDeliveryAddressMainActivity screen = addresses();
        screen.findViewById(R.id.bt_add).performClick();
        // The form opens with the country of the current site (region/getCountryInfo), then a province and its city.
        servers.waitUntil(() -> screen.findViewById(R.id.ll_add_address_content).isShown());
        pick(screen, R.id.tv_select_province, "Nairobi");
        pick(screen, R.id.tv_select_city, "Westlands");
        ((TextView) screen.findViewById(R.id.et_contact_name)).setText("Grace Two");
        ((TextView) screen.findViewById(R.id.et_address_1)).setText("4 Ring Road");
        ((TextView) screen.findViewById(R.id.et_shop_mobile_number)).setText("700000002");
        screen.findViewById(R.id.bt_save).performClick();
        // Size 2 means the existing address plus the saved one, which lands at index 1.
        servers.waitUntil(() -> addresses.addresses().size() == 2);
        JsonObject added = addresses.addresses().get(1);
        assertEquals("Kenya", added.get("countryName").getAsString());
        assertEquals("Westlands", added.get("cityName").getAsString());

        // The list shows the default address once, then the new one; set as default, it shows as the default.
        Screens.inRow(servers, screen, "Grace Two", R.id.rl_to_select_home_delivery_address);
        assertEquals(2, ((RecyclerView) screen.findViewById(R.id.rv_items)).getAdapter().getItemCount());
        Screens.click(driver, Screens.inRow(servers, screen, "Grace Two", R.id.tv_default));
        Screens.click(driver, Screens.dialog(servers, BasicAlertDialog.class).findViewById(R.id.tv_action_yes));
        // Both the record's isDefault flag and the row's now disabled default button must change.
        servers.waitUntil(() -> added.get("isDefault").getAsInt() == 1 && !Screens.inRow(servers, screen, "Grace Two", R.id.tv_default).isEnabled());
        // Making the new address the default clears the flag on the old one at index 0.
        assertEquals(0, addresses.addresses().get(0).get("isDefault").getAsInt());
        // The order takes it.
        Screens.click(driver, Screens.inRow(servers, screen, "Grace Two", R.id.rl_to_select_home_delivery_address));
        CreateSpotOrderActivity order = driver.waitFor(CreateSpotOrderActivity.class, 5000);
        // The shown address joins its parts with commas, starting with an empty first part, then
        // the address line, city and province.
        assertEquals(",4 Ring Road,Westlands,Nairobi", ((TextView) order.findViewById(R.id.tv_address)).getText().toString());
        Screens.click(driver, order.findViewById(R.id.tv_done));
        driver.waitFor(CreateOrderSuccessActivity.class, 5000);
        assertEquals(before + 1, orders.orders().size());
        // The new order at index before carries the chosen address's contact name as consignee.
        assertEquals("Grace Two", orders.orders().get(before).get("consignee").getAsString());
    }

    /** From the app's start: an appointment order's delivery way, home delivery, the customer's addresses. */
    private OrderDeliveryAddressMainActivity addresses() {
        CreateSpotOrderActivity order = SpotOrderTest.form(driver, servers, R.id.item_create_appointment_orders);
        assertTrue(order.findViewById(R.id.rl_delivery_way).isShown());
        Screens.click(driver, order.findViewById(R.id.rl_delivery_way));
        // Item 0 of the delivery way dialog is home delivery, which opens the address list.
        Screens.dialog(servers, AlertDialog.class).getListView().performItemClick(null, 0, 0);
        OrderDeliveryAddressMainActivity screen = driver.waitFor(OrderDeliveryAddressMainActivity.class, 5000);
        // Seller Two's address is already on file, so its text shows the list has loaded.
        Screens.waitText(servers, screen, "Seller Two");
        return screen;
    }

    /** Opens the region list and taps the region with this name. */
    private void pick(OrderDeliveryAddressMainActivity screen, int field, String name) {
        screen.findViewById(field).performClick();
        View list = Screens.dialog(servers, RegionItemSelectionDialog.class).findViewById(R.id.rv_items);
        // A one-slot array lets the lambda hand the found row out.
        View[] row = new View[1];
        servers.waitUntil(() -> {
            // The list is measured and laid out on every try, because region rows arrive later and
            // only become child views once laid out.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            return (row[0] = Screens.withText(list, name)) != null;
        });
        Screens.tap(row[0]);
    }

    @Test
    public void removeAnAddress() {
        AddressArea addresses = servers.backend.area(AddressArea.class);
        // The test starts from exactly one address, the one it deletes.
        assertEquals(1, addresses.addresses().size());
        OrderDeliveryAddressMainActivity screen = addresses();
        Screens.inRow(servers, screen, "Seller Two", R.id.tv_delete).performClick();
        Screens.dialog(servers, BasicAlertDialog.class).findViewById(R.id.tv_action_yes).performClick();
        servers.waitUntil(() -> addresses.addresses().isEmpty());
        // After the delete the list is requested again and shows its empty text.
        Screens.waitText(servers, screen, "No address yet, tap to retry"); // the list, asked again, is empty
    }
}
