/*
 * Drives the scan from the activity lifecycle. onResume opens the camera through cameraManager and
 * places a CameraPreview under the hint text. onPause stops the focus loop, removes the preview
 * and closes the camera. The previewing flag is shared by the focus loop and the frame callback:
 * while it is true, the loop asks for focus again one second after each focus ends. A decoded
 * frame sets it false, stops the preview and finishes with RESULT_OK.
 */
package com.zbar.scan;

import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.garterex.rim.sdk.R;

import net.sourceforge.zbar.Config;
import net.sourceforge.zbar.Image;
import net.sourceforge.zbar.ImageScanner;
import net.sourceforge.zbar.Symbol;
import net.sourceforge.zbar.SymbolSet;

import java.io.IOException;

/**
 * The QR code scanner: the camera preview fills the screen, every preview frame is searched for a
 * code, and the first one found is returned as "SCAN_RESULT" (and as "result").
 */
public class ScanCaptureAct extends AppCompatActivity {

	private CameraManager cameraManager;

	private Camera camera;

	private ImageScanner scanner;

	private final Handler autoFocusHandler = new Handler();

	private boolean previewing;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		FrameLayout root = new FrameLayout(this);
		// The id lets onResume and onPause find the root again to add and remove the preview.
		root.setId(R.id.scan_capture_preview);
		TextView hint = new TextView(this);
		hint.setText(R.string.scan_code);
		hint.setTextColor(0xFFFFFFFF);
		root.addView(hint);
		setContentView(root);

		scanner = new ImageScanner();
		// The density settings make ZBar scan every third row and column of each frame, trading
		// some detection for speed. Symbol type 0 applies them to all symbol types.
		scanner.setConfig(0, Config.X_DENSITY, 3);
		scanner.setConfig(0, Config.Y_DENSITY, 3);
		cameraManager = new CameraManager(this);
	}

	/** Opens the camera each time the screen shows; onPause lets it go, so other apps can use it meanwhile. */
	@Override
	protected void onResume() {
		super.onResume();
		try {
			cameraManager.openDriver();
			camera = cameraManager.getCamera();
		} catch (IOException | RuntimeException e) {
			// Both kinds of failure end in the same branch below: a toast, then finish.
			camera = null;
		}
		if (camera == null) {
			Toast.makeText(this, R.string.operate_fail, Toast.LENGTH_SHORT).show();
			finish();
			return;
		}
		// Set before the preview is added, because the preview's first focus request starts the
		// loop that checks this flag. The preview goes in at index 0, under the hint, which is the
		// index onPause removes.
		previewing = true;
		((FrameLayout) findViewById(R.id.scan_capture_preview))
				.addView(new CameraPreview(this, camera, previewCallback, autoFocusCallback), 0);
	}

	@Override
	protected void onPause() {
		super.onPause();
		previewing = false;
		autoFocusHandler.removeCallbacks(doAutoFocus);
		// camera is null when onResume failed, and then no preview was added, so nothing is
		// removed.
		if (camera != null) {
			// Cleared before the camera is closed, so no frame reaches the callback afterwards.
			camera.setPreviewCallback(null);
			((FrameLayout) findViewById(R.id.scan_capture_preview)).removeViewAt(0);
			cameraManager.closeDriver();
			camera = null;
		}
	}

	private final Runnable doAutoFocus = new Runnable() {
		@Override
		public void run() {
			// Checked when the runnable runs, because a delayed run can arrive after a scan has
			// succeeded or the screen has paused.
			if (previewing && camera != null) {
				camera.autoFocus(autoFocusCallback);
			}
		}
	};

	private final Camera.AutoFocusCallback autoFocusCallback = new Camera.AutoFocusCallback() {
		@Override
		public void onAutoFocus(boolean success, Camera c) {
			// Whether focusing succeeded or not, focus is requested again a second later, so the
			// camera keeps refocusing while previewing.
			autoFocusHandler.postDelayed(doAutoFocus, 1000);
		}
	};

	private final Camera.PreviewCallback previewCallback = new Camera.PreviewCallback() {
		@Override
		public void onPreviewFrame(byte[] data, Camera c) {
			Camera.Size size = c.getParameters().getPreviewSize();
			// Y800 is an 8-bit grey image. The default preview format, NV21, starts with one
			// luminance byte per pixel, so ZBar reads those bytes and ignores the colour bytes
			// after them.
			Image frame = new Image(size.width, size.height, "Y800");
			frame.setData(data);
			frame.setCrop(0, 0, size.width, size.height);
			// scanImage returns the number of symbols found; 0 means wait for the next frame.
			if (scanner.scanImage(frame) == 0) {
				return;
			}
			String text = null;
			SymbolSet symbols = scanner.getResults();
			for (Symbol symbol : symbols) {
				text = symbol.getData();
			}
			if (TextUtils.isEmpty(text)) {
				return;
			}
			// Stops the focus loop and frame delivery before finishing, so no later frame sets a
			// second result.
			previewing = false;
			c.setPreviewCallback(null);
			c.stopPreview();
			Intent result = new Intent();
			result.putExtra("SCAN_RESULT", text);
			result.putExtra("result", text);
			setResult(RESULT_OK, result);
			finish();
		}
	};
}
