package com.ralsavan.country.seller.shop;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.ScreenDriver;
import com.ralsavan.country.seller.common.types.ProductMGType;
import com.ralsavan.country.seller.framework.view.ProductEditOptionPopupDialog;
import com.ralsavan.country.seller.presentation.view.activity.HomeActivity;
import com.ralsavan.country.seller.presentation.view.activity.ProductDetailActivity;
import com.ralsavan.country.seller.presentation.view.activity.ProductManagementActivity;
import com.ralsavan.country.seller.presentation.view.fragment.ProductManagementFragment;
import com.ralsavan.country.seller.testing.Screens;
import com.ralsavan.country.seller.testing.Session;
import com.ralsavan.country.seller.testing.StandInServers;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

import cn.sharesdk.facebook.Facebook;
import cn.sharesdk.framework.ShareSDK;
import stubs.backend.ProductArea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** From the workbench's products tile, the filter drawer finds a product on sale by name; it shows its detail page, whose share link is the product's page, and is taken off the shelf from its row's edit menu. */
@RunWith(RobolectricTestRunner.class)
public class ProductManagementTest {

    @Rule
    public final StandInServers servers = new StandInServers();
    private final ScreenDriver driver = new ScreenDriver();

    @Test
    public void removeFromShelf() throws Exception {
        HomeActivity home = Session.startSignedIn(driver, servers);
        Session.openFunction(driver, home, home.getString(R.string.function_check_products));
        ProductManagementActivity screen = driver.waitFor(ProductManagementActivity.class, 5000);
        // Keeps the last fragment whose type is ON_SALE; the rest of the test reads only the
        // on-sale page.
        ProductManagementFragment onSale = null;
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof ProductManagementFragment && ((ProductManagementFragment) f).getType() == ProductMGType.ON_SALE) {
                onSale = (ProductManagementFragment) f;
            }
        }
        RecyclerView rows = onSale.getView().findViewById(R.id.rv_items);
        // The list fills after the backend answers, so the first row exists only once that answer
        // is bound.
        servers.waitUntil(() -> rows.getChildCount() > 0);
        String name = ((TextView) rows.getChildAt(0).findViewById(R.id.tv_product_name)).getText().toString();
        // The id text is parsed after dropping its first three characters, so only the digits
        // after them count as the product id.
        long id = Long.parseLong(((TextView) rows.getChildAt(0).findViewById(R.id.tv_product_id)).getText().toString().substring(3));
        // A second name for the page that is never reassigned, because onSale is assigned in the
        // loop and so can't be captured by the lambdas below.
        ProductManagementFragment list = onSale;
        View window = screen.getWindow().getDecorView();
        // An offscreen bitmap the size of the window; drawing the decor view into it runs the
        // frames the drawer needs to open or close.
        Canvas display = new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888));
        // The first round uses a name no product has and must leave zero rows, then the real name
        // must leave exactly one row showing it; a filter that ignored its text fails one of the
        // two rounds.
        for (String filter : new String[]{"no such product", name}) {
            screen.findViewById(R.id.toolbar_right).performClick();
            DrawerLayout drawer = screen.findViewById(R.id.dl_drawer);
            driver.waitUntil("the filter drawer", () -> {
                window.draw(display); // frames move the drawer
                return drawer.isDrawerOpen(GravityCompat.END);
            }, 5000);
            ((TextView) screen.findViewById(R.id.et_product_name)).setText(filter);
            screen.findViewById(R.id.tv_search).performClick();
            int found = filter.equals(name) ? 1 : 0;
            driver.waitUntil("the products named " + filter, () -> {
                window.draw(display);
                // Passes only after the drawer has closed again and the adapter holds the expected
                // count; for the one match, the first row must also show the name.
                return !drawer.isDrawerOpen(GravityCompat.END) && list.getAdapter().getItems().size() == found
                        && (found == 0 || name.contentEquals(((TextView) rows.getChildAt(0).findViewById(R.id.tv_product_name)).getText()));
            }, 10000);
        }
        // After the second round this is the named product's row, used for both the detail tap and
        // the edit menu.
        View first = rows.getChildAt(0);
        // With the filter on this is 1, so the removal below must bring it to 0.
        int before = onSale.getAdapter().getItems().size();

        first.performClick();
        // Robolectric records the started intent without launching it, so the detail screen is
        // built and set up from that intent here.
        ProductDetailActivity detail = Robolectric.buildActivity(ProductDetailActivity.class,
                org.robolectric.Shadows.shadowOf(screen).getNextStartedActivity()).setup().get();
        TextView goodsName = detail.findViewById(R.id.tv_goods_name);
        // Waits until the detail shows the same name and the backend has been asked for the
        // product's view.
        servers.waitUntil(() -> name.contentEquals(goodsName.getText()) && servers.backend.calls().contains("eshop/product/view"));
        // Shared to Facebook, its link is the product's page on the site, with its name and price.
        ShareSDK.setSignedInUser(Facebook.NAME, "fb-7001", "Seller One FB");
        Screens.tap(detail.findViewById(R.id.bt_share));
        // The share dialog's content holds a ListView, and its first item picks the platform.
        shadowOf((ListView) ((ViewGroup) Screens.dialog(servers, Dialog.class).findViewById(android.R.id.content)).getChildAt(0)).performItemClick(0);
        // The newest post on that platform carries the link under "url".
        String link = (String) ShareSDK.getPlatform(Facebook.NAME).getSharedPosts().get(ShareSDK.getPlatform(Facebook.NAME).getSharedPosts().size() - 1).get("url");
        // The page on this test's site (the app reads its web address once, in the first test that needs it).
        String page = link.substring(link.indexOf("/product/"));
        try (InputStream in = new URL(servers.backend.baseUrl() + "m/ke" + page).openStream()) {
            // Locale.ROOT keeps a point as the decimal mark, so a price of 12500 must appear as
            // "Price: 12500.00" whatever the default locale.
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<h1>" + name + "</h1><p>Price: "
                    + String.format(Locale.ROOT, "%.2f", servers.backend.area(ProductArea.class).find(id).goodsPrice) + "</p>"));
        }
        // Swapping "_" + id for "_9" + id names another product (id 50001 becomes 950001), and the
        // site must answer that page with 404.
        assertEquals(404, ((HttpURLConnection) new URL(servers.backend.baseUrl() + "m/ke" + page.replace("_" + id, "_9" + id)).openConnection()).getResponseCode());

        first.findViewById(R.id.ib_edit).performClick();
        // Runs the main looper's pending work so the edit menu's dialog is showing before it is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog menu = Screens.dialog(servers, ProductEditOptionPopupDialog.class);
        menu.findViewById(R.id.tv_remove_from_shelf).performClick();

        ProductArea products = servers.backend.area(ProductArea.class);
        // The product stays stored after the removal; only its view becomes OFF_SHELF.
        servers.waitUntil(() -> ProductArea.OFF_SHELF.equals(products.find(id).view));
        assertEquals(name, products.find(id).goodsName);
        // before was 1, so the on-sale page must end up empty.
        servers.waitUntil(() -> list.getAdapter().getItems().size() == before - 1);
        Screens.loaded(servers); // the off-shelf page's reload
    }
}
