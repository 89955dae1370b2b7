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
import com.ralsavan.country.seller.presentation.view.activity.CreateSpotOrderActivity;
import com.ralsavan.country.seller.presentation.view.activity.OrderMGActivity;
import com.ralsavan.country.seller.presentation.view.activity.ScanToSelectProductsActivity;
import com.ralsavan.country.seller.testing.Screens;
import com.ralsavan.country.seller.testing.Session;
import com.ralsavan.country.seller.testing.StandInServers;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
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

    @Test
    public void cashSpotOrder() {
        Session.signIn(servers);
        OrderArea orders = servers.backend.area(OrderArea.class);
        int before = orders.orders().size();
        // The workbench's "cash spot order" opens the order form of type 0.
        CreateSpotOrderActivity form = Robolectric.buildActivity(CreateSpotOrderActivity.class,
                CreateSpotOrderActivity.newInstance(RuntimeEnvironment.getApplication(), 0)).setup().get();

        ((EditText) form.findViewById(R.id.et_search_condition_supplier)).setText("700000002");
        form.findViewById(R.id.tv_search).performClick();
        servers.waitUntil(() -> CreateSpotOrderActivity.nowCustomerUserId == 10002L);

        form.findViewById(R.id.rl_transaction_time).performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ((TimePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        form.findViewById(R.id.tv_scan_toselect).performClick();
        ActivityController<ScanToSelectProductsActivity> scanning = Robolectric.buildActivity(
                ScanToSelectProductsActivity.class, shadowOf(form).getNextStartedActivity()).setup();
        ScanToSelectProductsActivity scan = scanning.get();
        EditText sku = scan.findViewById(R.id.et_input_skuid);
        sku.setText("500020");
        sku.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screens.waitText(servers, scan, "1 items\n2800 KSh");
        scan.findViewById(R.id.tv_done).performClick();
        scanning.pause().stop().destroy();
        shadowOf(android.os.Looper.getMainLooper()).idle();

        form.findViewById(R.id.tv_done).performClick();
        servers.waitUntil(() -> orders.orders().size() == before + 1);
        JsonObject order = orders.orders().get(before);
        assertEquals(10002L, order.get("userId").getAsLong());
        assertEquals(500020L, order.getAsJsonArray("orderItemList").get(0).getAsJsonObject().get("skuId").getAsLong());
        assertEquals(1, order.get("isCashSpot").getAsInt());

        // The offline orders: both cash-spot orders, handed over but unpaid, offer Receipt and no Delivery,
        // and the All tab counts the two rows it lists.
        OrderMGActivity offline = Robolectric.buildActivity(OrderMGActivity.class, OrderMGActivity.newStartIntentWithOrderSource(
                RuntimeEnvironment.getApplication(), OrderMGActivity.TAG_OFFLINE)).setup().get();
        Screens.waitText(servers, offline, "Order NO: " + order.get("orderCode").getAsString());
        Screens.waitText(servers, offline, "Order NO: SO20261106");
        TabLayout tabs = offline.findViewById(R.id.tab_layout);
        servers.waitUntil(() -> "All(2)".contentEquals(tabs.getTabAt(0).getText()));
        assertEquals(View.VISIBLE, Screens.inRow(servers, offline, "Not Paid , Delivered", R.id.bt_receipt).getVisibility());
        assertEquals(View.GONE, Screens.inRow(servers, offline, "Not Paid , Delivered", R.id.bt_delivery).getVisibility());
        assertNull(Screens.withText(offline.getWindow().getDecorView(), "Not Paid , Partial Delivered"));
    }
}
