package com.ralsavan.country.seller.part9;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.ScreenDriver;
import com.ralsavan.country.seller.presentation.view.activity.AdjustmentActivity;
import com.ralsavan.country.seller.presentation.view.activity.HomeActivity;
import com.ralsavan.country.seller.presentation.view.activity.SelectWarehouseActivity;
import com.ralsavan.country.seller.presentation.view.activity.StockInActivity;
import com.ralsavan.country.seller.presentation.view.activity.WarehouseManageActivity;
import com.ralsavan.country.seller.testing.Screens;
import com.ralsavan.country.seller.testing.Session;
import com.ralsavan.country.seller.testing.StandInServers;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** The workbench reaches the stock screens: stock in (J27), stock adjustment (J28), warehouses (J25). */
@RunWith(RobolectricTestRunner.class)
public class WorkbenchStockTest {

    @Rule
    public final StandInServers servers = new StandInServers();
    private final ScreenDriver driver = new ScreenDriver();

    @After
    public void closeScreens() {
        driver.close();
    }

    @Test
    public void workbenchOpensStockScreens() {
        HomeActivity home = Session.logIn(driver);
        Session.openFunction(driver, home, "Stock in");
        StockInActivity in = driver.waitFor(StockInActivity.class, 5000);
        assertEquals("Other reason", ((TextView) in.findViewById(R.id.tv_stock_reason)).getText().toString());
        Screens.click(driver, in.findViewById(R.id.tv_select_warehouse));
        SelectWarehouseActivity warehouses = driver.waitFor(SelectWarehouseActivity.class, 5000);
        driver.waitUntil("the seller's warehouses",
                () -> warehouses.findViewById(R.id.rv_warehouses) != null
                        && ((RecyclerView) warehouses.findViewById(R.id.rv_warehouses)).getAdapter().getItemCount() == 2, 5000);
        back(warehouses);
        back(in);

        Session.openFunction(driver, home, "Stock adjustment");
        AdjustmentActivity adjustment = driver.waitFor(AdjustmentActivity.class, 5000);
        assertEquals("Stock Adjustment", ((TextView) adjustment.findViewById(R.id.toolbar_title)).getText().toString());
        back(adjustment);

        Session.openFunction(driver, home, "Warehouses");
        WarehouseManageActivity list = driver.waitFor(WarehouseManageActivity.class, 5000);
        Screens.row(servers, list.findViewById(R.id.rv_business_times), R.id.tv_warehouse_name_1, "Mombasa Depot");
    }

    private void back(Activity screen) {
        screen.onBackPressed();
        driver.step();
    }
}
