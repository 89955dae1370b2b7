package com.garterex.oa.im;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.garterex.amanborimsdk.provider.RalsavanContactGroup;
import com.garterex.oa.ImTestSupport;
import com.garterex.oa.im.imactivity.ImFragmentActivity;
import com.garterex.oa.ui.Activity.GroupSortActivity;
import com.garterex.oa.ui.view.MixedDialog;
import com.garterex.oa.ui.view.PinnedHeaderExpandableListView;
import com.garterex.rim.sdk.R;
import com.ralsavan.country.seller.ScreenDriver;
import com.ralsavan.country.seller.testing.Screens;
import com.ralsavan.country.seller.testing.StandInServers;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

/**
 * On the IM main screen's contacts tab, contact groups are created on the group management screen,
 * one is deleted there, and the other is renamed there twice and then from the tab; two groups deleted on
 * one visit both leave the tab.
 */
@RunWith(RobolectricTestRunner.class)
/* The window has the size Screens lays a screen out at, so the group list keeps its rows (and their shown buttons) between taps. */
@Config(qualifiers = "w1080dp-h4000dp")
public class GroupTest {

	@Rule
	public final StandInServers servers = new StandInServers();

	private final ScreenDriver driver = new ScreenDriver();

	@Test
	public void groupsAreCreatedDeletedAndRenamed() {
		ImFragmentActivity im = ImTestSupport.openIm(driver, servers);
		GroupSortActivity groups = groupsCreated(im);
		// a group made on this screen is deleted here: its row's delete button, then yes
		tapRowButton(groups, "Rice", R.id.delete_btn);
		Screens.click(driver, Screens.dialog(servers, MixedDialog.class).findViewById(R.id.mixed_dialog_ok));
		// Deleting "Rice" must leave "Rice traders", whose name starts with it; listed compares
		// whole names, so a prefix never counts.
		driver.waitUntil("the group deleted", () -> !listed(groups, "Rice"), 5000);
		// "Rice traders" is renamed, then renamed again on the same visit
		for (String[] names : new String[][] {{"Rice traders", "Maize traders"}, {"Maize traders", "Family"}}) {
			tapRowButton(groups, names[0], R.id.edit_btn);
			answer(driver, Screens.dialog(servers, MixedDialog.class), names[1]);
			driver.waitUntil("the group renamed", () -> listed(groups, names[1]), 5000);
		}
		Screens.click(driver, groups.findViewById(R.id.done_btn));

		// back on the contacts tab, the roster asked again lists the server's groups by name: "Rice" went, not
		// "Rice traders", which is "Family" now
		ImTestSupport.rosterLoaded(driver);
		// Two groups: the one the roster started with and the renamed one.
		assertEquals(2, list(im).getExpandableListAdapter().getGroupCount());
		assertEquals("Family", groupName(im, 0));
		// the group's settings mark, then "edit" in the sheet: the name dialog
		Screens.click(driver, groupSheet(im, 0).findViewById(R.id.title));
		answer(driver, Screens.dialog(servers, MixedDialog.class), "Relatives");
		// the roster asked again shows the new name
		ImTestSupport.rosterLoaded(driver);
		assertEquals("Relatives", groupName(im, 0));
	}

	@Test
	public void groupsDeletedTogetherAllLeaveTheTab() {
		ImFragmentActivity im = ImTestSupport.openIm(driver, servers);
		GroupSortActivity groups = groupsCreated(im);
		Screens.click(driver, groups.findViewById(R.id.done_btn));
		ImTestSupport.rosterLoaded(driver);
		// Three groups: the roster's original one plus the two just created.
		assertEquals(3, list(im).getExpandableListAdapter().getGroupCount());

		// on the next visit both are deleted; the roster asked again lists the one group left
		Screens.click(driver, groupSheet(im, 0).findViewById(R.id.content));
		// The sheet's content entry, clicked above, reopens the management screen on this second
		// visit.
		GroupSortActivity again = driver.waitFor(GroupSortActivity.class, 5000);
		for (String name : new String[] {"Rice traders", "Rice"}) {
			tapRowButton(again, name, R.id.delete_btn);
			Screens.click(driver, Screens.dialog(servers, MixedDialog.class).findViewById(R.id.mixed_dialog_ok));
			driver.waitUntil("the group deleted", () -> !listed(again, name), 5000);
		}
		Screens.click(driver, again.findViewById(R.id.done_btn));
		ImTestSupport.rosterLoaded(driver);
		// Only the roster's original group remains after both deletions on one visit.
		assertEquals(1, list(im).getExpandableListAdapter().getGroupCount());
	}

