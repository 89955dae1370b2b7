/*
 * Fills the PhoneBook provider with two people, registers it for the contacts authority and grants
 * READ_CONTACTS, so that the app's phone-book import reads them. The test then goes from Home to
 * Partners, the toolbar action, the create dialog and the phone-book screen, ticks the first of
 * the two rows and imports it. It checks that the backend stored exactly that one partner with its
 * name and mobile, and that the partner list still open shows one group holding that one child.
 */
package com.ralsavan.country.seller.partner;

import android.Manifest;
import android.app.Dialog;
import android.provider.ContactsContract;
import android.widget.ExpandableListAdapter;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.ScreenDriver;
import com.ralsavan.country.seller.data.model.PartnerBean;
import com.ralsavan.country.seller.framework.view.PartnerCreateDialog;
import com.ralsavan.country.seller.presentation.view.activity.HomeActivity;
import com.ralsavan.country.seller.presentation.view.activity.NewPartnerFromBookActivity;
import com.ralsavan.country.seller.presentation.view.activity.PartnerListActivity;
import com.ralsavan.country.seller.testing.Screens;
import com.ralsavan.country.seller.testing.Session;
import com.ralsavan.country.seller.testing.StandInServers;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import stubs.backend.PartnerArea;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** From the workbench's Partners, partners imported from the phone book show in the partner list. */
@RunWith(RobolectricTestRunner.class)
public class PartnerTest {

    @Rule
    public final StandInServers servers = new StandInServers();

    private final ScreenDriver driver = new ScreenDriver();

    @Test
    public void importFromPhoneBook() {
        // PEOPLE is static and outlives a single test, so it is cleared first to keep rows from
        // earlier runs out.
        PhoneBook.PEOPLE.clear();
        PhoneBook.PEOPLE.add(new String[]{"Amina Otieno", "0712345678", "amina@example.com"});
        PhoneBook.PEOPLE.add(new String[]{"Brian Kamau", "0722000111", "brian@example.com"});
        // Registered before login so the provider answers the app's contact queries on
        // ContactsContract.AUTHORITY.
        Robolectric.setupContentProvider(PhoneBook.class, ContactsContract.AUTHORITY);
        // Granted up front so the app's contacts permission check passes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);

        HomeActivity home = Session.logIn(driver);
        Session.openFunction(driver, home, "Partners");
        PartnerListActivity list = driver.waitFor(PartnerListActivity.class, 5000);
        // The toolbar action is clicked only after the list adapter is set, that is, once the
        // first load is done.
        driver.waitUntil("the partner list", () -> list.mExpandableListView.getExpandableListAdapter() != null, 5000);
        Screens.click(driver, list.mToolbarRight);
        Dialog dialog = Screens.dialog(servers, PartnerCreateDialog.class);
        Screens.click(driver, dialog.findViewById(R.id.tv_add_phone_book));

        NewPartnerFromBookActivity book = driver.waitFor(NewPartnerFromBookActivity.class, 5000);
        RecyclerView rows = book.mRecyclerView;
        // Two rows are expected, one for each PEOPLE entry.
        driver.waitUntil("the phone book", () -> rows.getChildCount() == 2, 5000);
        rows.getChildAt(0).findViewById(R.id.cb_check).performClick();
        // The driver takes a step after the checkbox click so the tick is processed before import
        // is tapped.
        driver.step();
        Screens.click(driver, book.mImport);
        driver.waitFor(PartnerListActivity.class, 5000);

        // Only the ticked row may be stored, which is why exactly one partner is expected.
        List<PartnerArea.Partner> stored = servers.backend.area(PartnerArea.class).partnersOf(Session.SELLER);
        assertEquals(1, stored.size());
        assertEquals("Amina Otieno", stored.get(0).get("name"));
        assertEquals("0712345678", stored.get(0).get("mobile"));

        // `list` is the same activity instance as before; its adapter is polled until it reflects
        // the import.
        ExpandableListAdapter groups = list.mExpandableListView.getExpandableListAdapter();
        driver.waitUntil("the imported partner", () -> groups.getGroupCount() == 1 && groups.getChildrenCount(0) == 1, 5000);
        assertEquals("Amina Otieno", ((PartnerBean) groups.getChild(0, 0)).getName());
    }
}
