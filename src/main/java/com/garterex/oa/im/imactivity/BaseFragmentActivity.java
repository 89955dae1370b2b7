/*
 * Builds a tabbed screen from the subclass's tab list. onCreate collects the tabs, makes one
 * clickable title per tab in im_tab_titles, and hands the list to a FragmentPagerAdapter in the
 * pager. Title clicks move the pager, and page changes recolour the titles through markTab, so the
 * two stay in step. The subclass's supplyTabs runs before any view is built, and its initTopView
 * runs last, after the pager is ready.
 */
package com.garterex.oa.im.imactivity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.garterex.oa.BaseActivity;
import com.garterex.oa.im.imwedgit.ViewPagerCompat;
import com.garterex.oa.util.PxUtil;
import com.garterex.rim.sdk.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A screen of tabs: the subclass lists its tabs (supplyTabs) and fills the top bar (initTopView);
 * the tabs' fragments page in mPager, under a row of tab titles.
 */
public abstract class BaseFragmentActivity extends BaseActivity {

	/**
	 * One tab: its id, title and fragment class.
	 */
	public static class TabInfo {
		final int id;
		final String title;
		final Class<? extends Fragment> fragmentClass;

		public TabInfo(int id, String title, Class<? extends Fragment> fragmentClass) {
			this.id = id;
			this.title = title;
			this.fragmentClass = fragmentClass;
		}

		public int getId() {
			return id;
		}

		public String getTitle() {
			return title;
		}
	}

	/** The pager of the tabs (a ViewPagerCompat). */
	public ViewPager mPager;

	/**
	 * Filled only by supplyTabs during onCreate. The adapter and the titles index into it by
	 * position, so it must not change afterwards.
	 */
	private final List<TabInfo> tabs = new ArrayList<TabInfo>();

	/**
	 * Parallel to tabs: title i belongs to page i.
	 */
	private final List<TextView> tabTitles = new ArrayList<TextView>();

	/**
	 * Adds the tabs; returns the id of the tab shown first.
	 */
	protected abstract int supplyTabs(List<TabInfo> tabList);

	protected abstract void initTopView(BaseFragmentActivity activity);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.im_fragment_activity);
		int current = supplyTabs(tabs);
		mPager = (ViewPagerCompat) findViewById(R.id.im_tab_pager);
		LinearLayout titleRow = findViewById(R.id.im_tab_titles);
		for (int i = 0; i < tabs.size(); i++) {
			// Copied into a final local so that each click listener keeps its own tab position.
			final int index = i;
			TextView title = new TextView(this);
			title.setText(tabs.get(i).title);
			title.setGravity(Gravity.CENTER);
			int pad = PxUtil.dip2px(this, 10);
			title.setPadding(pad, pad, pad, pad);
			title.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					mPager.setCurrentItem(index);
				}
			});
			// Width 0 with weight 1 gives every title an equal share of the row.
			titleRow.addView(title, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
			tabTitles.add(title);
		}
		// A limit as large as the tab count keeps every tab's fragment alive once it is made, so
		// switching tabs does not rebuild them.
		mPager.setOffscreenPageLimit(tabs.size());
		mPager.setAdapter(new TabAdapter(getSupportFragmentManager()));
		mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				markTab(position);
			}
		});
		// Finds the position of the tab whose id supplyTabs returned. If ids repeat, the last
		// match wins, and an unknown id leaves the first tab. For example, tab ids 5, 7, 9 with 7
		// returned start at position 1.
		int start = 0;
		for (int i = 0; i < tabs.size(); i++) {
			if (tabs.get(i).id == current) start = i;
		}
		mPager.setCurrentItem(start);
		// The row is marked directly because setCurrentItem does not report a page that is already
		// current, such as position 0.
		markTab(start);
		initTopView(this);
	}

	private void markTab(int position) {
		for (int i = 0; i < tabTitles.size(); i++) {
			tabTitles.get(i).setSelected(i == position);
			tabTitles.get(i).setTextColor(i == position ? 0xFF1E88E5 : 0xFF666666);
		}
	}

	private class TabAdapter extends FragmentPagerAdapter {

		TabAdapter(FragmentManager fm) {
			// This behaviour makes the adapter call setUserVisibleHint on its fragments as pages
			// change, which LazyFragment relies on to load only the tab being shown.
			super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
		}

		@Override
		public Fragment getItem(int position) {
			try {
				// Each tab class needs a public no-argument constructor; any failure to create it
				// is rethrown with the tab's title.
				return tabs.get(position).fragmentClass.newInstance();
			} catch (Exception e) {
				throw new IllegalStateException("Cannot make tab " + tabs.get(position).title, e);
			}
		}

		@Override
		public int getCount() {
			return tabs.size();
		}

		@Override
		public CharSequence getPageTitle(int position) {
			return tabs.get(position).title;
		}
	}
}
