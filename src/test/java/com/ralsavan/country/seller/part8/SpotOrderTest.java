package com.ralsavan.country.seller.part8;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.ScreenDriver;
import com.ralsavan.country.seller.presentation.view.activity.CreateOrderSuccessActivity;
import com.ralsavan.country.seller.presentation.view.activity.CreateSpotOrderActivity;
import com.ralsavan.country.seller.presentation.view.activity.HomeActivity;
import com.ralsavan.country.seller.presentation.view.activity.OrderDeliveryAddressMainActivity;
import com.ralsavan.country.seller.presentation.view.activity.OrderMGActivity;
import com.ralsavan.country.seller.presentation.view.activity.ScanToSelectProductsActivity;
import com.ralsavan.country.seller.testing.Screens;
import com.ralsavan.country.seller.testing.Session;
import com.ralsavan.country.seller.testing.StandInServers;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.OrderArea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** J18: a cash-spot order for a customer found by mobile, its product picked on the scan screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class SpotOrderTest {

    @Rule
    public final StandInServers servers = new StandInServers();
    private final ScreenDriver driver = new ScreenDriver();

    @Test
    public void cashSpotOrder() {
        OrderArea orders = servers.backend.area(OrderArea.class);
        int before = orders.orders().size();
        // The workbench's '+' menu offers the cash order to an ARP seller.
        CreateSpotOrderActivity form = form(driver, servers, R.id.item_create_orders);
        pickTime(form, R.id.rl_transaction_time);
        Screens.click(driver, form.findViewById(R.id.tv_done));
        Screens.click(driver, driver.waitFor(CreateOrderSuccessActivity.class, 5000).findViewById(R.id.btn_back));
        assertEquals(before + 1, orders.orders().size());
        JsonObject order = orders.orders().get(before);
        assertEquals(10002L, order.get("userId").getAsLong());
        assertEquals(500020L, order.getAsJsonArray("orderItemList").get(0).getAsJsonObject().get("skuId").getAsLong());
        assertEquals(1, order.get("isCashSpot").getAsInt());

        // The offline orders: both cash-spot orders, handed over but unpaid, offer Receipt and no Delivery,
        // and the All tab counts the two rows it lists.
        Session.openFunction(driver, driver.waitFor(HomeActivity.class, 5000), "Offline orders");
        OrderMGActivity offline = driver.waitFor(OrderMGActivity.class, 5000);
        Screens.waitLine(servers, offline, "Order NO: " + order.get("orderCode").getAsString());
        Screens.waitLine(servers, offline, "Order NO: SO20261106");
        TabLayout tabs = offline.findViewById(R.id.tab_layout);
        servers.waitUntil(() -> "All(2)".contentEquals(tabs.getTabAt(0).getText()));
        assertEquals(View.VISIBLE, Screens.inRow(servers, offline, "Not Paid , Delivered", R.id.bt_receipt).getVisibility());
        assertEquals(View.GONE, Screens.inRow(servers, offline, "Not Paid , Delivered", R.id.bt_delivery).getVisibility());
        assertNull(Screens.withText(offline.getWindow().getDecorView(), "Not Paid , Partial Delivered"));
    }

    /** An appointment order picked up at the seller's shop is refused until its appointment time is picked. */
    @Test
    public void appointmentOrderNeedsATime() {
        OrderArea orders = servers.backend.area(OrderArea.class);
        int before = orders.orders().size();
        CreateSpotOrderActivity form = form(driver, servers, R.id.item_create_appointment_orders);
        Screens.click(driver, form.findViewById(R.id.rl_delivery_way));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        OrderDeliveryAddressMainActivity places = driver.waitFor(OrderDeliveryAddressMainActivity.class, 5000);
        Screens.click(driver, Screens.inRow(servers, places, "Seller One Westlands shop", R.id.rl_to_select_pickup_place));
        driver.waitFor(CreateSpotOrderActivity.class, 5000);
        Screens.type(form.getWindow().getDecorView(), R.id.et_pickup_person, "Sam Two");
        Screens.type(form.getWindow().getDecorView(), R.id.et_receive_mobile, "700000002");
        Screens.click(driver, form.findViewById(R.id.tv_done));
        servers.waitUntil(() -> "Please select appointment time!".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before, orders.orders().size());

        pickTime(form, R.id.rl_appointment_time);
        Screens.click(driver, form.findViewById(R.id.tv_done));
        driver.waitFor(CreateOrderSuccessActivity.class, 5000);
        assertEquals(((TextView) form.findViewById(R.id.tv_appointment_time)).getText() + ":00",
                orders.orders().get(before).get("appointmentPickupTime").getAsString());
    }

    /** Taps the row, then OK on the date and the time pickers it opens. */
    private void pickTime(CreateSpotOrderActivity form, int row) {
        Screens.click(driver, form.findViewById(row));
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ((TimePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /**
     * From the app's start: '+' -> the menu item, the customer found by mobile and the product picked on the
     * scan screen; returns the order form, back on top.
     */
    static CreateSpotOrderActivity form(ScreenDriver driver, StandInServers servers, int item) {
        HomeActivity home = Session.startSignedIn(driver, servers);
        Screens.tap(driver, home, R.id.iv_add);
        Screens.click(driver, Screens.popup(servers, null).getContentView().findViewById(item));
        CreateSpotOrderActivity form = driver.waitFor(CreateSpotOrderActivity.class, 5000);

        ((EditText) form.findViewById(R.id.et_search_condition_supplier)).setText("700000002");
        form.findViewById(R.id.tv_search).performClick();
        servers.waitUntil(() -> CreateSpotOrderActivity.nowCustomerUserId == 10002L);

        Screens.click(driver, form.findViewById(R.id.tv_scan_toselect));
        ScanToSelectProductsActivity scan = driver.waitFor(ScanToSelectProductsActivity.class, 5000);
        EditText sku = scan.findViewById(R.id.et_input_skuid);
        sku.setText("500020");
        sku.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screens.waitText(servers, scan, "1 items\n2800 KSh");
        Screens.click(driver, scan.findViewById(R.id.tv_done));

        return driver.waitFor(CreateSpotOrderActivity.class, 5000);
    }
}
