/*
 * Builds a DragSortListView as the whole content in onCreateView and creates its drag controller
 * right away. Only later, in onActivityCreated, does it call the subclass hook that fills the
 * list. The controller registers itself on the list when constructed, so nothing else wires the
 * two together.
 */
package com.garterex.oa.ui.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.fragment.app.ListFragment;

/**
 * A list fragment whose rows can be reordered by dragging (DragSortListView). Subclasses give the
 * row layout, fill the list (setListAdapter()) and may supply their own drag controller.
 */
public class DSLVFragment extends ListFragment {

	protected DragSortListView mDslv;

	protected ArrayAdapter<String> adapter;

	protected DragSortController mController;

	/**
	 * The layout of one row.
	 */
	public int getItemLayout() {
		return android.R.layout.simple_list_item_1;
	}

	/**
	 * Builds the adapter and sets it.
	 */
	public void setListAdapter() {
	}

	/**
	 * The controller of the drags; by default a drag starts anywhere on a row.
	 */
	public DragSortController buildController(DragSortListView dslv) {
		return new DragSortController(dslv);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		mDslv = new DragSortListView(getActivity());
		// ListFragment finds the list it manages by the id android.R.id.list, so this id must
		// stay.
		mDslv.setId(android.R.id.list);
		mDslv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		mController = buildController(mDslv);
		return mDslv;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Runs after onCreateView, so the list view already exists when a subclass calls
		// setListAdapter(adapter).
		setListAdapter();
	}
}