	/** The contacts tab, then its group management screen, where "Rice traders" and "Rice" are created. */
	private GroupSortActivity groupsCreated(ImFragmentActivity im) {
		LinearLayout titles = im.findViewById(R.id.im_tab_titles);
		Screens.click(driver, titles.getChildAt(ImFragmentActivity.TAB_CONTACT));
		// Waits for the roster's single group, whose settings mark is the way to the management
		// screen.
		driver.waitUntil("the roster", () -> list(im).getExpandableListAdapter().getGroupCount() == 1, 5000);
		// the group's settings mark, then "sort" in the sheet: the group management screen
		Screens.click(driver, groupSheet(im, 0).findViewById(R.id.content));
		GroupSortActivity groups = driver.waitFor(GroupSortActivity.class, 5000);
		for (String name : new String[] {"Rice traders", "Rice"}) {
			Screens.click(driver, groups.findViewById(R.id.add_group));
			answer(driver, Screens.dialog(servers, MixedDialog.class), name);
			// Each creation is waited for before the next add click.
			driver.waitUntil("the group created", () -> listed(groups, name), 5000);
		}
		return groups;
	}

	private static PinnedHeaderExpandableListView list(Activity im) {
		return im.findViewById(R.id.exp_cantact_listview);
	}

	private static String groupName(Activity im, int position) {
		ExpandableListAdapter adapter = list(im).getExpandableListAdapter();
		// A position past the group count yields null instead of an exception, so a caller's
		// assertEquals fails as a plain mismatch.
		return adapter.getGroupCount() > position
				? ((RalsavanContactGroup) adapter.getGroup(position)).getGroupName() : null;
	}

	/** The row's edit mark shows or hides its buttons (the rows share one flag, so it may take two taps), then the button. */
	private void tapRowButton(GroupSortActivity groups, String name, int button) {
		View row = row(groups, name);
		// At most two taps: the first may only hide buttons that another row left shown, and the
		// second then shows this row's buttons.
		for (int taps = 0; taps < 2 && !row.findViewById(button).isShown(); taps++) {
			Screens.tap(row.findViewById(R.id.img_edit_group));
		}
		Screens.click(driver, row.findViewById(button));
	}

	/** Whether the group list the screen shows holds the name. */
	private static boolean listed(GroupSortActivity groups, String name) {
		// The adapter's items are the names themselves, compared with equals.
		ListAdapter rows = ((ListView) groups.findViewById(R.id.id_fragment_title)).getAdapter();
		for (int i = 0; i < rows.getCount(); i++) {
			if (name.equals(rows.getItem(i))) return true;
		}
		return false;
	}

	private static View row(GroupSortActivity groups, String name) {
		ListView rows = groups.findViewById(R.id.id_fragment_title);
		// Lays out first so that the list has child views to scan; getChildAt covers only the rows
		// on screen.
		Screens.layOut(rows.getRootView());
		for (int i = 0; i < rows.getChildCount(); i++) {
			TextView text = rows.getChildAt(i).findViewById(R.id.text);
			// contentEquals matches the whole text, so "Rice" does not pick the "Rice traders"
			// row.
			if (name.contentEquals(text.getText())) return rows.getChildAt(i);
		}
		throw new AssertionError("no row " + name);
	}

	private Dialog groupSheet(Activity im, int position) {
		PinnedHeaderExpandableListView list = list(im);
		// The group view is built afresh by the adapter, not taken from the list; only its
		// settings mark's click is used, to raise the sheet.
		list.getExpandableListAdapter().getGroupView(position, false, null, list)
				.findViewById(R.id.group_setting).performClick();
		return Screens.dialog(servers, Dialog.class);
	}

	private static void answer(ScreenDriver driver, Dialog dialog, String text) {
		((EditText) dialog.findViewById(R.id.mixed_dialog_edit)).setText(text);
		Screens.click(driver, dialog.findViewById(R.id.mixed_dialog_ok));
	}
}
