package com.ralsavan.country.seller.order;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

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
import org.robolectric.shadows.ShadowToast;

import stubs.backend.OrderArea;
import stubs.server.Accounts;

import java.util.function.Consumer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import com.ralsavan.country.seller.presentation.view.activity.SelectProductsActivity;

/** A cash-spot order for a customer found by mobile, its product picked on the scan screen. */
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
        pickTime(form, R.id.rl_transaction_time, 5);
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

    /** A quantity typed with a decimal point keeps its whole part, on the scan screen and on the order form. */
    @Test
    public void decimalQuantityKeepsItsWholePart() {
        assertEquals(3, quantityPlaced(scanned -> {
            scanned.setText("2.5");
            assertEquals("2", scanned.getText().toString());
        }, picked -> {
            picked.setText("3.5");
            assertEquals("3", picked.getText().toString());
        }));
    }

    /** A quantity of 0 becomes 1 and a number too long for a count keeps the count, on the scan screen and on the order form. */
    @Test
    public void zeroOrOverlongQuantity() {
        assertEquals(1, quantityPlaced(scanned -> {
            scanned.setText("3");
            scanned.setText("12345678901");
            assertEquals("3", scanned.getText().toString());
            scanned.setText("0");
            assertEquals("1", scanned.getText().toString());
        }, picked -> {
            picked.setText("4");
            picked.setText("12345678901");
            assertEquals("4", picked.getText().toString());
            picked.setText("0");
            assertEquals("1", picked.getText().toString());
        }));
    }

    /** A spot order of scanned goods, its quantity typed on the scan screen and then on the form; the quantity the placed order holds. */
    private int quantityPlaced(Consumer<EditText> onScan, Consumer<EditText> onForm) {
        OrderArea orders = servers.backend.area(OrderArea.class);
        int before = orders.orders().size();
        CreateSpotOrderActivity form = customerFound(driver, servers, R.id.item_create_orders);
        ScanToSelectProductsActivity scan = scan(driver, servers, form, "500020");
        onScan.accept(Screens.firstItem(scan.findViewById(R.id.rv_scan_result)).findViewById(R.id.pop_num));
        Screens.click(driver, scan.findViewById(R.id.tv_done));

        form = driver.waitFor(CreateSpotOrderActivity.class, 5000);
        onForm.accept(Screens.firstItem(form.findViewById(R.id.rv_selected_goods)).findViewById(R.id.pop_num));
        pickTime(form, R.id.rl_transaction_time, 5);
        Screens.click(driver, form.findViewById(R.id.tv_done));
        Screens.click(driver, driver.waitFor(CreateOrderSuccessActivity.class, 5000).findViewById(R.id.btn_back));
        return orders.orders().get(before).getAsJsonArray("orderItemList").get(0).getAsJsonObject().get("quantity").getAsInt();
    }

    /**
     * An appointment order picked up at the seller's shop is refused until its appointment time is picked;
     * each time picked goes to its own row only, and a fee typed and then cleared is no fee.
     */
    @Test
    public void appointmentOrderNeedsATime() {
        OrderArea orders = servers.backend.area(OrderArea.class);
        int before = orders.orders().size();
        CreateSpotOrderActivity form = form(driver, servers, R.id.item_create_appointment_orders);
        pickUpAtShop(form);
        Screens.type(form.getWindow().getDecorView(), R.id.et_pickup_person, "Sam Two");
        Screens.type(form.getWindow().getDecorView(), R.id.et_receive_mobile, "700000002");
        pickTime(form, R.id.rl_transaction_time, 5);
        Screens.click(driver, form.findViewById(R.id.tv_done));
        servers.waitUntil(() -> "Please select appointment time!".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before, orders.orders().size());

        pickTime(form, R.id.rl_appointment_time, 40);
        String transaction = ((TextView) form.findViewById(R.id.tv_transaction_time)).getText().toString();
        String appointment = ((TextView) form.findViewById(R.id.tv_appointment_time)).getText().toString();
        assertTrue(transaction, transaction.endsWith(":05"));
        assertTrue(appointment, appointment.endsWith(":40"));
        Screens.type(form.getWindow().getDecorView(), R.id.et_logistics_fee, "50");
        Screens.type(form.getWindow().getDecorView(), R.id.et_logistics_fee, "");
        Screens.click(driver, form.findViewById(R.id.tv_done));
        driver.waitFor(CreateOrderSuccessActivity.class, 5000);
        assertEquals(0, orders.orders().get(before).get("expressFee").getAsDouble(), 0);
        assertEquals(orders.orders().get(before).get("goodsTotalAmount").getAsDouble(),
                orders.orders().get(before).get("actualPaymentAmount").getAsDouble(), 0);
        assertEquals(appointment + ":00", orders.orders().get(before).get("appointmentPickupTime").getAsString());
        assertEquals(transaction + ":00", orders.orders().get(before).get("orderTime").getAsString());
    }

    /** A pick-up place chosen and then deleted is no delivery way: the appointment order is refused, not sent with it. */
    @Test
    public void deletedPickUpPlaceIsNotSent() {
        OrderArea orders = servers.backend.area(OrderArea.class);
        int before = orders.orders().size();
        CreateSpotOrderActivity form = form(driver, servers, R.id.item_create_appointment_orders);
        pickUpAtShop(form);
        Screens.click(driver, form.findViewById(R.id.btn_delete_delivery));
        Screens.type(form.getWindow().getDecorView(), R.id.et_pickup_person, "Sam Two");
        Screens.type(form.getWindow().getDecorView(), R.id.et_receive_mobile, "700000002");
        pickTime(form, R.id.rl_transaction_time, 5);
        pickTime(form, R.id.rl_appointment_time, 40);
        Screens.click(driver, form.findViewById(R.id.tv_done));
        servers.waitUntil(() -> "Please select pickup type!".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before, orders.orders().size());
    }

    /** Turned (the system builds the form anew from its saved state), the appointment order form is still one, with its delivery way. */
    @Test
    public void appointmentFormStaysOneWhenTurned() {
        CreateSpotOrderActivity form = open(driver, servers, R.id.item_create_appointment_orders);
        CreateSpotOrderActivity turned = driver.recreate(form);
        assertEquals("Appointment Order", ((TextView) turned.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals(View.VISIBLE, turned.findViewById(R.id.rl_delivery_way).getVisibility());
    }

    /** A fee typed from its decimal point: the lone point counts as no fee, on the form and back from the scan screen. */
    @Test
    public void feeTypedFromItsDecimalPoint() {
        CreateSpotOrderActivity form = customerFound(driver, servers, R.id.item_create_appointment_orders);
        EditText fee = form.findViewById(R.id.et_logistics_fee);
        fee.requestFocus();
        fee.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_PERIOD));
        fee.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_PERIOD));
        assertEquals(".", fee.getText().toString());
        Screens.click(driver, scan(driver, servers, form, "500020").findViewById(R.id.tv_done));
        form = driver.waitFor(CreateSpotOrderActivity.class, 5000);
        String payment = ((TextView) form.findViewById(R.id.et_actual_payment)).getText().toString();
        assertEquals(((TextView) form.findViewById(R.id.tv_accounts_of_receivable)).getText().toString(), "KSh " + payment);
    }

    /** A new customer's number typed with its leading zero under +254 is registered without the zero. */
    @Test
    public void newCustomerNumberLosesItsLeadingZero() {
        CreateSpotOrderActivity form = open(driver, servers, R.id.item_create_orders);
        View screen = form.getWindow().getDecorView();
        Screens.type(screen, R.id.et_new_customer_first_name, "Grace");
        Screens.type(screen, R.id.et_new_customer_last_name, "Wanjiru");
        Screens.type(screen, R.id.et_mobile_phone, "0711222333");
        Screens.click(driver, form.findViewById(R.id.tv_scan_toselect));
        driver.waitFor(ScanToSelectProductsActivity.class, 5000);
        Accounts.Account grace = null;
        for (Accounts.Account a : Accounts.get().all()) {
            if ("Wanjiru".equals(a.extra.get("lastName"))) grace = a;
        }
        assertNotNull(grace);
        assertEquals("254", grace.phonePrefix);
        assertEquals("711222333", grace.mobile);
    }

    /** On a phone (360 x 640 dp) the form scrolls to each of its parts in turn, both goods rows among them. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void formFitsAPhone() {
        CreateSpotOrderActivity form = form(driver, servers, R.id.item_create_appointment_orders, "500020", "500010");
        // What the code shows only once there is something to edit or delete starts hidden.
        for (int id : new int[] {R.id.btn_edit_customer, R.id.ll_delivery_way, R.id.btn_delete_delivery, R.id.btn_edit_delivery}) {
            assertFalse(form.getResources().getResourceEntryName(id), form.findViewById(id).isShown());
        }
        pickUpAtShop(form);
        assertFalse(form.findViewById(R.id.btn_edit_delivery).isShown());

        View screen = form.getWindow().getDecorView();
        DisplayMetrics size = form.getResources().getDisplayMetrics();
        screen.measure(View.MeasureSpec.makeMeasureSpec(size.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(size.heightPixels, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, size.widthPixels, size.heightPixels);
        RecyclerView goods = form.findViewById(R.id.rv_selected_goods);
        assertEquals(2, goods.getChildCount());
        View scroll = form.findViewById(R.id.tv_done);
        while (scroll != null && !(scroll instanceof NestedScrollView || scroll instanceof ScrollView)) {
            scroll = scroll.getParent() instanceof View ? (View) scroll.getParent() : null;
        }
        assertNotNull("the form does not scroll", scroll);
        int top = 0;
        for (View part : new View[] {form.findViewById(R.id.rl_customer), form.findViewById(R.id.tv_select_products),
                form.findViewById(R.id.tv_scan_toselect), goods.getChildAt(0), goods.getChildAt(1),
                form.findViewById(R.id.tv_selected_goods_amount), form.findViewById(R.id.rl_delivery_way),
                form.findViewById(R.id.et_pickup_person), form.findViewById(R.id.btn_delete_delivery),
                form.findViewById(R.id.rl_appointment_time), form.findViewById(R.id.rl_transaction_time),
                form.findViewById(R.id.rl_payment_way), form.findViewById(R.id.rl_balance_account),
                form.findViewById(R.id.tv_done)}) {
            top = reach(scroll, part, top);
        }
    }

    /**
     * Scrolls the form to the part, which then shows whole (or fills the scroll), at or below the part before
     * (top, in the form); returns its top.
     */
    private static int reach(View scroll, View part, int top) {
        Rect at = new Rect(0, 0, part.getWidth(), part.getHeight());
        ((ViewGroup) scroll).offsetDescendantRectToMyCoords(part, at);
        scroll.scrollTo(0, at.top);
        Rect seen = new Rect();
        assertTrue(part + " out of reach", part.isShown() && part.getHeight() > 0 && part.getGlobalVisibleRect(seen)
                && seen.height() >= Math.min(part.getHeight(), scroll.getHeight()));
        assertTrue(part + " above the part before it", at.top >= top);
        return at.top;
    }

    /** Delivery way: pick-up at the seller's shop. */
    private void pickUpAtShop(CreateSpotOrderActivity form) {
        Screens.click(driver, form.findViewById(R.id.rl_delivery_way));
        Screens.dialog(servers, AlertDialog.class).getListView().performItemClick(null, 1, 1);
        OrderDeliveryAddressMainActivity places = driver.waitFor(OrderDeliveryAddressMainActivity.class, 5000);
        Screens.click(driver, Screens.inRow(servers, places, "Seller One Westlands shop", R.id.rl_to_select_pickup_place));
        driver.waitFor(CreateSpotOrderActivity.class, 5000);
    }

    /** Taps the row, then OK on the date picker and, its minute set, on the time picker it opens. */
    private void pickTime(CreateSpotOrderActivity form, int row, int minute) {
        Screens.click(driver, form.findViewById(row));
        Screens.dialog(servers, DatePickerDialog.class).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        TimePickerDialog time = Screens.dialog(servers, TimePickerDialog.class);
        ((TimePicker) time.findViewById(Resources.getSystem().getIdentifier("timePicker", "id", "android"))).setMinute(minute);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    static CreateSpotOrderActivity form(ScreenDriver driver, StandInServers servers, int item) {
        return form(driver, servers, item, "500020");
    }

    /**
     * From the app's start: '+' -> the menu item, the customer found by mobile and the products (sku ids)
     * picked on the scan screen; returns the order form, back on top.
     */
    static CreateSpotOrderActivity form(ScreenDriver driver, StandInServers servers, int item, String... skus) {
        CreateSpotOrderActivity form = customerFound(driver, servers, item);
        Screens.click(driver, scan(driver, servers, form, skus).findViewById(R.id.tv_done));

        return driver.waitFor(CreateSpotOrderActivity.class, 5000);
    }

    /** From the app's start: '+' -> the menu item; returns the order form. */
    private static CreateSpotOrderActivity open(ScreenDriver driver, StandInServers servers, int item) {
        HomeActivity home = Session.startSignedIn(driver, servers);
        Screens.tap(driver, home, R.id.iv_add);
        Screens.click(driver, Screens.popup(servers, null).getContentView().findViewById(item));
        return driver.waitFor(CreateSpotOrderActivity.class, 5000);
    }

    /** The order form opened from the menu item, the customer found by mobile. */
    private static CreateSpotOrderActivity customerFound(ScreenDriver driver, StandInServers servers, int item) {
        CreateSpotOrderActivity form = open(driver, servers, item);
        ((EditText) form.findViewById(R.id.et_search_condition_supplier)).setText("700000002");
        form.findViewById(R.id.tv_search).performClick();
        servers.waitUntil(() -> CreateSpotOrderActivity.nowCustomerUserId == 10002L);
        return form;
    }

    /** The form's scan screen, the products (sku ids) scanned in turn, each listed; not yet done. */
    private static ScanToSelectProductsActivity scan(ScreenDriver driver, StandInServers servers,
            CreateSpotOrderActivity form, String... skus) {
        Screens.click(driver, form.findViewById(R.id.tv_scan_toselect));
        ScanToSelectProductsActivity scan = driver.waitFor(ScanToSelectProductsActivity.class, 5000);
        EditText sku = scan.findViewById(R.id.et_input_skuid);
        for (int i = 0; i < skus.length; i++) {
            sku.setText(skus[i]);
            sku.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            Screens.waitLine(servers, scan, (i + 1) + " items");
        }
        return scan;
    }

    /** The goods picker of a new spot order's form, once it lists goods. */
    private SelectProductsActivity goodsPicker() {
        CreateSpotOrderActivity form = customerFound(driver, servers, R.id.item_create_orders);
        Screens.click(driver, form.findViewById(R.id.tv_select_products));
        SelectProductsActivity pick = driver.waitFor(SelectProductsActivity.class, 5000);
        RecyclerView rows = pick.findViewById(R.id.rv_selected_items);
        servers.waitUntil(() -> rows.getChildCount() > 0);
        return pick;
    }

    /** The goods picker, searched for a name no goods have, shows its empty state. */
    @Test
    public void goodsSearchWithoutMatch() {
        SelectProductsActivity pick = goodsPicker();
        DrawerLayout drawer = pick.findViewById(R.id.dl_drawer);
        View window = pick.getWindow().getDecorView();
        Canvas display = new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888));
        pick.findViewById(R.id.iv_search).performClick();
        driver.waitUntil("the filter drawer", () -> {
            window.draw(display); // frames move the drawer
            return drawer.isDrawerOpen(GravityCompat.END);
        }, 5000);
        ((EditText) pick.findViewById(R.id.et_product_name)).setText("no such goods");
        Screens.click(driver, pick.findViewById(R.id.tv_search));
        driver.waitUntil("the empty state", () -> {
            window.draw(display);
            return !drawer.isDrawerVisible(GravityCompat.END) && Screens.withText(window, "Nothing here yet.") != null;
        }, 10000);
    }

    /** The goods picker opens on the page that lists the shop's goods, under the tab titled so. */
    @Test
    public void goodsPickerTabNamesItsPage() {
        ViewPager pager = goodsPicker().findViewById(R.id.content_viewpager);
        TabLayout tabs = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i) instanceof TabLayout) tabs = (TabLayout) pager.getChildAt(i);
        }
        assertEquals("All products", tabs.getTabAt(pager.getCurrentItem()).getText().toString());
    }
}
