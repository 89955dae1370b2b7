/*
 * Acts as the app's own avatar cropper. onCreate builds a column with an image and an OK button,
 * decodes the "url" file and shows its centre square scaled to 512 x 512. OK calls save(), which
 * writes that square as a JPEG in the avatar folder, puts its path in the result as "cropUrl" and
 * closes the screen. A picture that cannot be decoded shows a failure toast and closes the screen
 * at once.
 */
package com.garterex.oa.im.imactivity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.garterex.oa.BaseActivity;
import com.garterex.oa.im.imutil.FileUtils;
import com.garterex.oa.im.photomanage.BitmapCache;
import com.garterex.oa.util.ToastUtil;
import com.garterex.rim.sdk.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.UUID;

/**
 * The in-app avatar cropper (when no crop app is installed): shows the picture given as "url" cut to
 * its centre square; "OK" saves that square (512 x 512 JPEG) in the avatar folder and returns its
 * path as "cropUrl".
 */
public class ShowCutIconActivity extends BaseActivity {

	/**
	 * Width and height in pixels of the saved avatar.
	 */
	private static final int SIDE = 512;

	/**
	 * The scaled square that is shown and saved. It is set before the OK listener is attached, so
	 * it is never null when save() runs.
	 */
	private Bitmap square;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LinearLayout root = new LinearLayout(this);
		root.setOrientation(LinearLayout.VERTICAL);
		ImageView image = new ImageView(this);
		image.setId(R.id.show_cut_icon_image);
		image.setAdjustViewBounds(true);
		// A height of 0 with weight 1 lets the image take all the height the button leaves free.
		root.addView(image, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
		Button ok = new Button(this);
		ok.setId(R.id.show_cut_icon_ok);
		ok.setText(R.string.ok);
		root.addView(ok, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
		setContentView(root);

		String url = getIntent().getStringExtra("url");
		// The file is decoded at full size with no sampling. A missing extra or an unreadable file
		// both give null.
		Bitmap bitmap = url == null ? null : BitmapFactory.decodeFile(url);
		if (bitmap == null) {
			ToastUtil.showToast(this, Toast.LENGTH_SHORT, getString(R.string.operate_fail));
			finish();
			return;
		}
		// cutBitMap yields the centre square, which is then scaled to exactly SIDE x SIDE whatever
		// the source size.
		square = Bitmap.createScaledBitmap(BitmapCache.cutBitMap(bitmap), SIDE, SIDE, true);
		image.setImageBitmap(square);
		ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				save();
			}
		});
	}

	private void save() {
		try {
			// A random UUID name means a new avatar never overwrites an earlier file.
			File file = FileUtils.creatImPhotoIcon(UUID.randomUUID().toString() + ".jpg");
			FileOutputStream out = new FileOutputStream(file);
			try {
				square.compress(Bitmap.CompressFormat.JPEG, 90, out);
			} finally {
				out.close();
			}
			Intent result = new Intent();
			result.putExtra("cropUrl", file.getAbsolutePath());
			// RESULT_OK and the path are set only when the write succeeds. On failure the screen
			// still closes, with the activity's default result of RESULT_CANCELED.
			setResult(RESULT_OK, result);
		} catch (Exception e) {
			ToastUtil.showToast(this, Toast.LENGTH_SHORT, getString(R.string.operate_fail));
		}
		finish();
	}
}
