package com.garterex.oa.im;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;

import com.garterex.amanborimsdk.provider.RalsavanContact;
import com.garterex.oa.ImTestSupport;
import com.garterex.oa.OaApplication;
import com.garterex.oa.im.imactivity.AddContactDetialActivity;
import com.garterex.oa.im.imactivity.ImFragmentActivity;
import com.garterex.oa.im.imactivity.RalsavanDetailActivity;
import com.garterex.oa.im.imactivity.SearchContactActivity;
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

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Adding a contact found by searching its phone number: the contacts tab then lists it (as the
 * server's roster has it).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = OaApplication.class)
public class ContactTest {

	@Rule
	public final StandInServers servers = new StandInServers();

	@Test
	public void contactAddedBySearchShowsInTheList() {
		OaApplication app = (OaApplication) RuntimeEnvironment.getApplication();
		ImTestSupport.startConnectionService(app);
		ImTestSupport.login(servers, app, "10001");

		SearchContactActivity search = Robolectric.setupActivity(SearchContactActivity.class);
		((EditText) search.findViewById(R.id.edit_search_)).setText("700000002");
		search.findViewById(R.id.ll_searchview).performClick();
		servers.waitUntil(() -> shadowOf(search).peekNextStartedActivity() != null);
		Intent found = shadowOf(search).getNextStartedActivity();

		AddContactDetialActivity result = Robolectric.buildActivity(AddContactDetialActivity.class, found).setup().get();
		result.findViewById(R.id.ll_search_result).performClick();
		RalsavanDetailActivity detail = Robolectric.buildActivity(RalsavanDetailActivity.class,
				shadowOf(result).getNextStartedActivity()).setup().get();
		detail.findViewById(R.id.ll_add_friend).performClick();
		servers.waitUntil(() -> detail.isFriend());

		ImFragmentActivity im = Robolectric.setupActivity(ImFragmentActivity.class);
		im.mPager.setCurrentItem(ImFragmentActivity.TAB_CONTACT);
		PinnedHeaderExpandableListView list = im.findViewById(R.id.exp_cantact_listview);
		servers.waitUntil(() -> {
			ExpandableListAdapter groups = list.getExpandableListAdapter();
			return groups.getGroupCount() == 1 && groups.getChildrenCount(0) == 1;
		});
		RalsavanContact contact = (RalsavanContact) list.getExpandableListAdapter().getChild(0, 0);
		assertEquals("Seller Two", contact.getNickName());
	}
}
