package com.ralsavan.country.seller.stock;

import android.app.Activity;
import android.hardware.Camera;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.ScreenDriver;
import com.ralsavan.country.seller.presentation.view.activity.GoodsListFromOrderActivity;
import com.ralsavan.country.seller.presentation.view.activity.HomeActivity;
import com.ralsavan.country.seller.presentation.view.activity.ScanProductsDeliveryOrderActivity;
import com.ralsavan.country.seller.presentation.view.activity.StockInActivity;
import com.ralsavan.country.seller.presentation.view.activity.StockOutActivity;
import com.ralsavan.country.seller.testing.Screens;
import com.ralsavan.country.seller.testing.Session;
import com.ralsavan.country.seller.testing.StandInServers;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.StockArea;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Stock in (goods scanned) and stock out (goods picked from the shop) move the stand-in's stock levels. */
@RunWith(RobolectricTestRunner.class)
public class StockInOutTest {

    /**
     * Goods id of the Kitchen Knife Set: typed into the scanner's input and passed to stockOf,
     * where it starts at 10 in each test.
     */
    private static final long KNIVES = 500020L;

    @Rule
    public final StandInServers servers = new StandInServers();
    private final ScreenDriver driver = new ScreenDriver();

    @Test
    public void stockInThenOut() {
        HomeActivity home = Session.startSignedIn(driver, servers);
        StockArea stock = servers.backend.area(StockArea.class);
        assertEquals(10, stock.stockOf(1, KNIVES));

        Session.openFunction(driver, home, "Stock in");
        StockInActivity in = driver.waitFor(StockInActivity.class, 5000);
        assertEquals("Other reason", ((TextView) in.findViewById(R.id.tv_stock_reason)).getText().toString());
        Screens.pickWarehouse(servers, in, R.id.tv_select_warehouse, "Nairobi Main");
        assertEquals("Nairobi Main", ((TextView) in.findViewById(R.id.tv_select_warehouse)).getText().toString());
        // The scanner screen: the bar code's number typed in, as its input field offers.
        in.findViewById(R.id.tv_bar_code).performClick();
        ScanProductsDeliveryOrderActivity scan = Screens.next(in, ScanProductsDeliveryOrderActivity.class);
        EditText code = scan.findViewById(R.id.et_input_skuid);
        code.setText(String.valueOf(KNIVES));
        // Sending the search editor action runs the lookup as the keyboard's search key would,
        // with no camera scan.
        code.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView found = scan.findViewById(R.id.rv_scan_result);
        // Done is tapped only after at least one result row exists, so the scanner returns goods
        // to the stock-in form.
        servers.waitUntil(() -> found.getAdapter() != null && found.getAdapter().getItemCount() > 0);
        scan.findViewById(R.id.tv_done).performClick();
        servers.waitUntil(scan::isFinishing);
        View row = Screens.warehouseRow(servers, in);
        // The form shows the current level, 10, before any quantity is typed.
        assertEquals("Expected Stock: 10", ((TextView) row.findViewById(R.id.tv_expected_stock)).getText().toString());
        ((EditText) row.findViewById(R.id.et_quantity)).setText("7");
        in.findViewById(R.id.tv_done).performClick();
        servers.waitUntil(in::isFinishing);
        // 10 held plus 7 stocked in gives 17.
        assertEquals(17, stock.stockOf(1, KNIVES));

        Session.openFunction(driver, home, "Stock out");
        StockOutActivity out = driver.waitFor(StockOutActivity.class, 5000);
        Screens.pickWarehouse(servers, out, R.id.tv_select_warehouse, "Nairobi Main");
        Screens.pickGoods(servers, out, "Kitchen Knife Set");
        row = Screens.warehouseRow(servers, out);
        ((EditText) row.findViewById(R.id.et_quantity)).setText("4");
        // The expected figure follows the typed quantity at once: 17 held minus 4 gives 13, while
        // the backend still holds 17 until done is tapped.
        assertEquals("Expected Stock: 13", ((TextView) row.findViewById(R.id.tv_expected_stock)).getText().toString());
        out.findViewById(R.id.tv_done).performClick();
        servers.waitUntil(out::isFinishing);
        // After sending, the backend matches the expected figure shown on the form.
        assertEquals(13, stock.stockOf(1, KNIVES));
    }

