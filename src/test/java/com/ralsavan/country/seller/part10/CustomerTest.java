package com.ralsavan.country.seller.part10;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.presentation.view.activity.MyContactsActivity;
import com.ralsavan.country.seller.presentation.view.activity.NewCustomerActivity;
import com.ralsavan.country.seller.testing.StandInServers;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.CustomerArea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J20: a customer added by mobile number shows among my contacts. */
@RunWith(RobolectricTestRunner.class)
public class CustomerTest {

    @Rule
    public final StandInServers servers = new StandInServers();

    @Test
    public void addCustomerThenSeeContacts() {
        Session.signIn(servers);
        NewCustomerActivity add = Robolectric.buildActivity(NewCustomerActivity.class).setup().get();
        ((TextView) add.findViewById(R.id.et_mobile_phone)).setText("700000002");
        ((TextView) add.findViewById(R.id.et_first_name)).setText("Seller");
        ((TextView) add.findViewById(R.id.et_last_name)).setText("Two");
        add.findViewById(R.id.bt_ur_submit).performClick();
        servers.waitUntil(add::isFinishing);
        assertTrue(servers.backend.area(CustomerArea.class).contactsOf(Session.SELLER).contains(10002L));

        MyContactsActivity contacts = Robolectric.buildActivity(MyContactsActivity.class).setup().get();
        RecyclerView rows = contacts.findViewById(R.id.rv_my_contacts);
        servers.waitUntil(() -> rows.getChildCount() > 0 && rows.getChildAt(0).findViewById(R.id.tv_name) != null);
        assertEquals("Seller Two", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
    }
}
