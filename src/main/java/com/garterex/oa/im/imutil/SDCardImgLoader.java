/*
 * Loads image thumbnails on a fixed pool of threads and sets them on image views from the UI
 * thread. RequestImg tags the view with the path before queuing the work, and the UI step checks
 * the tag again. A view reused for a later path therefore keeps the later picture.
 */
package com.garterex.oa.im.imutil;

import android.app.Activity;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.garterex.oa.im.photomanage.BitmapCache;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Loads previews of pictures on the device into image views, with a few background threads; a view
 * reused for another picture meanwhile is left alone.
 */
public class SDCardImgLoader {

	/**
	 * The size target handed to BitmapCache.createImageThumbnail: 200 * 200 = 40,000 pixels.
	 */
	private static final int PREVIEW_PIXELS = 200 * 200;

	private final Activity activity;

	private final ExecutorService loader;

	public SDCardImgLoader(Activity activity, int threads) {
		this.activity = activity;
		// Math.max keeps a zero or negative count from making newFixedThreadPool throw.
		this.loader = Executors.newFixedThreadPool(Math.max(1, threads));
	}

	public void RequestImg(final String path, final ImageView view) {
		view.setTag(path);
		loader.execute(new Runnable() {
			@Override
			public void run() {
				final Bitmap bitmap = BitmapCache.createImageThumbnail(path, PREVIEW_PIXELS, true);
				// When no thumbnail can be made, the view keeps whatever it already shows.
				if (bitmap == null) {
					return;
				}
				activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if (path.equals(view.getTag())) {
							view.setImageBitmap(bitmap);
						}
					}
				});
			}
		});
	}
}
