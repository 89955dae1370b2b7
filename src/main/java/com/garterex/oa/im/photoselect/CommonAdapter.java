/*
 * Base adapter over a caller-owned list of items that share one cell layout. getView takes the
 * cell from ViewHolder.get, reusing the holder of a recycled cell, then hands the holder and item
 * to convert. The list is kept by reference, so changes to it appear after notifyDataSetChanged.
 */
package com.garterex.oa.im.photoselect;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * A list adapter over items of one cell layout; subclasses fill a cell (convert).
 */
public abstract class CommonAdapter<T> extends BaseAdapter {

	protected final LayoutInflater mInflater;

	protected final Context mContext;

	protected final List<T> mDatas;

	protected final int mItemLayoutId;

	public CommonAdapter(Context context, List<T> mDatas, int itemLayoutId) {
		this.mContext = context;
		this.mInflater = LayoutInflater.from(context);
		this.mDatas = mDatas;
		this.mItemLayoutId = itemLayoutId;
	}

	@Override
	public int getCount() {
		return mDatas.size();
	}

	@Override
	public T getItem(int position) {
		return mDatas.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids are positions, so they change when the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = ViewHolder.get(mContext, convertView, parent, mItemLayoutId, position);
		convert(holder, getItem(position));
		return holder.getConvertView();
	}

	public abstract void convert(ViewHolder holder, T item);
}
