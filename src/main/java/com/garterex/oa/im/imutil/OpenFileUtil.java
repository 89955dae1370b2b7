/*
 * Checks that the file exists, wraps it in a content Uri from FileProvider, and starts an
 * ACTION_VIEW with the type from mimeTypeOf. A missing file, or no app that can open it, ends in a
 * short toast instead.
 */
package com.garterex.oa.im.imutil;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.garterex.oa.util.ToastUtil;
import com.garterex.rim.sdk.R;

import java.io.File;
import java.util.Locale;

/**
 * Opens a received or sent file in an app that shows its type. The file is handed over through the
 * module's FileProvider (authority: package name + ".imfileprovider").
 */
public class OpenFileUtil {

	public static void openFile(Context context, File file) {
		if (file == null || !file.exists()) {
			ToastUtil.showToast(context, Toast.LENGTH_SHORT, context.getString(R.string.file_not_exist));
			return;
		}
		// getUriForFile throws IllegalArgumentException for a file outside the paths the provider
		// is configured to share.
		Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".imfileprovider", file);
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(uri, mimeTypeOf(file));
		// The grant lets the viewing app read the content Uri; NEW_TASK allows starting from a
		// context that is not an Activity.
		intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
		try {
			context.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			ToastUtil.showToast(context, Toast.LENGTH_SHORT, context.getString(R.string.no_app_to_open_file));
		}
	}

	/**
	 * The MIME type of the file's extension; voice notes (.amr) are audio/amr; anything unknown is
	 * opened as any type.
	 */
	static String mimeTypeOf(File file) {
		String name = file.getName();
		int dot = name.lastIndexOf('.');
		if (dot < 0) {
			return "*/*";
		}
		String ext = name.substring(dot + 1).toLowerCase(Locale.ENGLISH);
		if (FileUtils.RECORD_END.equals(ext)) {
			return "audio/amr";
		}
		String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
		return type == null ? "*/*" : type;
	}
}
