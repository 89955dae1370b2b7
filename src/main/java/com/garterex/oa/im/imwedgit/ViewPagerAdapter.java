/*
 * A PagerAdapter over a fixed list of pre-built views. instantiateItem adds the page's view to the
 * container and returns that view as its key, and isViewFromObject compares by identity.
 * destroyItem removes the view again so the same view can be added back later.
 */
package com.garterex.oa.im.imwedgit;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * Pages of ready-made views (the pages of the face panel).
 */
public class ViewPagerAdapter extends PagerAdapter {

	private final List<View> pageViews;

	public ViewPagerAdapter(List<View> pageViews) {
		this.pageViews = pageViews;
	}

	@Override
	public int getCount() {
		return pageViews.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View view = pageViews.get(position);
		container.addView(view);
		return view;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}
}
