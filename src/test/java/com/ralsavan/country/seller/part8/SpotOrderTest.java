package com.ralsavan.country.seller.part8;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.ScreenDriver;
import com.ralsavan.country.seller.presentation.view.activity.CreateOrderSuccessActivity;
import com.ralsavan.country.seller.presentation.view.activity.CreateSpotOrderActivity;
import com.ralsavan.country.seller.presentation.view.activity.HomeActivity;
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
        Screens.click(driver, form(driver, servers, R.id.item_create_orders).findViewById(R.id.tv_done));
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
        Screens.waitText(servers, offline, "Order NO: " + order.get("orderCode").getAsString());
        Screens.waitText(servers, offline, "Order NO: SO20261106");
        TabLayout tabs = offline.findViewById(R.id.tab_layout);
        servers.waitUntil(() -> "All(2)".contentEquals(tabs.getTabAt(0).getText()));
        assertEquals(View.VISIBLE, Screens.inRow(servers, offline, "Not Paid , Delivered", R.id.bt_receipt).getVisibility());
        assertEquals(View.GONE, Screens.inRow(servers, offline, "Not Paid , Delivered", R.id.bt_delivery).getVisibility());
        assertNull(Screens.withText(offline.getWindow().getDecorView(), "Not Paid , Partial Delivered"));
    }

    /**
     * From the app's start: '+' -> the menu item, the customer found by mobile, the transaction time and the
     * product picked on the scan screen; returns the order form, back on top.
     */
    static CreateSpotOrderActivity form(ScreenDriver driver, StandInServers servers, int item) {
        HomeActivity home = Session.startSignedIn(driver, servers);
        Screens.tap(driver, home, R.id.iv_add);
        Screens.click(driver, Screens.popup(servers, null).getContentView().findViewById(item));
        CreateSpotOrderActivity form = driver.waitFor(CreateSpotOrderActivity.class, 5000);

        ((EditText) form.findViewById(R.id.et_search_condition_supplier)).setText("700000002");
        form.findViewById(R.id.tv_search).performClick();
        servers.waitUntil(() -> CreateSpotOrderActivity.nowCustomerUserId == 10002L);

        form.findViewById(R.id.rl_transaction_time).performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ((TimePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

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
