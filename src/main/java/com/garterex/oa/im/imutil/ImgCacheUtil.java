/*
 * Passes the path to BitmapCache.createImageThumbnail with 120 x 120 = 14400 and true, and returns
 * its bitmap unchanged.
 */
package com.garterex.oa.im.imutil;

import android.graphics.Bitmap;

import com.garterex.oa.im.photomanage.BitmapCache;

/**
 * Small previews of pictures on the device (the folder list of the picture browser).
 */
public class ImgCacheUtil {

	private static final int PREVIEW_PIXELS = 120 * 120;

	/**
	 * A square preview of the picture file, or null.
	 */
	public Bitmap getFromSDcard(String path) {
		return BitmapCache.createImageThumbnail(path, PREVIEW_PIXELS, true);
	}
}
