/*
 * Backs a ListView with the caller's own list (the reference is kept, not copied) and paints the
 * selected row's name blue, every other name black.
 */
package com.garterex.oa.im.implaces;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * The places near the user in the location picker: name over address, the chosen one marked. The
 * first entry is the user's own position.
 */
public class PoiInfosAdapter extends BaseAdapter {

	private final Context context;

	private final List<PoiInfo> places;

	/**
	 * Index of the marked row; it starts at 0, the user's own position.
	 */
	private int selected = 0;

	public PoiInfosAdapter(Context context, List<PoiInfo> places) {
		this.context = context;
		this.places = places;
	}

	/**
	 * Marks the chosen place; true when it is the user's own position (the first entry).
	 */
	public boolean setCurrentSelectedIndex(int position) {
		// Does not repaint: the new mark appears only when the rows are redrawn, for example after
		// notifyDataSetChanged. An index outside the list marks no row.
		selected = position;
		return position == 0;
	}

	@Override
	public int getCount() {
		return places.size();
	}

	@Override
	public PoiInfo getItem(int position) {
		return places.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Reuses recycled rows and sets both texts and the colour every time, so a reused row
		// never keeps another place's look.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
		}
		PoiInfo place = places.get(position);
		TextView name = convertView.findViewById(android.R.id.text1);
		name.setText(place.getName());
		name.setTextColor(position == selected ? 0xFF1E88E5 : 0xFF000000);
		((TextView) convertView.findViewById(android.R.id.text2)).setText(place.getAddress());
		return convertView;
	}
}
