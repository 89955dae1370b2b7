package com.ralsavan.country.seller.part10;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.provider.ContactsContract;
import android.widget.ExpandableListAdapter;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.data.model.PartnerBean;
import com.ralsavan.country.seller.presentation.view.activity.NewPartnerFromBookActivity;
import com.ralsavan.country.seller.presentation.view.activity.PartnerListActivity;
import com.ralsavan.country.seller.testing.StandInServers;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import stubs.backend.PartnerArea;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** J21: partners imported from the phone book show in the partner list. */
@RunWith(RobolectricTestRunner.class)
public class PartnerTest {

    @Rule
    public final StandInServers servers = new StandInServers();

    @Test
    public void importFromPhoneBook() {
        Session.signIn(servers);
        PhoneBook.PEOPLE.clear();
        PhoneBook.PEOPLE.add(new String[]{"Amina Otieno", "0712345678", "amina@example.com"});
        PhoneBook.PEOPLE.add(new String[]{"Brian Kamau", "0722000111", "brian@example.com"});
        Robolectric.setupContentProvider(PhoneBook.class, ContactsContract.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);

        ActivityController<PartnerListActivity> list = Robolectric.buildActivity(PartnerListActivity.class).setup();
        servers.waitUntil(() -> list.get().mExpandableListView.getExpandableListAdapter() != null);
        list.get().mToolbarRight.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_add_phone_book).performClick();

        Intent next = shadowOf(list.get()).getNextStartedActivity();
        NewPartnerFromBookActivity book = Robolectric.buildActivity(NewPartnerFromBookActivity.class, next).setup().get();
        RecyclerView rows = book.mRecyclerView;
        servers.waitUntil(() -> rows.getChildCount() == 2);
        rows.getChildAt(0).findViewById(R.id.cb_check).performClick();
        book.mImport.performClick();
        servers.waitUntil(book::isFinishing);

        List<PartnerArea.Partner> stored = servers.backend.area(PartnerArea.class).partnersOf(Session.SELLER);
        assertEquals(1, stored.size());
        assertEquals("Amina Otieno", stored.get(0).get("name"));
        assertEquals("0712345678", stored.get(0).get("mobile"));

        list.pause().stop().restart().start().resume();
        ExpandableListAdapter groups = list.get().mExpandableListView.getExpandableListAdapter();
        servers.waitUntil(() -> groups.getGroupCount() == 1 && groups.getChildrenCount(0) == 1);
        assertEquals("Amina Otieno", ((PartnerBean) groups.getChild(0, 0)).getName());
    }
}
