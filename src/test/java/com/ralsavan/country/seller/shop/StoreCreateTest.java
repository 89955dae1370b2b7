package com.ralsavan.country.seller.shop;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.basic.PictureSelector;
import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.ScreenDriver;
import com.ralsavan.country.seller.presentation.view.activity.HomeActivity;
import com.ralsavan.country.seller.presentation.view.activity.AddressManuallyActivity;
import com.ralsavan.country.seller.presentation.view.activity.CreateStoreActivity;
import com.ralsavan.country.seller.presentation.view.activity.EShopEditActivity;
import com.ralsavan.country.seller.presentation.view.activity.SelectAddressActivity;
import com.ralsavan.country.seller.testing.Screens;
import com.ralsavan.country.seller.testing.Session;
import com.ralsavan.country.seller.testing.StandInServers;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import stubs.backend.StoreArea;
import stubs.maps.MapsServer;

import static com.ralsavan.country.seller.testing.Screens.tap;
import static com.ralsavan.country.seller.testing.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** From the workbench's e-shop tile and its physical-store tab the seller adds a store with a photo, region and an address typed by hand. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class StoreCreateTest {

    @Rule
    public final StandInServers servers = new StandInServers();
    private final ScreenDriver driver = new ScreenDriver();
    @Rule
    public final TemporaryFolder dir = new TemporaryFolder();
    /**
     * Assigned only inside addStore; it stays null if the test fails before that, which stopMaps
     * checks for.
     */
    private MapsServer maps;

    /**
     * Runs after every test, including a failing one, so the driver is closed and any started maps
     * server is stopped.
     */
    @After
    public void stopMaps() {
        driver.close();
        if (maps != null) maps.stop();
    }

    @Test
    public void addStore() throws Exception {
        // Port 0 asks for any free port, so the URL is read back from the server instead of being
        // fixed.
        maps = MapsServer.start(0);
        System.setProperty("seller.mapsApiUrl", maps.baseUrl());
        HomeActivity home = Session.startSignedIn(driver, servers);
        // The camera result is a generated 8 by 8 image in the temporary folder, and it is
        // returned when bt_take_photo is tapped below.
        PictureSelector.setCameraPicture(Screens.picture(dir.newFile("store.png"), 8, 8));

        Session.openFunction(driver, home, home.getString(R.string.function_estore));
        EShopEditActivity shop = driver.waitFor(EShopEditActivity.class, 5000);
        ((com.google.android.material.tabs.TabLayout) shop.findViewById(R.id.tab_layout)).getTabAt(1).select();
        servers.waitUntil(() -> shop.findViewById(R.id.tv_add) != null);
        tap(shop.findViewById(R.id.tv_add));
        CreateStoreActivity form = driver.waitFor(CreateStoreActivity.class, 5000);
        RecyclerView items = form.findViewById(R.id.rv_product_publish_items);
        // Fields are looked up inside the list, so at least two rows must be drawn first.
        servers.waitUntil(() -> items.getChildCount() >= 2);
        // The new store's business days, in week order.
        servers.waitUntil(() -> items.findViewById(R.id.tv_business_time) != null
                && ((TextView) items.findViewById(R.id.tv_business_time)).length() > 0);
        // Monday to Friday, each followed by a comma, the last one included.
        assertEquals("Monday,Tuesday,Wednesday,Thursday,Friday,",
                ((TextView) items.findViewById(R.id.tv_business_time)).getText().toString());

        tap(items.findViewById(R.id.iv_add_pic));
        // The photo source popup is kept and passed to pickRegion below.
        PopupWindow source = Screens.popup(servers, null);
        tap(source.getContentView().findViewById(R.id.bt_take_photo));
        servers.waitUntil(() -> items.findViewById(R.id.rl_state_show_pic).getVisibility() == View.VISIBLE);

        type(items, R.id.et_store_name, "Westlands Kitchen Corner");
        type(items, R.id.et_mobile, "700000001");
        type(items, R.id.et_first_name, "Seller");
        type(items, R.id.et_last_name, "One");
        tap(items.findViewById(R.id.ll_region));
        Screens.pickRegion(servers, source);

        // The address is typed on the manual screen opened from the map screen. Saving closes that
        // screen, and the form's address text then fills in.
        tap(items.findViewById(R.id.ll_detail_address));
        SelectAddressActivity map = Screens.next(form, SelectAddressActivity.class);
        tap(map.findViewById(R.id.tv_input_detail_address));
        AddressManuallyActivity manual = Screens.next(map, AddressManuallyActivity.class);
        type(manual.getWindow().getDecorView(), R.id.et_address, "Sarit Centre");
        tap(manual.findViewById(R.id.btn_save));
        servers.waitUntil(manual::isFinishing);
        TextView address = items.findViewById(R.id.tv_detail_address);
        servers.waitUntil(() -> address.getText().length() > 0);

        // The row holding the address is kept so that, after the form is destroyed, the test can
        // check it left EventBus.
        Object row = items.findContainingViewHolder(address);
        StoreArea stores = servers.backend.area(StoreArea.class);
        // Counted before submitting, so the wait below ends on exactly one new store.
        int before = stores.storesOf(Session.SELLER).size();
        tap(form.findViewById(R.id.bt_submit));
        servers.waitUntil(() -> stores.storesOf(Session.SELLER).size() == before + 1);
        List<StoreArea.Store> mine = stores.storesOf(Session.SELLER);
        // The newest store is taken as the last one in the seller's list.
        StoreArea.Store added = mine.get(mine.size() - 1);
        assertEquals("Westlands Kitchen Corner", added.fields.get("storeName").getAsString());
        // No latitude is typed anywhere on the form, so this value must come from the address
        // step.
        assertEquals(-1.2607, added.latitude, 0.001);
        // Exactly one picture, the camera image attached above.
        assertEquals(1, added.pictures.size());
        Screens.waitText(servers, shop, "Westlands Kitchen Corner"); // the shop's stores, asked again
        // The form closed with its store row on screen; the row no longer listens on the event bus.
        driver.waitUntil("the form closed", form::isDestroyed, 5000);
        assertFalse(EventBus.getDefault().isRegistered(row));
    }
}
