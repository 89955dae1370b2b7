/*
 * Opens one entry from a list of local picture paths with OpenFileUtil, after bounding the
 * position to the list.
 */
package com.garterex.oa.im.photomanage;

import android.content.Context;

import com.garterex.oa.im.imutil.OpenFileUtil;

import java.io.File;
import java.util.List;

/**
 * Shows a chat picture in full in the device's picture viewer.
 */
public class ShowImgUtil {

	/**
	 * Shows the picture at position of the list of local picture paths.
	 */
	public static void show(Context context, int position, List<String> paths) {
		if (paths == null || paths.isEmpty()) {
			return;
		}
		// Clamps the position into range, so 7 in a list of 3 opens index 2 and -1 opens index 0.
		int index = Math.max(0, Math.min(position, paths.size() - 1));
		OpenFileUtil.openFile(context, new File(paths.get(index)));
	}
}
