/*
 * Exercises the avatar round trip on one device. The connection service is started, 10001 logs in,
 * and the profile screen is handed a generated picture as the crop result. The upload is confirmed
 * by the success toast. Then 10002 logs in and requests 10001's icon, and the test polls the
 * ImIcon table until a file path appears and decodes that file to read its size. Both tests share
 * this path and differ only in the picture's dimensions.
 */
package com.garterex.oa.im;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.garterex.oa.ImTestSupport;
import com.garterex.oa.OaApplication;
import com.garterex.oa.PersonalInfoActivity;
import com.garterex.oa.im.imiconmanage.IconLoader;
import com.garterex.oa.im.improvider.ImIcon;
import com.garterex.oa.im.imutil.CursorUtil;
import com.garterex.rim.sdk.R;
import com.ralsavan.country.seller.testing.Screens;
import com.ralsavan.country.seller.testing.StandInServers;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Seller 10001 sets an avatar on the profile screen; on the client of seller 10002 the avatar of
 * 10001 is downloaded again and shown.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = OaApplication.class)
public class AvatarTest {

	@Rule
	public final StandInServers servers = new StandInServers();

	@Test
	public void avatarIsSetAndDownloadedAgain() throws Exception {
		// A 64 x 48 picture comes back at its own size.
		Bitmap downloaded = avatarSetAndDownloadedAgain(64, 48);
		assertEquals(64, downloaded.getWidth());
		assertEquals(48, downloaded.getHeight());
	}

	@Test
	public void largeAvatarIsScaledDownToAtMost640() throws Exception {
		// 1000 x 750 comes back as 500 x 375: both sides are halved, so the 4:3 ratio holds and
		// the width ends under 640.
		Bitmap downloaded = avatarSetAndDownloadedAgain(1000, 750);
		assertEquals(500, downloaded.getWidth());
		assertEquals(375, downloaded.getHeight());
	}

	/**
	 * 10001 sets a picture of the size as his avatar; the picture the client of 10002 then downloads as 10001's avatar.
	 */
	private Bitmap avatarSetAndDownloadedAgain(int width, int height) throws Exception {
		OaApplication app = (OaApplication) RuntimeEnvironment.getApplication();
		ImTestSupport.startConnectionService(app);
		ImTestSupport.login(servers, app, "10001");

		PersonalInfoActivity profile = Robolectric.setupActivity(PersonalInfoActivity.class);
		// The click starts the icon-setting screen; Robolectric only records that intent, so its
		// result is fed back by hand below.
		profile.findViewById(R.id.personal_icon_lin).performClick();
		// SetIconActivity answers with the cropped picture's path
		Intent setIcon = shadowOf(profile).getNextStartedActivity();
		shadowOf(profile).receiveResult(setIcon, Activity.RESULT_OK,
				new Intent().putExtra("cropUrl", Screens.picture(new File(app.getFilesDir(), "avatar.png"), width, height).getAbsolutePath()));
		String uploaded = app.getString(R.string.icon_upload_succ);
		// Waiting for the upload-success toast means 10001 logs out only after the upload has
		// finished.
		servers.waitUntil(() -> uploaded.equals(ShadowToast.getTextOfLatestToast()));

		ImTestSupport.logout(servers, app);
		ImTestSupport.login(servers, app, "10002");
		ImageView view = new ImageView(app);
		// The throwaway ImageView only gives requestIcon a target; the result is read from the
		// ImIcon table, not from the view.
		IconLoader.getInstace(app).requestIcon(app, "10001", view);
		servers.waitUntil(() -> storedAvatar(app) != null);
		return BitmapFactory.decodeFile(storedAvatar(app));
	}

	/**
	 * The avatar file the ImIcon table names for 10001, null until it is downloaded.
	 */
	private static String storedAvatar(OaApplication app) {
		// Reads the first row for 10001. A null cursor or no row yields null, which keeps the
		// caller's waitUntil polling.
		try (Cursor cursor = app.getContentResolver().query(ImIcon.CONTENT_URI, null,
				CursorUtil.getWhere(ImIcon.IM_NUMBER, "10001"), null, null)) {
			return cursor != null && cursor.moveToNext()
					? cursor.getString(cursor.getColumnIndex(ImIcon.PHOTO_URL)) : null;
		}
	}
}
