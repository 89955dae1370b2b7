/*
 * Three entry points (bindData, setUserVisibleHint and onResume) all lead to lazyLoad, and
 * whichever of them comes last with every condition met triggers the single load.
 */
package com.garterex.oa.im.imactivity;

import androidx.fragment.app.Fragment;

/**
 * A tab fragment that loads its data only once it has a view (bindData()) and is the tab being
 * shown; until then initData() waits.
 */
public abstract class LazyFragment extends Fragment {

	private boolean prepared;

	private boolean loaded;

	/**
	 * Loads the fragment's data (once per view).
	 */
	protected abstract void initData();

	/**
	 * The view is ready: load now if the tab is shown.
	 */
	protected void bindData() {
		prepared = true;
		// Cleared so that a recreated view loads its data again.
		loaded = false;
		lazyLoad();
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		lazyLoad();
	}

	@Override
	public void onResume() {
		super.onResume();
		lazyLoad();
	}

	private void lazyLoad() {
		// isAdded keeps the load from running while the fragment is not attached to an activity.
		if (prepared && !loaded && getUserVisibleHint() && isAdded()) {
			loaded = true;
			initData();
		}
	}
}
