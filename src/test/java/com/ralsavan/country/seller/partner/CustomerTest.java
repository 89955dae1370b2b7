/*
 * Drives the Home "+" popup to the new-customer form, submits a mobile number and a name, then
 * checks the result in the backend's customer area and on the contacts screen. `addCustomer` is
 * the shared path: log in, open the popup, pick the add-consumer item, fill the form, submit and
 * wait to be back on Home. One test uses a number whose contact is expected as user id 10002. The
 * other uses a number with no account and finds the account the add created.
 */
package com.ralsavan.country.seller.partner;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.ScreenDriver;
import com.ralsavan.country.seller.presentation.view.activity.HomeActivity;
import com.ralsavan.country.seller.presentation.view.activity.MyContactsActivity;
import com.ralsavan.country.seller.presentation.view.activity.NewCustomerActivity;
import com.ralsavan.country.seller.testing.Screens;
import com.ralsavan.country.seller.testing.Session;
import com.ralsavan.country.seller.testing.StandInServers;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.backend.CustomerArea;
import stubs.server.Accounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A customer added from the workbench's "+" menu by mobile number shows among my contacts. */
@RunWith(RobolectricTestRunner.class)
public class CustomerTest {

    @Rule
    public final StandInServers servers = new StandInServers();

    private final ScreenDriver driver = new ScreenDriver();

    @Test
    public void addCustomerThenSeeContacts() {
        // The contact must be stored under user id 10002 before any screen is checked.
        addCustomer("700000002", "Seller", "Two");
        assertTrue(servers.backend.area(CustomerArea.class).contactsOf(Session.SELLER).contains(10002L));

        // The contacts screen is built directly with Robolectric rather than reached by
        // navigation, so it loads its list after the add has happened.
        MyContactsActivity contacts = Robolectric.buildActivity(MyContactsActivity.class).setup().get();
        RecyclerView rows = contacts.findViewById(R.id.rv_my_contacts);
        // Waits until the first row is laid out and has a name view; RecyclerView binds its rows
        // later, so reading child 0 any earlier could hit a missing row.
        servers.waitUntil(() -> rows.getChildCount() > 0 && rows.getChildAt(0).findViewById(R.id.tv_name) != null);
        assertEquals("Seller Two", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
    }

    /** A mobile number nobody has yet: the person gets an account (without a password) and becomes a contact, listed by name. */
    @Test
    public void addNewPersonAsCustomer() {
        NewCustomerActivity add = addCustomer("711222333", "Grace", "Wanjiru");
        // The account is looked up by the number with "254 " in front, which is how the backend
        // keys it; its userId must then be among the seller's contacts.
        Accounts.Account grace = Accounts.get().find("254 711222333");
        assertTrue(servers.backend.area(CustomerArea.class).contactsOf(Session.SELLER).contains(grace.userId));

        // Listed under the name typed, not the mobile number.
        MyContactsActivity contacts = Screens.open(MyContactsActivity.class, MyContactsActivity.newInstance(add));
        Screens.row(servers, contacts.findViewById(R.id.rv_my_contacts), R.id.tv_name, "Grace Wanjiru");
    }

    /** From the workbench's "+" menu, the new-customer form filled in and sent; back on Home. */
    private NewCustomerActivity addCustomer(String mobile, String firstName, String lastName) {
        HomeActivity home = Session.logIn(driver);
        Screens.tap(driver, home, R.id.iv_add);
        // The "+" icon shows a PopupWindow, and the most recent popup recorded by the shadow
        // application holds the add-consumer item.
        Screens.click(driver, shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.item_add_consumer));
        NewCustomerActivity add = driver.waitFor(NewCustomerActivity.class, 5000);
        ((TextView) add.findViewById(R.id.et_mobile_phone)).setText(mobile);
        ((TextView) add.findViewById(R.id.et_first_name)).setText(firstName);
        ((TextView) add.findViewById(R.id.et_last_name)).setText(lastName);
        Screens.click(driver, add.findViewById(R.id.bt_ur_submit));
        // Waiting for Home means the submit has been handled before a caller inspects the backend.
        driver.waitFor(HomeActivity.class, 5000);
        return add;
    }
}
