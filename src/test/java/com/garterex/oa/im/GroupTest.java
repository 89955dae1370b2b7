package com.garterex.oa.im;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;

import com.garterex.amanborimsdk.provider.RalsavanContactGroup;
import com.garterex.oa.ImTestSupport;
import com.garterex.oa.OaApplication;
import com.garterex.oa.im.imactivity.ImFragmentActivity;
import com.garterex.oa.ui.Activity.GroupSortActivity;
import com.garterex.oa.ui.view.PinnedHeaderExpandableListView;
import com.garterex.rim.sdk.R;
import com.ralsavan.country.seller.testing.StandInServers;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * A contact group is created on the group management screen and renamed from the contacts tab.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = OaApplication.class)
public class GroupTest {

	@Rule
	public final StandInServers servers = new StandInServers();

	@Test
	public void groupIsCreatedAndRenamed() {
		OaApplication app = (OaApplication) RuntimeEnvironment.getApplication();
		ImTestSupport.startConnectionService(app);
		ImTestSupport.login(servers, app, "10001");

		ImFragmentActivity im = openContacts(1);
		// the group's settings mark, then "sort" in the sheet: the group management screen
		groupSheet(im, 0).findViewById(R.id.content).performClick();
		Intent sort = shadowOf(im).getNextStartedActivity();
		GroupSortActivity groups = Robolectric.buildActivity(GroupSortActivity.class, sort).setup().get();
		groups.findViewById(R.id.add_group).performClick();
		answer(ShadowDialog.getLatestDialog(), "Family");
		servers.waitUntil(() -> groups.mGroupNameList.contains("Family"));
		groups.findViewById(R.id.done_btn).performClick();

		// groups are listed by name
		im = openContacts(2);
		assertEquals("Family", groupName(im, 0));
		// the group's settings mark, then "edit" in the sheet: the name dialog
		groupSheet(im, 0).findViewById(R.id.title).performClick();
		answer(ShadowDialog.getLatestDialog(), "Relatives");
		ImFragmentActivity shown = im;
		servers.waitUntil(() -> "Relatives".equals(groupName(shown, 0)));
	}

	private ImFragmentActivity openContacts(int groups) {
		ImFragmentActivity im = Robolectric.setupActivity(ImFragmentActivity.class);
		im.mPager.setCurrentItem(ImFragmentActivity.TAB_CONTACT);
		servers.waitUntil(() -> list(im).getExpandableListAdapter().getGroupCount() == groups);
		return im;
	}

	private static PinnedHeaderExpandableListView list(Activity im) {
		return im.findViewById(R.id.exp_cantact_listview);
	}

	private static String groupName(Activity im, int position) {
		ExpandableListAdapter adapter = list(im).getExpandableListAdapter();
		return adapter.getGroupCount() > position
				? ((RalsavanContactGroup) adapter.getGroup(position)).getGroupName() : null;
	}

	private static Dialog groupSheet(Activity im, int position) {
		PinnedHeaderExpandableListView list = list(im);
		list.getExpandableListAdapter().getGroupView(position, false, null, list)
				.findViewById(R.id.group_setting).performClick();
		return ShadowDialog.getLatestDialog();
	}

	private static void answer(Dialog dialog, String text) {
		((EditText) dialog.findViewById(R.id.mixed_dialog_edit)).setText(text);
		dialog.findViewById(R.id.mixed_dialog_ok).performClick();
	}
}
