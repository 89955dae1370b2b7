package com.ralsavan.country.seller.stock;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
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
import org.robolectric.annotation.Config;

import java.util.Map;

import stubs.backend.OrderArea;
import stubs.backend.StockArea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * An order shipped from the order screens goes through the workbench's logistics entries and shows
 * in its detail; stock out by delivery notice ships the notice chosen, with its carrier: another one named, the
 * seller's inner deliveryman or its logistics partner.
 */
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

    /**
     * Workbench "Stock out", reason "Sale", "Select products": picks the notice, fills its goods row's weight and volume
     * and the logistics fee, and returns the form.
     */
    private StockOutActivity stockOutByNotice(HomeActivity home, String code, String goods) {
        Session.openFunction(driver, home, "Stock out");
        StockOutActivity out = driver.waitFor(StockOutActivity.class, 5000);
        Screens.tap(out.findViewById(R.id.ll_stock_reason));
        ListView reasons = Screens.dialog(servers, AlertDialog.class).getListView();
        View sale = Screens.withText(reasons, "Sale");
        reasons.performItemClick(sale, reasons.getPositionForView(sale), 0);
        Screens.click(driver, out.findViewById(R.id.tv_select_product));
        DeliveryNoticeListActivity notices = driver.waitFor(DeliveryNoticeListActivity.class, 5000);
        Screens.tap(Screens.row(servers, notices.findViewById(R.id.rv_stock_items), R.id.tv_delivery_notice_id,
                "Delivery notice: " + code));
        driver.waitFor(StockOutActivity.class, 5000);
        View row = Screens.row(servers, out.findViewById(R.id.rv_selected_goods), R.id.tv_goods_name, goods);
        ((EditText) row.findViewById(R.id.et_weight_unit)).setText("2");
        ((EditText) row.findViewById(R.id.et_weight_volume)).setText("1");
        servers.waitUntil(() -> out.findViewById(R.id.et_logistics_fee) != null);
        ((EditText) out.findViewById(R.id.et_logistics_fee)).setText("150");
        return out;
    }

    /** Stock out of the home delivery DN20240002 with a date, 3 days and the carrier that many rows down its picker. */
    private StockOutActivity homeDelivery(HomeActivity home, int carrier) {
        StockOutActivity out = stockOutByNotice(home, "DN20240002", "Kitchen Knife Set");
        Screens.tap(out.findViewById(R.id.ll_delivery_time));
        Screens.tap(Screens.dialog(servers, DatePickerDialog.class).getButton(DialogInterface.BUTTON_POSITIVE));
        ((EditText) out.findViewById(R.id.et_expected_delivery_day)).setText("3");
        Screens.pick(servers, out.findViewById(R.id.ll_carrier), carrier);
        return out;
    }

    /** Sends the form and returns the delivery list made for DN20240002, once shown on the workbench's delivery lists. */
    private View shipped(HomeActivity home, StockOutActivity out) {
        Screens.tap(out.findViewById(R.id.tv_done));
        servers.waitUntil(out::isFinishing);
        JsonObject list = Session.order(servers.backend.area(OrderArea.class), 7002).getAsJsonArray("deliveryNotices")
                .get(0).getAsJsonObject().getAsJsonObject("deliveryList");
        return assertListed(fromWorkbench(home, R.string.delivery_list, DeliveryListActivity.class), "All(5)",
                R.id.tx_delivery_list_no, "Delivery list no: " + list.get("deliveryListCode").getAsString());
    }

    /** The pending-delivery list's row of these goods opens the order's detail, on its logistics tab. */
    private OrderDetailActivity logisticsTab(HomeActivity home, String goods, String orderNo) {
        Session.openToDo(driver, home, "Pending Delivery");
        Screens.click(driver, Screens.inRow(servers, driver.waitFor(OrderMGActivity.class, 5000), goods, R.id.rl_goods_item));
        OrderDetailActivity detail = driver.waitFor(OrderDetailActivity.class, 5000);
        Screens.waitText(servers, detail, orderNo);
        Screens.tap(detail.findViewById(R.id.rb_order_logistics));
        return detail;
    }

    /**
     * Once the list's first page shows the row, that page is taken off the screen and put back, the fragment kept (as a
     * pager does with a page out of reach): the page's new list shows the row again.
     */
    private void shownOnRebuiltPage(FragmentActivity list, int listId, int textId, String row) {
        RecyclerView first = list.findViewById(listId);
        Screens.row(servers, first, textId, row);
        FragmentManager pages = list.getSupportFragmentManager();
        Fragment page = null;
        for (Fragment f : pages.getFragments()) {
            if (f.getView() != null && f.getView().findViewById(listId) == first) page = f;
        }
        pages.beginTransaction().detach(page).commitNow();
        pages.beginTransaction().attach(page).commitNow();
        assertTrue(Screens.row(servers, page.getView().findViewById(listId), textId, row).isShown());
    }

    @Test
    public void listsShownAgainOnRebuiltPage() {
        HomeActivity home = Session.startSignedIn(driver, servers);
        shownOnRebuiltPage(fromWorkbench(home, R.string.arrange_delivery, ArrangeDeliveryListActivity.class),
                R.id.rv_items, R.id.tx_order_no, "Order no: SO20261103");
        back();
        shownOnRebuiltPage(fromWorkbench(home, R.string.delivery_list, DeliveryListActivity.class),
                R.id.rv_items, R.id.tx_delivery_list_no, "Delivery list no: DL20240003");
        back();
        shownOnRebuiltPage(fromWorkbench(home, R.string.funtion_delivery_notice, DeliveryNoticesListActivity.class),
                R.id.rv_items, R.id.tx_delivery_notice_no, "Delivery notice no: DN20240003");
        back();
        Session.openToDo(driver, home, "Pending Delivery");
        OrderMGActivity pending = driver.waitFor(OrderMGActivity.class, 5000);
        Screens.row(servers, pending.findViewById(R.id.rv_order_items), R.id.tv_product_name, "Maize flour 2kg");
        Map<Fragment, Object> pages = Session.pages(pending);
        shownOnRebuiltPage(pending, R.id.rv_order_items, R.id.tv_product_name, "Maize flour 2kg");
        Session.listedAgain(servers, pending, pages, "order/list"); // the order list loads again on its new view
        back();
    }

    @Test
    public void shippedOrderThroughLogistics() {
        HomeActivity home = Session.startSignedIn(driver, servers);
        // The seller, who keeps warehouses, ships 4 and then 1 of the 6 of a paid order from the pending-delivery list.
        Session.openToDo(driver, home, "Pending Delivery");
        OrderMGActivity pending = driver.waitFor(OrderMGActivity.class, 5000);
        for (String quantity : new String[]{"4", "1"}) {
            Screens.click(driver, Screens.inRow(servers, pending, "KSh 1,080", R.id.bt_delivery));
            OrderDeliveryActivity delivery = driver.waitFor(OrderDeliveryActivity.class, 5000);
            ((EditText) Screens.inRow(servers, delivery, "Maize flour 2kg", R.id.et_delivery_quantity)).setText(quantity);
            Map<Fragment, Object> pages = Session.pages(pending);
            Screens.click(driver, delivery.findViewById(R.id.bt_delivery));
            driver.waitFor(OrderMGActivity.class, 5000);
            Session.listedAgain(servers, pending, pages, "deliveryNotice/createNotice");
            Screens.waitText(servers, pending, "Paid , Partial Delivered");
        }
        back();
        JsonArray made = Session.order(servers.backend.area(OrderArea.class), 3).getAsJsonArray("deliveryNotices");
        JsonObject notice = made.get(1).getAsJsonObject();
        String code = notice.get("deliveryNoticeCode").getAsString();

        assertListed(fromWorkbench(home, R.string.funtion_delivery_notice, DeliveryNoticesListActivity.class),
                "All(7)", R.id.tx_delivery_notice_no, "Delivery notice no: " + code);
        back();
        View order = assertListed(fromWorkbench(home, R.string.arrange_delivery, ArrangeDeliveryListActivity.class),
                "All(8)", R.id.tx_order_no, "Order no: SO20261103");
        assertEquals("Partial Arranged", ((TextView) order.findViewById(R.id.status)).getText().toString());
        back();

        // Stock out of the newer notice, of 1: it goes out, the older one of 4 stays open.
        StockOutActivity out = stockOutByNotice(home, code, "Maize flour 2kg");
        Screens.tap(out.findViewById(R.id.tv_done));
        servers.waitUntil(out::isFinishing);
        assertEquals(49, servers.backend.area(StockArea.class).stockOf(1, 240L));
        assertEquals(0, made.get(0).getAsJsonObject().get("stockOutStatus").getAsInt());

        // Its delivery list is the one the order now holds for the notice; the self-pickup has no carrier.
        String list = notice.getAsJsonObject("deliveryList").get("deliveryListCode").getAsString();
        View row = assertListed(fromWorkbench(home, R.string.delivery_list, DeliveryListActivity.class),
                "All(5)", R.id.tx_delivery_list_no, "Delivery list no: " + list);
        assertEquals("Carrier: \t", ((TextView) row.findViewById(R.id.tx_carrier)).getText().toString());
        back();

        // The order's detail lists both notices on its logistics tab (its first entry is the order's submission).
        OrderDetailActivity detail = logisticsTab(home, "Maize flour 2kg", "SO20261103");
        servers.waitUntil(() -> detail.findViewById(R.id.item_order_details_logistics_lv) != null
                && ((ListView) detail.findViewById(R.id.item_order_details_logistics_lv)).getCount() == 3);
    }

    /** A home delivery's notice goes out with the date, days and the carrier picked on its footer. */
    @Test
    public void homeDeliveryNoticeWithCarrier() {
        HomeActivity home = Session.startSignedIn(driver, servers);
        JsonObject notice = Session.order(servers.backend.area(OrderArea.class), 7002)
                .getAsJsonArray("deliveryNotices").get(0).getAsJsonObject();
        StockOutActivity out = homeDelivery(home, 3);
        assertEquals("Other", ((TextView) out.findViewById(R.id.tv_carrier)).getText().toString());
        ((EditText) out.findViewById(R.id.et_carrier)).setText("Fast Movers");
        ((EditText) out.findViewById(R.id.et_mobile)).setText("711000000");
        Screens.tap(out.findViewById(R.id.tv_done));
        servers.waitUntil(out::isFinishing);
        JsonObject list = notice.getAsJsonObject("deliveryList");
        assertEquals(2, list.get("carrierType").getAsInt());
        assertEquals("Fast Movers", list.get("carrierName").getAsString());
        assertEquals("3", list.get("sendDays").getAsString());
    }

    /** With the seller's logistics partner: the delivery list keeps it and names it. */
    @Test
    public void homeDeliveryNoticeWithLogisticsPartner() {
        HomeActivity home = Session.startSignedIn(driver, servers);
        StockOutActivity out = homeDelivery(home, 2);
        Screens.pick(servers, out.findViewById(R.id.tv_deliveryman_selection), 1);
        View row = shipped(home, out);
        assertEquals("Carrier: Swift Cargo Kenya\t", ((TextView) row.findViewById(R.id.tx_carrier)).getText().toString());
        JsonObject list = Session.order(servers.backend.area(OrderArea.class), 7002).getAsJsonArray("deliveryNotices")
                .get(0).getAsJsonObject().getAsJsonObject("deliveryList");
        assertEquals(1, list.get("carrierType").getAsInt());
        assertEquals(601, list.get("carrierUserId").getAsLong());
    }

    /** With the seller's inner deliveryman: the delivery list and the order's logistics show his name and mobile. */
    @Test
    public void homeDeliveryNoticeWithInnerDeliveryman() {
        HomeActivity home = Session.startSignedIn(driver, servers);
        StockOutActivity out = homeDelivery(home, 1);
        Screens.pick(servers, out.findViewById(R.id.tv_deliveryman_selection), 1);
        assertEquals("254 722000501", ((TextView) out.findViewById(R.id.tv_mobile)).getText().toString());
        View row = shipped(home, out);
        assertEquals("Carrier: sales01\t254 722000501", ((TextView) row.findViewById(R.id.tx_carrier)).getText().toString());
        back();
        OrderDetailActivity detail = logisticsTab(home, "Kitchen Knife Set", "SO20240002");
        servers.waitUntil(() -> { // its delivery task, laid out, shows the stock out and then the carrier
            Screens.layOut(detail.getWindow().getDecorView());
            ListView records = detail.findViewById(R.id.item_order_details_logistics_lv);
            ListView task = records == null || records.getChildCount() < 2 ? null : records.getChildAt(1).findViewById(R.id.list_view);
            return task != null && task.getChildCount() == 3 && task.getChildAt(2).getHeight() > 0
                    && "Deliveryman [sales01] Has Set Out\nContact Number : [254 722000501]\n".equals(task.getItemAtPosition(2));
        });
    }
}
