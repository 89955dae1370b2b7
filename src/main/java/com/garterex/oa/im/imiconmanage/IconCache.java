/*
 * A single static helper that hands the path and pixel limit to BitmapCache.createImageThumbnail
 * with its last argument fixed to false; IconLoader uses it.
 */
package com.garterex.oa.im.imiconmanage;

import android.graphics.Bitmap;

import com.garterex.oa.im.photomanage.BitmapCache;

/**
 * Avatar pictures read from their files.
 */
public class IconCache {

	/**
	 * The avatar file scaled down to at most maxNumOfPixels pixels (kept whole, not cut square).
	 */
	public static Bitmap createImageThumbnail(String path, int maxNumOfPixels) {
		return BitmapCache.createImageThumbnail(path, maxNumOfPixels, false);
	}
}
