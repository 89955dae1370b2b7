/*
 * Makes a smaller JPEG copy of a picture before it is sent in a chat. It first reads only the
 * image bounds to pick a power-of-two sample size, then decodes at that size and scales the result
 * down exactly. The copy is written under a random name in the IM send folder, and its path is
 * returned. A file that cannot be read as an image is returned unchanged.
 */
package com.garterex.oa.im.imactivity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.garterex.oa.BaseActivity;
import com.garterex.oa.im.imutil.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;

/**
 * Prepares pictures for sending in a chat.
 */
public class SendImPicActivity extends BaseActivity {

	/** Longest side of a sent picture. */
	private static final int MAX_SIDE = 1280;

	/**
	 * JPEG quality for the written copy, on the 0 to 100 scale of Bitmap.compress.
	 */
	private static final int QUALITY = 80;

	/**
	 * A JPEG copy of the picture at most 1280 pixels on its longest side, in the IM send folder; the
	 * path of the copy (the picture itself when it cannot be read as an image).
	 */
	public static String compressChatImg(String path) throws Exception {
		BitmapFactory.Options bounds = new BitmapFactory.Options();
		// With inJustDecodeBounds set, only outWidth and outHeight are filled in and no pixels are
		// allocated. This keeps a very large picture from being decoded in full just to measure
		// it.
		bounds.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, bounds);
		// Bounds of 0 or less mean the decoder did not recognise the file, so the original path is
		// sent as it is.
		if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
			return path;
		}
		int sample = 1;
		// Doubles the sample while the longest side would stay above 2560 pixels. Example: for a
		// 5000 x 3000 picture, 5000 / 1 > 2560 gives a sample of 2, then 5000 / 2 = 2500 stops the
		// loop. The decode is then about 2500 x 1500, still at least MAX_SIDE, so the exact
		// scaling below does the rest.
		while (Math.max(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE * 2) {
			sample *= 2;
		}
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inSampleSize = sample;
		Bitmap bitmap = BitmapFactory.decodeFile(path, options);
		if (bitmap == null) {
			return path;
		}
		int longest = Math.max(bitmap.getWidth(), bitmap.getHeight());
		// Example, continuing from 2500 x 1500: scale = 1280 / 2500 = 0.512, so the copy is 1280 x
		// 768. Math.max(1, ...) keeps a very thin picture from getting a side of 0.
		if (longest > MAX_SIDE) {
			float scale = (float) MAX_SIDE / longest;
			bitmap = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
					Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
		}
		File out = FileUtils.creatImPhotoSendFile(UUID.randomUUID().toString() + ".jpg");
		// A null file means no send folder could be made; this throws rather than writing nowhere.
		if (out == null) {
			throw new IOException("No folder for sent pictures");
		}
		FileOutputStream stream = new FileOutputStream(out);
		// The stream is closed in finally even if compress throws, and the exception still reaches
		// the caller.
		try {
			bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, stream);
		} finally {
			stream.close();
		}
		return out.getAbsolutePath();
	}
}