    /** The scanner lets the camera go while it is in the background, and takes it again when it comes back. */
    @Test
    public void scannerLetsCameraGoInBackground() throws Exception {
        Session.openFunction(driver, Session.startSignedIn(driver, servers), "Stock in");
        StockInActivity in = driver.waitFor(StockInActivity.class, 5000);
        Screens.pickWarehouse(servers, in, R.id.tv_select_warehouse, "Nairobi Main");
        in.findViewById(R.id.tv_bar_code).performClick();
        // The scanner is built from the intent the stock-in screen started, so the test controls
        // its lifecycle step by step instead of letting it run on its own.
        ActivityController<ScanProductsDeliveryOrderActivity> scan =
                Robolectric.buildActivity(ScanProductsDeliveryOrderActivity.class, shadowOf(in).getNextStartedActivity()).setup();
        // The camera is read from the private field mCamera by reflection to check its shadow's
        // released state.
        Field field = ScanProductsDeliveryOrderActivity.class.getDeclaredField("mCamera");
        field.setAccessible(true);
        Camera first = (Camera) field.get(scan.get());
        assertFalse(shadowOf(first).isReleased());
        // Pausing and stopping must release the camera taken in setup.
        scan.pause().stop();
        assertTrue(shadowOf(first).isReleased());
        // Restarting and resuming must open a new Camera object, not reuse the released one, and
        // leave it unreleased.
        scan.restart().resume();
        Camera again = (Camera) field.get(scan.get());
        assertNotSame(first, again);
        assertFalse(shadowOf(again).isReleased());
        // Destroying releases the second camera as well.
        scan.pause().stop().destroy();
        assertTrue(shadowOf(again).isReleased());
    }

    /** The stock-in screen from the workbench, its reason set to the first one offered (Return), into Nairobi Main. */
    private StockInActivity returnIntoNairobiMain() {
        Session.openFunction(driver, Session.startSignedIn(driver, servers), "Stock in");
        StockInActivity in = driver.waitFor(StockInActivity.class, 5000);
        Screens.tap(in.findViewById(R.id.ll_stock_reason));
        // Position 0 of the reason dialog is the first reason offered, which returnOfOrderedGoods
        // checks reads Return.
        Screens.dialog(servers, AlertDialog.class).getListView().performItemClick(null, 0, 0);
        Screens.pickWarehouse(servers, in, R.id.tv_select_warehouse, "Nairobi Main");
        return in;
    }

    /** A return: goods of a delivered order come back into a warehouse. */
    @Test
    public void returnOfOrderedGoods() {
        StockInActivity in = returnIntoNairobiMain();
        StockArea stock = servers.backend.area(StockArea.class);
        assertEquals("Return", ((TextView) in.findViewById(R.id.tv_stock_reason)).getText().toString());
        in.findViewById(R.id.tv_select_product).performClick();
        GoodsListFromOrderActivity orders = Screens.next(in, GoodsListFromOrderActivity.class);
        RecyclerView rows = orders.findViewById(R.id.rv_stock_items);
        // Waiting for SO20261104 first makes sure the order list has loaded before SO20261106 is
        // tapped to show its goods.
        Screens.row(servers, rows, R.id.tv_order_no, "Order no: SO20261104");
        Screens.row(servers, rows, R.id.tv_order_no, "Order no: SO20261106").performClick();
        Screens.row(servers, rows, R.id.tv_goods_name, "Soap bar").findViewById(R.id.rl_content).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one tap per frame
        orders.findViewById(R.id.tv_done).performClick();
        servers.waitUntil(orders::isFinishing);
        ((EditText) Screens.warehouseRow(servers, in).findViewById(R.id.et_quantity)).setText("1");
        in.findViewById(R.id.tv_done).performClick();
        servers.waitUntil(in::isFinishing);
        // Soap (goods 270) ends one above its starting level; the next test ends at 122 after
        // returning 2, so both start from 120.
        assertEquals(121, stock.stockOf(1, 270L));
    }

    /** A return line deleted from the list is not taken back; the line left is. */
    @Test
    public void deletedReturnLineIsNotStockedIn() {
        StockInActivity in = returnIntoNairobiMain();
        StockArea stock = servers.backend.area(StockArea.class);
        in.findViewById(R.id.tv_select_product).performClick();
        GoodsListFromOrderActivity orders = Screens.next(in, GoodsListFromOrderActivity.class);
        RecyclerView rows = orders.findViewById(R.id.rv_stock_items);
        Screens.tap(Screens.row(servers, rows, R.id.tv_order_no, "Order no: SO20261104"));
        Screens.tap(Screens.row(servers, rows, R.id.tv_goods_name, "Tea leaves 500g").findViewById(R.id.rl_content));
        Screens.tap(Screens.row(servers, rows, R.id.tv_order_no, "Order no: SO20261106"));
        Screens.tap(Screens.row(servers, rows, R.id.tv_goods_name, "Soap bar").findViewById(R.id.rl_content));
        orders.findViewById(R.id.tv_done).performClick();
        servers.waitUntil(orders::isFinishing);
        RecyclerView goods = in.findViewById(R.id.rv_selected_goods);
        View soap = line(servers, goods, "Soap bar");
        View tea = Screens.row(servers, goods, R.id.tv_goods_name, "Tea leaves 500g");
        line(servers, goods, "Tea leaves 500g");
        // Tea sits at position 1, after soap, so deleting it leaves soap as the only line sent.
        assertEquals(1, goods.getChildAdapterPosition(tea));
        Screens.tap(tea.findViewById(R.id.iv_delete));
        ((EditText) soap.findViewById(R.id.et_quantity)).setText("2");
        in.findViewById(R.id.tv_done).performClick();
        servers.waitUntil(in::isFinishing);
        // Soap rises by 2 to 122 while tea (goods 250) stays at 30, proving the deleted line went
        // in with nothing.
        assertEquals(122, stock.stockOf(1, 270L));
        assertEquals(30, stock.stockOf(1, 250L));
    }

