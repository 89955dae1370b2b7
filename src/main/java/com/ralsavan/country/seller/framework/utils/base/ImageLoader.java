/*
 * Decodes picture files into bitmaps in two passes. The first pass reads only the dimensions. It
 * then picks a power-of-two sample size so the longest side fits the limit, either the upload size
 * or the thumbnail size, and the second pass decodes the pixels at that size.
 */
package com.ralsavan.country.seller.framework.utils.base;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Decodes picture files into bitmaps small enough to keep in memory.
 */
public class ImageLoader {

    /** Longest side of a picture decoded for upload. */
    private static final int MAX_SIDE = 1280;

    /** Longest side of a picture decoded for a thumbnail. */
    private static final int THUMB_SIDE = 320;

    private ImageLoader() {
    }

    /**
     * Decodes the file scaled down so its longest side is at most 1280 px; null when it is not a
     * picture.
     */
    public static Bitmap loadImageToBitmap(String path) {
        return decode(path, MAX_SIDE);
    }

    /**
     * Decodes the file as a thumbnail (longest side at most 320 px); null when it is not a picture.
     */
    public static Bitmap loadImageToBitmap2(String path) {
        return decode(path, THUMB_SIDE);
    }

    private static Bitmap decode(String path, int maxSide) {
        if (path == null) {
            return null;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // Reads only the header, so no pixel memory is allocated for the full-size picture.
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        // For a file that is not a picture the bounds stay negative, so the sample stays 1 and the
        // second decode returns null.
        int side = Math.max(bounds.outWidth, bounds.outHeight);
        int sample = 1;
        // Doubles until the longest side divided by the sample fits. For example, 4000 px with a
        // limit of 1280 goes from 1 to 2 to 4, since 1280 × 4 = 5120 ≥ 4000, which decodes to
        // about 1000 px.
        while (side > maxSide * sample) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // BitmapFactory uses a power of two as given, so the result is never larger than the
        // limit.
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }
}
