/*
 * Turns local picture files into thumbnails of bounded pixel count and keeps them in one in-memory
 * LRU cache shared by every instance. displayBmp answers from that cache at once or decodes on a
 * shared two-thread pool, then calls the callback with the view and path. The static helpers
 * decode, cut and scale pictures and need no instance.
 */
package com.garterex.oa.im.photomanage;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.LruCache;
import android.view.View;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Thumbnails of local pictures: made on a background thread, kept in memory, and handed to a
 * callback with the view they are for. Also the cutting helpers the chat rows use.
 */
public class BitmapCache {

	/**
	 * Gets a loaded thumbnail, off the main thread.
	 */
	public interface ImageCallback {
		void imageLoad(View view, Bitmap bitmap, String url);
	}

	/**
	 * sizeOf counts bitmap bytes, so the limit is a byte budget: a 200x200 thumbnail at 4 bytes a
	 * pixel costs 160,000 of its 8,388,608 bytes.
	 */
	private static final LruCache<String, Bitmap> CACHE = new LruCache<String, Bitmap>(8 * 1024 * 1024) {
		@Override
		protected int sizeOf(String key, Bitmap value) {
			return value.getByteCount();
		}
	};

	/**
	 * Two worker threads for all instances; further loads wait in the queue.
	 */
	private static final ExecutorService LOADER = Executors.newFixedThreadPool(2);

	private final Activity activity;

	public BitmapCache(Activity activity) {
		this.activity = activity;
	}

	/**
	 * Loads the thumbnail of the picture at path (at most maxNumOfPixels pixels, square when cut) and
	 * gives it to the callback; from memory at once when it was loaded before.
	 */
	public void displayBmp(final View view, final String path, final int maxNumOfPixels, final boolean cutSquare,
			final ImageCallback callback) {
		// The key holds all three inputs, so the same path at another size or cut gets its own
		// entry, such as "/a.jpg#40000#true".
		final String key = path + "#" + maxNumOfPixels + "#" + cutSquare;
		Bitmap cached = CACHE.get(key);
		if (cached != null) {
			// A hit calls back at once on the calling thread; a miss calls back later on a pool
			// thread.
			callback.imageLoad(view, cached, path);
			return;
		}
		LOADER.execute(new Runnable() {
			@Override
			public void run() {
				// A null result is not cached, so the next call tries again, and the callback
				// still runs, with a null bitmap.
				Bitmap bitmap = createImageThumbnail(path, maxNumOfPixels, cutSquare);
				if (bitmap != null) {
					CACHE.put(key, bitmap);
				}
				callback.imageLoad(view, bitmap, path);
			}
		});
	}

	/**
	 * The picture at path scaled down to at most maxNumOfPixels pixels, cut to its centre square when
	 * cutSquare; null when it cannot be read.
	 */
	public static Bitmap createImageThumbnail(String path, int maxNumOfPixels, boolean cutSquare) {
		BitmapFactory.Options bounds = new BitmapFactory.Options();
		// This first pass reads only the size; an unreadable file leaves a non-positive width or
		// height, which gives null.
		bounds.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, bounds);
		int width = bounds.outWidth;
		int height = bounds.outHeight;
		if (width <= 0 || height <= 0) {
			return null;
		}
		int sample = 1;
		// Halves the size until the decoded picture has at most four times the target pixels;
		// 4000x3000 with a target of 40000 stops at sample 16, which decodes to 250x187 (46,750
		// pixels).
		while ((long) (width / sample) * (height / sample) > maxNumOfPixels * 4L) {
			sample *= 2;
		}
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inSampleSize = sample;
		Bitmap bitmap = BitmapFactory.decodeFile(path, options);
		if (bitmap == null) {
			return null;
		}
		if (cutSquare) {
			bitmap = cutBitMap(bitmap);
		}
		// The final scale is the square root of the pixel ratio so both sides shrink alike. In the
		// example, 250x187 with no cut becomes 231x172; with cutSquare it is 187x187 (34,969
		// pixels) and stays as it is.
		long pixels = (long) bitmap.getWidth() * bitmap.getHeight();
		if (pixels > maxNumOfPixels) {
			double scale = Math.sqrt((double) maxNumOfPixels / pixels);
			int w = Math.max(1, (int) (bitmap.getWidth() * scale));
			int h = Math.max(1, (int) (bitmap.getHeight() * scale));
			bitmap = Bitmap.createScaledBitmap(bitmap, w, h, true);
		}
		return bitmap;
	}

	/**
	 * The centre square of the picture.
	 */
	public static Bitmap cutBitMap(Bitmap bitmap) {
		if (bitmap == null) {
			return null;
		}
		int w = bitmap.getWidth();
		int h = bitmap.getHeight();
		// A square picture is returned as it is, not copied.
		if (w == h) {
			return bitmap;
		}
		int side = Math.min(w, h);
		// The offsets centre the square, so 250x187 gives side 187 taken from x 31, y 0.
		return Bitmap.createBitmap(bitmap, (w - side) / 2, (h - side) / 2, side, side);
	}

	/**
	 * The top square of the picture (for web page previews, whose top part matters).
	 */
	public static Bitmap cutTopBitMap(Bitmap bitmap) {
		if (bitmap == null) {
			return null;
		}
		int w = bitmap.getWidth();
		int h = bitmap.getHeight();
		// A wide or square picture falls back to the centre square; a tall one keeps its top w by
		// w part.
		if (h <= w) {
			return cutBitMap(bitmap);
		}
		return Bitmap.createBitmap(bitmap, 0, 0, w, w);
	}
}
