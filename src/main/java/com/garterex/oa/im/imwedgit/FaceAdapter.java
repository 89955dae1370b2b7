/*
 * An adapter for a grid of face images. Each cell is an ImageView made once in code and reused
 * through convertView. On each bind it gets the face's drawable resource or is cleared.
 */
package com.garterex.oa.im.imwedgit;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.garterex.oa.im.improvider.ChatEmoji;
import com.garterex.oa.util.PxUtil;

import java.util.List;

/**
 * One page of the face panel: a grid cell per face (blank cells stay empty).
 */
public class FaceAdapter extends BaseAdapter {

	private final Context context;

	private final List<ChatEmoji> data;

	public FaceAdapter(Context context, List<ChatEmoji> data) {
		this.context = context;
		this.data = data;
	}

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public Object getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The cast holds because this adapter only ever returns ImageViews, so any recycled
		// convertView is one of them.
		ImageView view = (ImageView) convertView;
		if (view == null) {
			view = new ImageView(context);
			int size = PxUtil.dip2px(context, 36);
			// AbsListView.LayoutParams suits a cell inside a grid. The cell is 36 dp high, and
			// after 6 dp of padding on each side the face is fitted into 24 dp.
			view.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, size));
			int pad = PxUtil.dip2px(context, 6);
			view.setPadding(pad, pad, pad, pad);
			view.setScaleType(ImageView.ScaleType.FIT_CENTER);
		}
		ChatEmoji emoji = data.get(position);
		// An id of 0 marks a blank cell. Clearing the drawable matters because a reused view may
		// still show an earlier face.
		if (emoji.getId() != 0) {
			view.setImageResource(emoji.getId());
			view.setContentDescription(emoji.getCharacter());
		} else {
			view.setImageDrawable(null);
		}
		return view;
	}
}
