package com.garterex.oa.im;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garterex.amanborimsdk.provider.RalsavanContact;
import com.garterex.amanborimsdk.service.RalsavanContactService;
import com.garterex.oa.ImTestSupport;
import com.garterex.oa.im.imactivity.AddContactDetialActivity;
import com.garterex.oa.im.imactivity.ChatActivity;
import com.garterex.oa.im.imactivity.ImFragmentActivity;
import com.garterex.oa.im.imactivity.RalsavanAddContactActivity;
import com.garterex.oa.im.imactivity.RalsavanDetailActivity;
import com.garterex.oa.im.imactivity.SearchContactActivity;
import com.garterex.oa.ui.view.PinnedHeaderExpandableListView;
import com.garterex.rim.sdk.R;
import com.ralsavan.country.seller.ScreenDriver;
import com.ralsavan.country.seller.presentation.view.activity.HomeActivity;
import com.ralsavan.country.seller.presentation.view.activity.SimpleContactSupplierActivity;
import com.ralsavan.country.seller.testing.Screens;
import com.ralsavan.country.seller.testing.StandInServers;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * From the IM main screen's add-contact button, a contact found by searching its phone number is
 * added on its detail screen (which offers "Add contact" until then), whose More -> Email opens the message
 * form to it; its Profile, opened from a new search or from its chat, is a contact's at once; the IM main
 * screen opened again lists it on its contacts tab (as the server's roster has it), and its row's Profile
 * offers Chat, Online shop and More. A contact deleted from his Profile's More is a stranger again when
 * searched once more.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactTest {

	@Rule
	public final StandInServers servers = new StandInServers();

	private final ScreenDriver driver = new ScreenDriver();

	@Test
	public void contactAddedBySearchShowsInTheList() {
		SearchContactActivity search = searchFor700000002();
		RalsavanDetailActivity detail = searchResult(search);
		// a stranger's page offers "Add contact" only
		assertFriendRows(detail, false);
		Screens.click(driver, detail.findViewById(R.id.ll_add_friend));
		// the server's "done" turns the page to a contact's, and the app fetches the new contact into its contacts
		driver.waitUntil("the contact added", detail::isFriend, 5000);
		driver.waitUntil("his contact fetched", () -> RalsavanContactService.newInstance(detail).isFriend(10002L), 5000);
		// More -> Email: the system picks the screen that takes the detail's mail action, the message form
		Screens.click(driver, detail.findViewById(R.id.ll_more));
		// In the More dialog, the view with id title is the Email entry.
		Screens.dialog(servers, Dialog.class).findViewById(R.id.title).performClick();
		Intent mail = shadowOf(detail).getNextStartedActivity();
		// Robolectric only records the started intent. Resolving it through the package manager
		// and starting it again with an explicit class is what opens the form.
		ActivityInfo form = detail.getPackageManager().resolveActivity(mail, 0).activityInfo;
		detail.startActivity(mail.setClassName(form.packageName, form.name));
		TextView to = driver.waitFor(SimpleContactSupplierActivity.class, 5000).findViewById(com.ralsavan.country.seller.R.id.tv_demand_contact_to_user_name);
		// The form is addressed to the added account's user name.
		assertEquals("seller02", to.getText().toString());

		// back to the search, and him searched again: his Profile is a contact's
		backTo(SearchContactActivity.class);
		// The search screen still holds the number typed earlier, so searching again needs no new
		// input.
		RalsavanDetailActivity found = searchResult(search);
		assertFriendRows(found, true);
		// his chat's Profile is a contact's too
		Screens.click(driver, found.findViewById(R.id.ll_chat));
		Screens.click(driver, driver.waitFor(ChatActivity.class, 5000).findViewById(R.id.tx_chat_profile));
		assertFriendRows(driver.waitFor(RalsavanDetailActivity.class, 5000), true);

		// back to Home, and the IM entry again: the new IM main screen asks the server for the roster
		backTo(HomeActivity.class);
		ImFragmentActivity again = ImTestSupport.openIm(driver, driver.current());
		LinearLayout titles = again.findViewById(R.id.im_tab_titles);
		Screens.click(driver, titles.getChildAt(ImFragmentActivity.TAB_CONTACT));
		PinnedHeaderExpandableListView list = again.findViewById(R.id.exp_cantact_listview);
		// Exactly one group holding exactly one contact is the roster expected after the add.
		driver.waitUntil("the contact listed", () -> {
			ExpandableListAdapter groups = list.getExpandableListAdapter();
			return groups.getGroupCount() == 1 && groups.getChildrenCount(0) == 1;
		}, 5000);
		RalsavanContact contact = (RalsavanContact) list.getExpandableListAdapter().getChild(0, 0);
		assertEquals("Seller Two", contact.getNickName());
		// the group's row opens the group; the contact's row: its more mark slides out the row's buttons, then Profile
		Screens.layOut(list.getRootView());
		// Converts group 0's packed position to a flat list position, then subtracts the first
		// visible position to find its child view. performItemClick returns true when the click
		// was handled.
		int group = list.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(0));
		assertTrue(list.performItemClick(list.getChildAt(group - list.getFirstVisiblePosition()), group, 0));
		Screens.layOut(list.getRootView());
		// Rows are laid out again after the group opens and are then scanned for the one naming
		// Seller Two. Group header rows lack tx_name_message and are passed over by the null
		// check.
		View row = null;
		for (int i = 0; i < list.getChildCount(); i++) {
			TextView name = list.getChildAt(i).findViewById(R.id.tx_name_message);
			if (name != null && "Seller Two".contentEquals(name.getText())) row = list.getChildAt(i);
		}
		// The more mark only reveals the row's buttons, so btn_profile can be clicked next.
		Screens.tap(row.findViewById(R.id.img_more_message));
		Screens.click(driver, row.findViewById(R.id.btn_profile));
		// a contact's page offers Chat, Online shop and More, not "Add contact"
		assertFriendRows(driver.waitFor(RalsavanDetailActivity.class, 5000), true);
	}

	@Test
	public void contactDeletedOnHisPageIsAStrangerAgain() {
		SearchContactActivity search = searchFor700000002();
		RalsavanDetailActivity detail = searchResult(search);
		Screens.click(driver, detail.findViewById(R.id.ll_add_friend));
		driver.waitUntil("his contact fetched", () -> RalsavanContactService.newInstance(detail).isFriend(10002L), 5000);
		// More -> Delete: the server's "done" closes his page
		Screens.click(driver, detail.findViewById(R.id.ll_more));
		// In the More dialog, the view with id content is the Delete entry.
		Screens.dialog(servers, Dialog.class).findViewById(R.id.content).performClick();
		driver.waitUntil("his page closed", detail::isFinishing, 5000);

		// searched again, his page offers "Add contact" only
		backTo(SearchContactActivity.class);
		RalsavanDetailActivity found = searchResult(search);
		TextView name = found.findViewById(R.id.tx_name_contact_info);
		// The page's rows are read only after the name has arrived on it.
		driver.waitUntil("his name shown", () -> "Seller Two".contentEquals(name.getText()), 5000);
		assertFriendRows(found, false);
	}

	/** From the IM main screen's add-contact button, the search screen with his phone number typed in. */
	private SearchContactActivity searchFor700000002() {
		ImFragmentActivity im = ImTestSupport.openIm(driver, servers);
		Screens.click(driver, im.findViewById(R.id.title_add_contact));
		Screens.click(driver, driver.waitFor(RalsavanAddContactActivity.class, 5000).findViewById(R.id.search_tx_id));
		SearchContactActivity search = driver.waitFor(SearchContactActivity.class, 5000);
		((EditText) search.findViewById(R.id.edit_search_)).setText("700000002");
		return search;
	}

	/** Searches, then opens the page of the one found. */
	private RalsavanDetailActivity searchResult(SearchContactActivity search) {
		Screens.click(driver, search.findViewById(R.id.ll_searchview));
		Screens.click(driver, driver.waitFor(AddContactDetialActivity.class, 5000).findViewById(R.id.ll_search_result));
		return driver.waitFor(RalsavanDetailActivity.class, 5000);
	}

	/** Presses back until the screen is the current one. */
	private void backTo(Class<? extends Activity> screen) {
		// A screen of that class must already be on the back stack. Each pass presses back on the
		// current activity and lets the driver step, so the next screen comes up.
		while (!screen.isInstance(driver.current())) {
			driver.current().onBackPressed();
			driver.step();
		}
	}

	private static void assertFriendRows(RalsavanDetailActivity page, boolean contact) {
		// Lays the window out first, so that isShown reflects the visibility the layout leaves on
		// each view and its parents.
		Screens.layOut(page.getWindow().getDecorView());
		// Add contact is shown only to a stranger; Chat, Online shop and More are shown only to a
		// contact.
		assertEquals(!contact, page.findViewById(R.id.ll_add_friend).isShown());
		for (int id : new int[] {R.id.ll_chat, R.id.ll_online_shop, R.id.ll_more}) {
			assertEquals(contact, page.findViewById(id).isShown());
		}
	}
}
