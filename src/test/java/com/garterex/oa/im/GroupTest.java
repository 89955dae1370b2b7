package com.garterex.oa.im;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.garterex.amanborimsdk.provider.RalsavanContactGroup;
import com.garterex.oa.ImTestSupport;
import com.garterex.oa.im.imactivity.ImFragmentActivity;
import com.garterex.oa.ui.Activity.GroupSortActivity;
import com.garterex.oa.ui.view.PinnedHeaderExpandableListView;
import com.garterex.rim.sdk.R;
import com.ralsavan.country.seller.ScreenDriver;
import com.ralsavan.country.seller.testing.Screens;
import com.ralsavan.country.seller.testing.StandInServers;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;

/**
 * On the IM main screen's contacts tab, contact groups are created on the group management screen,
 * one is deleted there, and the other is renamed there twice and then from the tab.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupTest {

	@Rule
	public final StandInServers servers = new StandInServers();

	private final ScreenDriver driver = new ScreenDriver();

	@Test
	public void groupsAreCreatedDeletedAndRenamed() {
		ImFragmentActivity im = ImTestSupport.openIm(driver, servers);
		LinearLayout titles = im.findViewById(R.id.im_tab_titles);
		Screens.click(driver, titles.getChildAt(ImFragmentActivity.TAB_CONTACT));
		driver.waitUntil("the roster", () -> list(im).getExpandableListAdapter().getGroupCount() == 1, 5000);
		// the group's settings mark, then "sort" in the sheet: the group management screen
		Screens.click(driver, groupSheet(im, 0).findViewById(R.id.content));
		GroupSortActivity groups = driver.waitFor(GroupSortActivity.class, 5000);
		for (String name : new String[] {"Rice traders", "Rice"}) {
			Screens.click(driver, groups.findViewById(R.id.add_group));
			answer(driver, ShadowDialog.getLatestDialog(), name);
			driver.waitUntil("the group created", () -> groups.mGroupNameList.contains(name), 5000);
		}
		// a group made on this screen is deleted here: its row's delete button, then yes
		Screens.click(driver, rowButton(groups, "Rice", R.id.delete_btn));
		Screens.click(driver, ShadowDialog.getLatestDialog().findViewById(R.id.mixed_dialog_ok));
		driver.waitUntil("the group deleted", () -> !groups.mGroupNameList.contains("Rice"), 5000);
		// "Rice traders" is renamed, then renamed again on the same visit
		for (String[] names : new String[][] {{"Rice traders", "Maize traders"}, {"Maize traders", "Family"}}) {
			Screens.click(driver, rowButton(groups, names[0], R.id.edit_btn));
			answer(driver, ShadowDialog.getLatestDialog(), names[1]);
			driver.waitUntil("the group renamed", () -> groups.mGroupNameList.contains(names[1]), 5000);
		}
		Screens.click(driver, groups.findViewById(R.id.done_btn));

		// back on the contacts tab, the roster asked again lists the server's groups by name: "Rice" went, not
		// "Rice traders", which is "Family" now
		ImTestSupport.rosterLoaded(driver);
		assertEquals(2, list(im).getExpandableListAdapter().getGroupCount());
		assertEquals("Family", groupName(im, 0));
		// the group's settings mark, then "edit" in the sheet: the name dialog
		Screens.click(driver, groupSheet(im, 0).findViewById(R.id.title));
		answer(driver, ShadowDialog.getLatestDialog(), "Relatives");
		// the roster asked again shows the new name
		ImTestSupport.rosterLoaded(driver);
		assertEquals("Relatives", groupName(im, 0));
	}

	private static PinnedHeaderExpandableListView list(Activity im) {
		return im.findViewById(R.id.exp_cantact_listview);
	}

	private static String groupName(Activity im, int position) {
		ExpandableListAdapter adapter = list(im).getExpandableListAdapter();
		return adapter.getGroupCount() > position
				? ((RalsavanContactGroup) adapter.getGroup(position)).getGroupName() : null;
	}

	private static View rowButton(GroupSortActivity groups, String name, int button) {
		ListView rows = groups.findViewById(R.id.id_fragment_title);
		return rows.getAdapter().getView(groups.mGroupNameList.indexOf(name), null, rows).findViewById(button);
	}

	private static Dialog groupSheet(Activity im, int position) {
		PinnedHeaderExpandableListView list = list(im);
		list.getExpandableListAdapter().getGroupView(position, false, null, list)
				.findViewById(R.id.group_setting).performClick();
		return ShadowDialog.getLatestDialog();
	}

	private static void answer(ScreenDriver driver, Dialog dialog, String text) {
		((EditText) dialog.findViewById(R.id.mixed_dialog_edit)).setText(text);
		Screens.click(driver, dialog.findViewById(R.id.mixed_dialog_ok));
	}
}
