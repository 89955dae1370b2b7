/*
 * Serves avatars through one process-wide instance bound to the application context. A lookup
 * first checks the memory cache on the calling thread. Database, file and fetch work then runs on
 * one background thread, and the result comes back through a main-looper Handler. Each view's tag
 * under icon_loader_im_number records the number it last asked for, and the downloading set allows
 * one fetch per number at a time.
 */
package com.garterex.oa.im.imiconmanage;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.LruCache;
import android.widget.ImageView;

import com.garterex.oa.im.improvider.ImIcon;
import com.garterex.oa.im.imutil.CursorUtil;
import com.garterex.rim.sdk.R;

import java.io.File;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Puts users' avatars into image views: from memory, else from the avatar file the ImIcon table
 * names, else the default picture while the avatar is fetched from the server (command 103, once
 * per user and account) and then shown if the view still stands for that user. A "clear_icon_cache" broadcast
 * (sent when a new avatar was saved) drops the user's picture from memory.
 */
public class IconLoader {

	/**
	 * Pixel limit for decoded avatars: 160*160 = 25600 pixels.
	 */
	private static final int THUMBNAIL_PIXELS = 160 * 160;

	private static IconLoader instance;

	private final Context context;

	/**
	 * The capacity 4*1024*1024 = 4194304 counts bytes, because sizeOf returns each bitmap's byte
	 * count. At 4 bytes per pixel a 160x160 avatar counts 102400, so about 40 fit before the least
	 * recently used one is evicted.
	 */
	private final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>(4 * 1024 * 1024) {
		@Override
		protected int sizeOf(String key, Bitmap value) {
			return value.getByteCount();
		}
	};

	/**
	 * Numbers whose fetch is running; read and changed only inside the synchronized startDownload
	 * and finishDownload.
	 */
	private final Set<String> downloading = new HashSet<String>();

	/**
	 * One worker thread, so loads run one at a time in the order they were requested.
	 */
	private final ExecutorService worker = Executors.newSingleThreadExecutor();

	private final Handler main = new Handler(Looper.getMainLooper());

	private IconLoader(Context context) {
		// Keeps the application context so that the long-lived instance holds no activity.
		this.context = context.getApplicationContext();
		this.context.registerReceiver(new BroadcastReceiver() {
			@Override
			public void onReceive(Context c, Intent intent) {
				String imNumber = intent.getStringExtra("att_clear_icon_cache");
				// A broadcast without the extra is ignored; once the entry is dropped, the next
				// requestIcon reads the file again.
				if (imNumber != null) {
					cache.remove(imNumber);
				}
			}
		}, new IntentFilter("clear_icon_cache"));
	}

	/**
	 * The first caller's context fixes the instance; contexts passed by later callers are ignored.
	 */
	public static synchronized IconLoader getInstace(Context context) {
		if (instance == null) {
			instance = new IconLoader(context);
		}
		return instance;
	}

	/**
	 * Shows the avatar of the IM number in the view.
	 */
	public void requestIcon(Context context, final String imNumber, final ImageView view) {
		if (view == null) {
			return;
		}
		// Set before any return, so a load still running for the view's previous number finds a
		// different tag and leaves the view alone.
		view.setTag(R.id.icon_loader_im_number, imNumber);
		if (TextUtils.isEmpty(imNumber)) {
			view.setImageResource(R.drawable.icon_default);
			return;
		}
		Bitmap cached = cache.get(imNumber);
		if (cached != null) {
			view.setImageBitmap(cached);
			return;
		}
		// The placeholder is shown at once so a recycled view does not keep the previous user's
		// picture while loading.
		view.setImageResource(R.drawable.icon_default);
		worker.execute(new Runnable() {
			@Override
			public void run() {
				Bitmap bitmap = loadStored(imNumber);
				// A fetch happens only when no file is stored, the ImIcon table has no row for the
				// number and no fetch for it is running. A row in any state stops further fetches
				// from here.
				if (bitmap == null && knownState(imNumber) == null && startDownload(imNumber)) {
					try {
						IconInvoke.startDownLoadIcon(IconLoader.this.context, imNumber, false);
					} finally {
						// In finally so that an exception from the fetch still frees the number
						// for later requests.
						finishDownload(imNumber);
					}
					// Reads the table again to pick up what the fetch stored.
					bitmap = loadStored(imNumber);
				}
				if (bitmap == null) {
					return;
				}
				// Cached even when the view has moved on, so the next request for this number is
				// served from memory.
				cache.put(imNumber, bitmap);
				final Bitmap result = bitmap;
				main.post(new Runnable() {
					@Override
					public void run() {
						// Shows the picture only if the view still stands for this number;
						// otherwise a newer request owns the view.
						if (imNumber.equals(view.getTag(R.id.icon_loader_im_number))) {
							view.setImageBitmap(result);
						}
					}
				});
			}
		});
	}

	/**
	 * True only for the first caller while the number is absent: of two requests for the same
	 * number, the first gets true and the second false until finishDownload runs.
	 */
	private synchronized boolean startDownload(String imNumber) {
		return downloading.add(imNumber);
	}

	/**
	 * The fetch is over; its outcome is in the ImIcon table of the account that asked (another
	 * account logging in later fetches again).
	 */
	private synchronized void finishDownload(String imNumber) {
		downloading.remove(imNumber);
	}

	/**
	 * The stored state of the user's avatar, null when never fetched.
	 */
	private ImIcon.ContactIconState knownState(String imNumber) {
		Cursor cursor = context.getContentResolver().query(ImIcon.CONTENT_URI, null,
				CursorUtil.getWhere(ImIcon.IM_NUMBER, imNumber), null, null);
		if (cursor == null) {
			return null;
		}
		try {
			if (!cursor.moveToNext()) {
				return null;
			}
			// An empty state counts as INIT; any other text must be a ContactIconState name, or
			// valueOf throws IllegalArgumentException.
			String state = cursor.getString(cursor.getColumnIndex(ImIcon.STATE));
			return TextUtils.isEmpty(state) ? ImIcon.ContactIconState.INIT : ImIcon.ContactIconState.valueOf(state);
		} finally {
			cursor.close();
		}
	}

	private Bitmap loadStored(String imNumber) {
		Cursor cursor = context.getContentResolver().query(ImIcon.CONTENT_URI, null,
				CursorUtil.getWhere(ImIcon.IM_NUMBER, imNumber), null, null);
		if (cursor == null) {
			return null;
		}
		String path = null;
		try {
			if (cursor.moveToNext()) {
				path = cursor.getString(cursor.getColumnIndex(ImIcon.PHOTO_URL));
			}
		} finally {
			cursor.close();
		}
		// No row, an empty path or a file that no longer exists all give null, which makes the
		// caller consider a fetch.
		if (TextUtils.isEmpty(path) || !new File(path).exists()) {
			return null;
		}
		// Decodes the file to at most THUMBNAIL_PIXELS pixels.
		return IconCache.createImageThumbnail(path, THUMBNAIL_PIXELS);
	}
}
