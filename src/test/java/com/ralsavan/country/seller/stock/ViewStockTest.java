package com.ralsavan.country.seller.stock;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.ScreenDriver;
import com.ralsavan.country.seller.presentation.view.activity.GoodsStockDetailActivity;
import com.ralsavan.country.seller.presentation.view.activity.StockInActivity;
import com.ralsavan.country.seller.presentation.view.activity.StockListActivity;
import com.ralsavan.country.seller.presentation.view.activity.StockOccupiedMainActivity;
import com.ralsavan.country.seller.testing.Screens;
import com.ralsavan.country.seller.testing.Session;
import com.ralsavan.country.seller.testing.StandInServers;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.StockArea;

import static org.junit.Assert.assertEquals;

/** The stock list, a SKU's stock over all warehouses, and what holds its stock. */
@RunWith(RobolectricTestRunner.class)
public class ViewStockTest {

    /**
     * JUnit runs this rule's setup and teardown around the test.
     */
    @Rule
    public final StandInServers servers = new StandInServers();
    private final ScreenDriver driver = new ScreenDriver();

    @Test
    public void stockListToSkuDetail() {
        Session.openFunction(driver, Session.startSignedIn(driver, servers), "View stock");
        StockArea stock = servers.backend.area(StockArea.class);
        // 500020 is the knives' SKU id, as in StockInOutTest.
        int held = stock.stockOf(1, 500020L);

        StockListActivity list = driver.waitFor(StockListActivity.class, 5000);
        View row = Screens.row(servers, list.findViewById(R.id.rv_stock_items), R.id.tv_goods_name, "Kitchen Knife Set");
        Screens.tap(row.findViewById(R.id.rl_content));

        GoodsStockDetailActivity detail = Screens.next(list, GoodsStockDetailActivity.class);
        TextView total = detail.findViewById(R.id.total_stock_value);
        servers.waitUntil(() -> String.valueOf(held).contentEquals(total.getText()));
        assertEquals("Kitchen Knife Set", ((TextView) detail.findViewById(R.id.goods_name)).getText().toString());
        RecyclerView perWarehouse = detail.findViewById(R.id.recycler_view);
        // This SKU is expected in exactly one warehouse.
        servers.waitUntil(() -> perWarehouse.getChildCount() == 1);

        // What holds the stock: the delivery notice of order SO20240002 waits to take 3 of them.
        detail.findViewById(R.id.order_lock_stock_value).performClick();
        // The occupied screen opens over the detail, which stays open, so the detail can still
        // start stock in below.
        StockOccupiedMainActivity occupied = Screens.next(detail, StockOccupiedMainActivity.class);
        Screens.row(servers, occupied.findViewById(R.id.recycler_view), R.id.order_id_value, "SO20240002");

        // Stock in from the SKU detail: the SKU is on the form; a warehouse shows its stock there.
        detail.findViewById(R.id.stock_in).performClick();
        StockInActivity in = Screens.next(detail, StockInActivity.class);
        Screens.pickWarehouse(servers, in, R.id.tv_select_warehouse, "Nairobi Main");
        // The SKU arrives on the stock-in form from the detail, so the line's expected stock
        // equals the count read at the start.
        assertEquals("Expected Stock: " + held,
                ((TextView) Screens.warehouseRow(servers, in).findViewById(R.id.tv_expected_stock)).getText().toString());
    }
}
