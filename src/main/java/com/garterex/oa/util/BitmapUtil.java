/*
 * Holds two independent helpers. One decodes only the image bounds to pick a power-of-two sample
 * size, then decodes at that size and re-encodes as JPEG in memory. The other writes bytes to a
 * file, creating missing parent folders.
 */
package com.garterex.oa.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Image files to bytes and back, for avatars.
 */
public class BitmapUtil {

	/** Longest side an uploaded avatar is scaled down to. */
	private static final int MAX_SIDE = 640;

	/**
	 * The image file as JPEG bytes of the given quality (0-100), scaled down to at most 640 pixels a
	 * side; null when the file is not an image.
	 */
	public static byte[] compressFileToByte(String path, int quality) {
		BitmapFactory.Options bounds = new BitmapFactory.Options();
		bounds.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, bounds);
		int sample = 1;
		// Rounded up, as a JPEG decoder rounds a sampled side (1281 / 2 gives 641).
		while ((bounds.outWidth + sample - 1) / sample > MAX_SIDE || (bounds.outHeight + sample - 1) / sample > MAX_SIDE) {
			sample *= 2;
		}
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inSampleSize = sample;
		Bitmap bitmap = BitmapFactory.decodeFile(path, options);
		if (bitmap == null) {
			return null;
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
		return out.toByteArray();
	}

	/**
	 * Writes image bytes to the file at path and returns the path.
	 */
	public static String saveBytesToBitmap(String path, byte[] bytes) throws IOException {
		File file = new File(path);
		File dir = file.getParentFile();
		if (dir != null && !dir.exists()) {
			dir.mkdirs();
		}
		FileOutputStream out = new FileOutputStream(file);
		try {
			out.write(bytes);
		} finally {
			// Closed in finally, so the file is released even when the write throws; the exception
			// then goes to the caller.
			out.close();
		}
		return file.getAbsolutePath();
	}
}
