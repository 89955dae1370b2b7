package com.ralsavan.country.seller.part9;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.ScreenDriver;
import com.ralsavan.country.seller.presentation.view.activity.ArrangeDeliveryListActivity;
import com.ralsavan.country.seller.presentation.view.activity.DeliveryListActivity;
import com.ralsavan.country.seller.presentation.view.activity.DeliveryNoticeListActivity;
import com.ralsavan.country.seller.presentation.view.activity.DeliveryNoticesListActivity;
import com.ralsavan.country.seller.presentation.view.activity.HomeActivity;
import com.ralsavan.country.seller.presentation.view.activity.OrderDeliveryActivity;
import com.ralsavan.country.seller.presentation.view.activity.OrderDetailActivity;
import com.ralsavan.country.seller.presentation.view.activity.OrderMGActivity;
import com.ralsavan.country.seller.presentation.view.activity.StockOutActivity;
import com.ralsavan.country.seller.testing.Screens;
import com.ralsavan.country.seller.testing.Session;
import com.ralsavan.country.seller.testing.StandInServers;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.backend.OrderArea;
import stubs.backend.StockArea;

import static org.junit.Assert.assertEquals;

/** J22, J23, J24: an order shipped from the order screens goes through the workbench's logistics entries and shows in its detail. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h6000dp")
public class DeliveryTest {

    @Rule
    public final StandInServers servers = new StandInServers();
    private final ScreenDriver driver = new ScreenDriver();

    /** Taps the workbench's logistics entry with this label; fails unless it opens the screen. */
    private <T extends Activity> T fromWorkbench(HomeActivity home, int label, Class<T> screen) {
        Session.openFunction(driver, home, home.getString(label));
        return driver.waitFor(screen, 5000);
    }

    /** Waits until the first tab shows the count and the first page lists the row, and returns it. */
    private View assertListed(Activity screen, String firstTab, int textId, String row) {
        TabLayout tabs = screen.findViewById(R.id.tb_tabs);
        servers.waitUntil(() -> firstTab.contentEquals(tabs.getTabAt(0).getText()));
        return Screens.row(servers, screen.findViewById(R.id.rv_items), textId, row);
    }

    private void back() {
        driver.current().onBackPressed();
        driver.waitFor(HomeActivity.class, 5000);
    }

    @Test
    public void shippedOrderThroughLogistics() {
        HomeActivity home = Session.startSignedIn(driver, servers);
        // The seller, who keeps warehouses, ships 5 of the 6 of a paid order from the pending-delivery list.
        Session.openToDo(driver, home, "Pending Delivery");
        OrderMGActivity pending = driver.waitFor(OrderMGActivity.class, 5000);
        Screens.click(driver, Screens.inRow(servers, pending, "KSh 1,080", R.id.bt_delivery));
        OrderDeliveryActivity delivery = driver.waitFor(OrderDeliveryActivity.class, 5000);
        ((EditText) Screens.inRow(servers, delivery, "Maize flour 2kg", R.id.et_delivery_quantity)).setText("5");
        Screens.click(driver, delivery.findViewById(R.id.bt_delivery));
        driver.waitFor(OrderMGActivity.class, 5000);
        Screens.waitText(servers, pending, "Paid , Partial Delivered");
        back();
        JsonObject notice = Session.order(servers.backend.area(OrderArea.class), 3)
                .getAsJsonArray("deliveryNotices").get(0).getAsJsonObject();
        String code = notice.get("deliveryNoticeCode").getAsString();

        assertListed(fromWorkbench(home, R.string.funtion_delivery_notice, DeliveryNoticesListActivity.class),
                "All(4)", R.id.tx_delivery_notice_no, "Delivery notice no: " + code);
        back();
        View order = assertListed(fromWorkbench(home, R.string.arrange_delivery, ArrangeDeliveryListActivity.class),
                "All(8)", R.id.tx_order_no, "Order no: SO20261103");
        assertEquals("Partial Arranged", ((TextView) order.findViewById(R.id.status)).getText().toString());
        back();

        // Started directly: no workbench tile, delivery-notice row or button starts stock out by notice (type 0);
        // only StockMainActivity and the unlisted CODE_QUOTE_LIST do, and nothing opens or lists those.
        StockOutActivity out = Screens.open(StockOutActivity.class, StockOutActivity.newStartIntent(
                RuntimeEnvironment.getApplication(), "Stock Out", 0));
        out.findViewById(R.id.tv_select_product).performClick();
        DeliveryNoticeListActivity notices = Screens.next(out, DeliveryNoticeListActivity.class);
        Screens.row(servers, notices.findViewById(R.id.rv_stock_items), R.id.tv_delivery_notice_id,
                "Delivery notice: " + code).performClick();
        servers.waitUntil(notices::isFinishing);
        RecyclerView form = out.findViewById(R.id.rv_selected_goods);
        View goods = Screens.row(servers, form, R.id.tv_goods_name, "Maize flour 2kg");
        ((EditText) goods.findViewById(R.id.et_weight_unit)).setText("2");
        ((EditText) goods.findViewById(R.id.et_weight_volume)).setText("1");
        servers.waitUntil(() -> out.findViewById(R.id.et_logistics_fee) != null);
        ((EditText) out.findViewById(R.id.et_logistics_fee)).setText("150");
        out.findViewById(R.id.tv_done).performClick();
        servers.waitUntil(out::isFinishing);
        assertEquals(45, servers.backend.area(StockArea.class).stockOf(1, 240L));

        // Its delivery list is the one the order now holds for the notice.
        String list = notice.getAsJsonObject("deliveryList").get("deliveryListCode").getAsString();
        assertListed(fromWorkbench(home, R.string.delivery_list, DeliveryListActivity.class),
                "All(2)", R.id.tx_delivery_list_no, "Delivery list no: " + list);
        back();

        // The order's detail lists the delivery on its logistics tab (its first entry is the order's submission).
        Session.openToDo(driver, home, "Pending Delivery");
        Screens.click(driver, Screens.inRow(servers, driver.waitFor(OrderMGActivity.class, 5000), "Maize flour 2kg", R.id.rl_goods_item));
        OrderDetailActivity detail = driver.waitFor(OrderDetailActivity.class, 5000);
        Screens.waitText(servers, detail, "SO20261103");
        Screens.tap(detail.findViewById(R.id.rb_order_logistics));
        servers.waitUntil(() -> detail.findViewById(R.id.item_order_details_logistics_lv) != null
                && ((ListView) detail.findViewById(R.id.item_order_details_logistics_lv)).getCount() == 2);
    }
}
