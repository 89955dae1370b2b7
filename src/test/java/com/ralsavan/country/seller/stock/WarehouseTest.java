/*
 * Drives the seller app under Robolectric, signed in, from the warehouse list into the
 * create-warehouse form and back. It first submits the empty form to check that the form refuses
 * it without storing anything. It then fills the form, picks a region and submits. Finally it
 * checks the record the backend's warehouse area holds and the new row the list shows. Each step
 * waits on a condition before the next one, because the screens load and save asynchronously.
 */
package com.ralsavan.country.seller.stock;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.ScreenDriver;
import com.ralsavan.country.seller.presentation.view.activity.CreateWarehouseActivity;
import com.ralsavan.country.seller.presentation.view.activity.WarehouseManageActivity;
import com.ralsavan.country.seller.testing.Screens;
import com.ralsavan.country.seller.testing.Session;
import com.ralsavan.country.seller.testing.StandInServers;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubs.backend.WarehouseArea;

import static org.junit.Assert.assertEquals;

/** A new warehouse, added from the warehouse list, is stored and listed. */
@RunWith(RobolectricTestRunner.class)
public class WarehouseTest {

    @Rule
    public final StandInServers servers = new StandInServers();
    private final ScreenDriver driver = new ScreenDriver();

    @Test
    public void addWarehouse() {
        Session.openFunction(driver, Session.startSignedIn(driver, servers), "Warehouses");
        WarehouseArea warehouses = servers.backend.area(WarehouseArea.class);
        WarehouseManageActivity list = driver.waitFor(WarehouseManageActivity.class, 5000);
        // Waiting for a seeded row shows that the list has loaded before the add button is tapped.
        Screens.row(servers, list.findViewById(R.id.rv_business_times), R.id.tv_warehouse_name_1, "Mombasa Depot");
        list.findViewById(R.id.btn_add).performClick();
        CreateWarehouseActivity form = Screens.next(list, CreateWarehouseActivity.class);
        // The form is opened from the intent the list started, so its views exist only once it has
        // been set up.
        servers.waitUntil(() -> form.findViewById(R.id.et_warehouse_name) != null);

        // The form's own check: a warehouse needs a name.
        form.findViewById(R.id.bt_submit).performClick();
        // The toast proves the empty name was caught. The count that follows, still the seeded 2,
        // proves nothing reached the backend.
        servers.waitUntil(() -> "Please enter warehouse name.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, warehouses.of(Session.SELLER).size());

        // Screens.type finds each field by id under a root view, so the form's decor view is
        // passed.
        View root = form.getWindow().getDecorView();
        Screens.type(root, R.id.et_warehouse_name, "Kisumu Store");
        Screens.type(root, R.id.et_warehouse_address, "3 Lake Road");
        Screens.type(root, R.id.et_contact_name, "Seller One");
        Screens.type(root, R.id.et_ur_mobile, "700000001");
        form.findViewById(R.id.tv_region).performClick();
        // A null "before" accepts any popup that shows. The province wheel and then the city wheel
        // are each turned one row on.
        Screens.pickRegion(servers, null);
        TextView region = form.findViewById(R.id.tv_region);
        // The region text fills only after the popup is confirmed, so submitting earlier would
        // send no region.
        servers.waitUntil(() -> region.getText().length() > 0);
        assertEquals("+254", ((TextView) form.findViewById(R.id.tv_number_phone_prefix)).getText().toString());
        form.findViewById(R.id.bt_submit).performClick();
        // The form finishes itself only when the save has gone through.
        servers.waitUntil(form::isFinishing);

        List<JsonObject> mine = warehouses.of(Session.SELLER);
        assertEquals(3, mine.size());
        // The last of the seller's warehouses is taken as the one just added.
        JsonObject added = mine.get(mine.size() - 1);
        assertEquals("Kisumu Store", added.get("warehouseName").getAsString());
        assertEquals("3 Lake Road", added.get("address").getAsString());
        // The region picker listed Kenya's provinces, then the picked province's areas.
        assertEquals("Nairobi/Westlands", added.get("provinceName").getAsString() + "/" + added.get("cityName").getAsString());
        // The country picker was left alone: the prefix the form showed is stored bare.
        assertEquals("254", added.get("mobilePrefix").getAsString());
        RecyclerView rows = list.findViewById(R.id.rv_business_times);
        servers.waitUntil(() -> rows.getAdapter().getItemCount() == 3);
        // Screens.row searches only the list's attached children, so the third row is scrolled
        // into view first.
        rows.scrollToPosition(2);
        TextView contact = Screens.row(servers, rows, R.id.tv_warehouse_name_1, "Kisumu Store").findViewById(R.id.tv_contact);
        // The contact line joins the contact name, the prefix with its plus sign, and the number.
        assertEquals("Contact:Seller One  +254 700000001", contact.getText().toString());
    }
}
