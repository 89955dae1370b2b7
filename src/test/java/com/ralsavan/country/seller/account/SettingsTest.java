/*
 * Opens the workbench function list through the Home drawer's settings and checks each switch
 * against AppModuleArea's modules for Session.SELLER. openFunctions also checks that the settings
 * screen shows the Kenya site and the logout button, and that the seller starts with one module.
 * row looks only at rows the RecyclerView has laid out, and returns the first one whose switch is
 * in the wanted state.
 */
package com.ralsavan.country.seller.account;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.ScreenDriver;
import com.ralsavan.country.seller.presentation.view.activity.FunctionListSettingActivity;
import com.ralsavan.country.seller.presentation.view.activity.SettingActivity;
import com.ralsavan.country.seller.testing.Screens;
import com.ralsavan.country.seller.testing.Session;
import com.ralsavan.country.seller.testing.StandInServers;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import ch.ielse.view.SwitchView;
import stubs.backend.AppModuleArea;

import static org.junit.Assert.assertEquals;

/**
 * From the Home drawer's settings, switch a workbench function on; the backend keeps it for the seller.
 * A default function can't be switched off: the app says so and asks the backend nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Rule public final StandInServers servers = new StandInServers();

    private final ScreenDriver driver = new ScreenDriver();

    @Test
    public void switchOnAWorkbenchFunction() {
        RecyclerView rows = openFunctions();
        // The switch that is off sits at the end of the list; scrolling there gets its row laid
        // out so that row() can see it.
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        driver.waitUntil("a switch that is off", () -> row(rows, false) != null, 30000);
        View row = row(rows, false);
        // The first row that is off must be Manage Stock.
        assertEquals("Manage Stock", ((TextView) row.findViewById(R.id.tv_setting_item_name)).getText().toString());
        row.findViewById(R.id.sv_setting_item_switch).performClick();

        // Switching it on takes the module count from 1 to 2; the new module is expected at index
        // 1.
        driver.waitUntil("module added", () -> modules().size() == 2, 30000);
        assertEquals("manageStock", modules().get(1).get("appModuleCode").getAsString());
        Screens.loaded(servers); // the switch's answer
    }

    @Test
    public void defaultFunctionStaysOn() {
        RecyclerView rows = openFunctions();
        View row = row(rows, true);
        // The position is kept because the row's view may be rebound after the refusal; the switch
        // is looked up again through its view holder.
        int position = rows.getChildAdapterPosition(row);
        row.findViewById(R.id.sv_setting_item_switch).performClick();
        // The test waits for both the refusal toast and the switch showing on again.
        driver.waitUntil("switch back on", () -> ShadowToast.getTextOfLatestToast() != null
                && ((SwitchView) rows.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.sv_setting_item_switch)).isOpened(), 30000);
        assertEquals("App default function cannot be modified.", ShadowToast.getTextOfLatestToast());
        // Still one module: the backend was not asked to remove it.
        assertEquals(1, modules().size());
    }

    private RecyclerView openFunctions() {
        Screens.click(driver, Screens.drawer(driver, Session.startSignedIn(driver, servers)).findViewById(R.id.tv_setting));
        SettingActivity settings = driver.waitFor(SettingActivity.class, 5000);
        TextView site = settings.findViewById(R.id.tv_setting_country_site);
        // The site label may fill in after the screen appears, so the test waits for text before
        // comparing it.
        driver.waitUntil("site shown", () -> site.length() > 0, 5000);
        assertEquals("Kenya / English", site.getText().toString());
        // The logout button shows only for a signed-in user.
        driver.waitUntil("signed in", () -> settings.findViewById(R.id.btn_setting_logout).isShown(), 5000);

        settings.findViewById(R.id.rl_setting_functions).performClick();
        RecyclerView rows = driver.waitFor(FunctionListSettingActivity.class, 5000).findViewById(R.id.rv_function_items);
        // Waiting for a row that is on means the function rows have arrived and been laid out.
        driver.waitUntil("rows", () -> row(rows, true) != null, 30000);
        assertEquals(1, modules().size());
        return rows;
    }

    private List<JsonObject> modules() {
        return servers.backend.area(AppModuleArea.class).modulesOf(Session.SELLER);
    }

    private static View row(RecyclerView rows, boolean on) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            SwitchView sw = row.findViewById(R.id.sv_setting_item_switch);
            // Rows with no switch view are skipped.
            if (sw != null && sw.isOpened() == on) return row;
        }
        return null;
    }
}
