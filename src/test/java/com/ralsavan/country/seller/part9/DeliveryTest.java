package com.ralsavan.country.seller.part9;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.ScreenDriver;
import com.ralsavan.country.seller.presentation.view.activity.ArrangeDeliveryListActivity;
import com.ralsavan.country.seller.presentation.view.activity.DeliveryListActivity;
import com.ralsavan.country.seller.presentation.view.activity.DeliveryNoticeListActivity;
import com.ralsavan.country.seller.presentation.view.activity.DeliveryNoticesListActivity;
import com.ralsavan.country.seller.presentation.view.activity.HomeActivity;
import com.ralsavan.country.seller.presentation.view.activity.StockOutActivity;
import com.ralsavan.country.seller.testing.Screens;
import com.ralsavan.country.seller.testing.Session;
import com.ralsavan.country.seller.testing.StandInServers;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.DeliveryArea;
import stubs.backend.StockArea;

import static org.junit.Assert.assertEquals;

/** J22, J23, J24: the workbench's logistics entries open lists that show what the delivery stand-in holds. */
@RunWith(RobolectricTestRunner.class)
public class DeliveryTest {

    @Rule
    public final StandInServers servers = new StandInServers();
    private final ScreenDriver driver = new ScreenDriver();

    /** Taps the workbench's logistics entry with this label; fails unless it opens the screen. */
    private <T extends Activity> T fromWorkbench(HomeActivity home, int label, Class<T> screen) {
        Session.openFunction(driver, home, home.getString(label));
        return driver.waitFor(screen, 5000);
    }

    /** Waits until the first tab shows the count and the first page lists the rows. */
    private void assertListed(Activity screen, String firstTab, int textId, String... rows) {
        TabLayout tabs = screen.findViewById(R.id.tb_tabs);
        servers.waitUntil(() -> firstTab.contentEquals(tabs.getTabAt(0).getText()));
        RecyclerView list = screen.findViewById(R.id.rv_items);
        for (String row : rows) {
            Screens.row(servers, list, textId, row);
        }
    }

    @Test
    public void arrangeDelivery() {
        ArrangeDeliveryListActivity screen = fromWorkbench(Session.logIn(driver), R.string.arrange_delivery, ArrangeDeliveryListActivity.class);
        int orders = servers.backend.area(DeliveryArea.class).ordersOf(Session.SELLER).size();
        assertListed(screen, "All(" + orders + ")", R.id.tx_order_no, "Order no: SO20240004", "Order no: SO20240003");
    }

    @Test
    public void deliveryNotices() {
        DeliveryNoticesListActivity screen = fromWorkbench(Session.logIn(driver), R.string.funtion_delivery_notice, DeliveryNoticesListActivity.class);
        assertEquals(1, servers.backend.area(DeliveryArea.class).notice(8003).get("stockOutStatus").getAsInt());
        assertListed(screen, "All(3)", R.id.tx_delivery_notice_no, "Delivery notice no: DN20240003", "Delivery notice no: DN20240002");
    }

    /** Sending a delivery notice's goods out of stock (J27, by notice) makes a delivery list. */
    @Test
    public void deliveryLists() {
        HomeActivity home = Session.logIn(driver);
        // Started directly: no workbench tile, delivery-notice row or button starts stock out by notice (type 0);
        // only StockMainActivity and the unlisted CODE_QUOTE_LIST do, and nothing opens or lists those.
        StockOutActivity out = Screens.open(StockOutActivity.class, StockOutActivity.newStartIntent(
                RuntimeEnvironment.getApplication(), "Stock Out", 0));
        out.findViewById(R.id.tv_select_product).performClick();
        DeliveryNoticeListActivity notices = Screens.next(out, DeliveryNoticeListActivity.class);
        Screens.row(servers, notices.findViewById(R.id.rv_stock_items), R.id.tv_delivery_notice_id,
                "Delivery notice: DN20240002").performClick();
        servers.waitUntil(notices::isFinishing);
        RecyclerView form = out.findViewById(R.id.rv_selected_goods);
        View goods = Screens.row(servers, form, R.id.tv_goods_name, "Kitchen Knife Set");
        ((EditText) goods.findViewById(R.id.et_weight_unit)).setText("2");
        ((EditText) goods.findViewById(R.id.et_weight_volume)).setText("1");
        servers.waitUntil(() -> out.findViewById(R.id.et_logistics_fee) != null);
        ((EditText) out.findViewById(R.id.et_logistics_fee)).setText("150");
        out.findViewById(R.id.tv_done).performClick();
        servers.waitUntil(out::isFinishing);
        DeliveryArea delivery = servers.backend.area(DeliveryArea.class);
        assertEquals(1, delivery.notice(8002).get("stockOutStatus").getAsInt());
        assertEquals(2, delivery.listsOf(Session.SELLER).size());
        assertEquals(7, servers.backend.area(StockArea.class).stockOf(1, 500020L));

        DeliveryListActivity screen = fromWorkbench(home, R.string.delivery_list, DeliveryListActivity.class);
        assertListed(screen, "All(2)", R.id.tx_delivery_list_no, "Delivery list no: DL20240001");
    }
}
