/*
 * Runs the stock adjustment screen from the workbench. It picks the sending and receiving
 * warehouses, the goods and a quantity, then confirms. The backend's StockArea is read by
 * warehouse number and goods id, before and after, to prove the move.
 */
package com.ralsavan.country.seller.stock;

import android.view.View;
import android.widget.EditText;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.ScreenDriver;
import com.ralsavan.country.seller.presentation.view.activity.AdjustmentActivity;
import com.ralsavan.country.seller.testing.Screens;
import com.ralsavan.country.seller.testing.Session;
import com.ralsavan.country.seller.testing.StandInServers;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.StockArea;

import static org.junit.Assert.assertEquals;

/** Goods moved from one warehouse to another leave the first and arrive in the second. */
@RunWith(RobolectricTestRunner.class)
public class AdjustmentTest {

    private static final long KNIVES = 500020L;

    @Rule
    public final StandInServers servers = new StandInServers();
    private final ScreenDriver driver = new ScreenDriver();

    @Test
    public void moveStockBetweenWarehouses() {
        Session.openFunction(driver, Session.startSignedIn(driver, servers), "Stock adjustment");
        StockArea stock = servers.backend.area(StockArea.class);
        assertEquals(10, stock.stockOf(1, KNIVES));
        assertEquals(0, stock.stockOf(2, KNIVES));

        AdjustmentActivity screen = driver.waitFor(AdjustmentActivity.class, 5000);
        Screens.pickWarehouse(servers, screen, R.id.tv_select_warehouse_out, "Nairobi Main");
        Screens.pickWarehouse(servers, screen, R.id.tv_select_warehouse_in, "Mombasa Depot");
        Screens.pickGoods(servers, screen, "Kitchen Knife Set");
        EditText quantity = Screens.warehouseRow(servers, screen).findViewById(R.id.et_quantity);
        quantity.setText("4");
        screen.findViewById(R.id.tv_done).performClick();
        // The screen closes once the move is accepted, so stock is read only after that.
        servers.waitUntil(screen::isFinishing);

        // 10 - 4 leaves 6 in the first warehouse, and the second gains the 4.
        assertEquals(6, stock.stockOf(1, KNIVES));
        assertEquals(4, stock.stockOf(2, KNIVES));
    }

    /** Picking more goods looks the first row's stock up again; the quantity typed after that is moved once. */
    @Test
    public void quantityRetypedAfterMoreGoodsPicked() {
        Session.openFunction(driver, Session.startSignedIn(driver, servers), "Stock adjustment");
        StockArea stock = servers.backend.area(StockArea.class);
        AdjustmentActivity screen = driver.waitFor(AdjustmentActivity.class, 5000);
        Screens.pickWarehouse(servers, screen, R.id.tv_select_warehouse_out, "Nairobi Main");
        Screens.pickWarehouse(servers, screen, R.id.tv_select_warehouse_in, "Mombasa Depot");
        Screens.pickGoods(servers, screen, "Kitchen Knife Set");
        View line = Screens.warehouseRow(servers, screen);
        ((EditText) line.findViewById(R.id.et_quantity)).setText("4");
        // The row's tag changes when its stock is looked up again, so the current one is kept to
        // recognise the new lookup.
        Object looked = line.getTag();
        Screens.pickGoods(servers, screen, "Ceramic Cooking Pot");
        // Waiting for a new tag makes sure the quantity below is typed after the second lookup.
        servers.waitUntil(() -> line.getTag() != looked);
        ((EditText) line.findViewById(R.id.et_quantity)).setText("3");
        screen.findViewById(R.id.tv_done).performClick();
        servers.waitUntil(screen::isFinishing);

        // Only the retyped 3 is moved: 10 - 3 = 7 and 0 + 3 = 3, not 4 and not 4 + 3.
        assertEquals(7, stock.stockOf(1, KNIVES));
        assertEquals(3, stock.stockOf(2, KNIVES));
    }
}