    /** A quantity typed stays with its line when the line's stock is looked up again, and goes in once. */
    @Test
    public void quantityKeptWhenStockInLookedUpAgain() {
        // Only the last quantity counts: 10 plus 7 gives 17, not 21 as 4 and then 7 added together
        // would.
        assertEquals(17, typedAndLookedUpTwice("Stock in", StockInActivity.class, "7"));
    }

    /** The same on stock out: the quantity typed last goes out once. */
    @Test
    public void quantityKeptWhenStockOutLookedUpAgain() {
        // Stock out of 3 from 10 leaves 7; the 4 typed first is not taken out as well.
        assertEquals(7, typedAndLookedUpTwice("Stock out", StockOutActivity.class, "3"));
    }

    /** On that function's screen, 4 knives and then the last quantity typed at Nairobi Main, the stock looked up again after each; the knives' stock once done. */
    private int typedAndLookedUpTwice(String function, Class<? extends Activity> type, String last) {
        Session.openFunction(driver, Session.startSignedIn(driver, servers), function);
        Activity screen = driver.waitFor(type, 5000);
        Screens.pickWarehouse(servers, screen, R.id.tv_select_warehouse, "Nairobi Main");
        Screens.pickGoods(servers, screen, "Kitchen Knife Set");
        View row = Screens.warehouseRow(servers, screen);
        // Each quantity is typed and then the stock is looked up again, so the lookup's answer
        // must not wipe or add to the typed value.
        for (String quantity : new String[] {"4", last}) {
            ((EditText) row.findViewById(R.id.et_quantity)).setText(quantity);
            lookUpAgain(screen, row);
        }
        screen.findViewById(R.id.tv_done).performClick();
        servers.waitUntil(screen::isFinishing);
        // Returns the knives' level after the form is sent, for the caller to compare with the
        // expected total.
        return servers.backend.area(StockArea.class).stockOf(1, KNIVES);
    }

    /** Taps the first goods row's "refresh warehouse stock" and waits until its warehouse line shows the answer. */
    private void lookUpAgain(Activity screen, View line) {
        // The line's tag is kept by reference; a new tag object marks that the refreshed stock has
        // been bound.
        Object before = line.getTag();
        RecyclerView goods = screen.findViewById(R.id.rv_selected_goods);
        // Only the first goods row is refreshed, which is enough here since the forms using this
        // helper hold just the knives.
        Screens.tap(goods.getChildAt(0).findViewById(R.id.tv_add));
        // Compares references, so an equal but newly made tag still ends the wait.
        servers.waitUntil(() -> line.getTag() != before);
    }

    /** The warehouse line of the goods row with this name, once its stock has been looked up. */
    private static View line(StandInServers servers, RecyclerView goods, String name) {
        ViewGroup lines = Screens.row(servers, goods, R.id.tv_goods_name, name).findViewById(R.id.ll_warehouse);
        // The warehouse line is added only once the lookup answers, so reading child 0 before this
        // could find nothing.
        servers.waitUntil(() -> lines.getChildCount() > 0);
        return lines.getChildAt(0);
    }

    /** Typing more than the warehouse holds is capped to what it holds; nothing goes below zero. */
    @Test
    public void stockOutBeyondStock() {
        Session.openFunction(driver, Session.startSignedIn(driver, servers), "Stock out");
        StockArea stock = servers.backend.area(StockArea.class);
        StockOutActivity out = driver.waitFor(StockOutActivity.class, 5000);
        Screens.pickWarehouse(servers, out, R.id.tv_select_warehouse, "Nairobi Main");
        Screens.pickGoods(servers, out, "Kitchen Knife Set");
        EditText quantity = Screens.warehouseRow(servers, out).findViewById(R.id.et_quantity);
        // 25 is more than the 10 held, so the form shows a toast and resets the field to 10.
        quantity.setText("25");
        assertEquals("Exceeds warehouse stock limit", ShadowToast.getTextOfLatestToast());
        assertEquals("10", quantity.getText().toString());
        // Typing alone changes nothing on the backend; the level stays 10 until done.
        assertEquals(10, stock.stockOf(1, KNIVES));
        out.findViewById(R.id.tv_done).performClick();
        servers.waitUntil(out::isFinishing);
        // The capped 10 goes out, leaving exactly 0, and at least one stock movement is recorded.
        assertEquals(0, stock.stockOf(1, KNIVES));
        assertFalse(stock.movements().isEmpty());
    }
}
