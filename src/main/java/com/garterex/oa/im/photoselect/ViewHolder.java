/*
 * Ties one inflated cell to its holder through the cell's tag. get inflates and tags a new cell
 * when no recycled one is given; otherwise it takes the holder from the tag and updates its
 * position. getView remembers findViewById results per id. setImageByUrl decodes a square
 * thumbnail on a shared pool and posts it to the main thread.
 */
package com.garterex.oa.im.photoselect;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.garterex.oa.im.photomanage.BitmapCache;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The views of one list cell, found once and kept with the cell.
 */
public class ViewHolder {

	private static final ExecutorService LOADER = Executors.newFixedThreadPool(2);

	/**
	 * Posts finished thumbnails to the main thread.
	 */
	private static final Handler MAIN = new Handler(Looper.getMainLooper());

	/** Pixels of a picture cell's thumbnail. */
	private static final int THUMBNAIL_PIXELS = 200 * 200;

	private final SparseArray<View> views = new SparseArray<View>();

	private final View convertView;

	private int position;

	private ViewHolder(Context context, ViewGroup parent, int layoutId, int position) {
		this.position = position;
		this.convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
		// Recycled cells are found again through this tag.
		convertView.setTag(this);
	}

	/**
	 * The holder of a recycled cell, or of a new cell made from the layout.
	 */
	public static ViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId, int position) {
		if (convertView == null) {
			return new ViewHolder(context, parent, layoutId, position);
		}
		// Casts without a check, so any recycled cell must have been made here.
		ViewHolder holder = (ViewHolder) convertView.getTag();
		holder.position = position;
		return holder;
	}

	public View getConvertView() {
		return convertView;
	}

	public int getPosition() {
		return position;
	}

	@SuppressWarnings("unchecked")
	public <T extends View> T getView(int viewId) {
		View view = views.get(viewId);
		if (view == null) {
			view = convertView.findViewById(viewId);
			// Each id is looked up once per cell; later calls read the array.
			views.put(viewId, view);
		}
		return (T) view;
	}

	public ViewHolder setImageBitmap(int viewId, Bitmap bitmap) {
		ImageView view = getView(viewId);
		view.setImageBitmap(bitmap);
		return this;
	}

	/**
	 * Shows a thumbnail of the local picture at path, loaded in the background (if the cell still
	 * shows that picture when it is ready).
	 */
	public ViewHolder setImageByUrl(int viewId, final String path) {
		final ImageView view = getView(viewId);
		// The path in the tag marks what the cell wants now; a recycled cell given another path
		// overwrites it.
		view.setTag(path);
		LOADER.execute(new Runnable() {
			@Override
			public void run() {
				// Decodes every time, without BitmapCache's memory cache; an unreadable file
				// leaves the view as it was.
				final Bitmap bitmap = BitmapCache.createImageThumbnail(path, THUMBNAIL_PIXELS, true);
				if (bitmap == null) {
					return;
				}
				MAIN.post(new Runnable() {
					@Override
					public void run() {
						// Checked on the main thread after the load, so a thumbnail for a path the
						// cell no longer shows is dropped.
						if (path.equals(view.getTag())) {
							view.setImageBitmap(bitmap);
						}
					}
				});
			}
		});
		return this;
	}
}
