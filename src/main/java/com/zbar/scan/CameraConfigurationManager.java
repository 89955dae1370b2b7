/*
 * Works in two steps that must run in order. initFromCameraParameters measures the screen and
 * picks a preview size. setDesiredCameraParameters then writes that size and a focus mode to the
 * camera and turns the display 90 degrees. Both chosen sizes are kept in fields and read back
 * through the getters, which return null until the first step has run. findBestPreviewSize scores
 * each supported size by its shape and its area against the screen.
 */
package com.zbar.scan;

import android.content.Context;
import android.graphics.Point;
import android.hardware.Camera;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

import java.util.List;

/**
 * Reads the camera's supported parameters once and picks the settings for a portrait barcode
 * preview: the preview size closest to the screen, continuous or auto focus, and a 90 degree turn.
 */
public final class CameraConfigurationManager {

	private static final String TAG = "CameraConfiguration";

	private final Context context;
	private Point screenResolution;
	private Point cameraResolution;

	public CameraConfigurationManager(Context context) {
		this.context = context;
	}

	/**
	 * Reads the screen size and chooses the preview size the camera will be set to.
	 */
	public void initFromCameraParameters(Camera camera) {
		Camera.Parameters parameters = camera.getParameters();
		WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		Display display = manager.getDefaultDisplay();
		Point size = new Point();
		display.getSize(size);
		// The preview is landscape while the screen is portrait, so the longer side is the width.
		screenResolution = new Point(Math.max(size.x, size.y), Math.min(size.x, size.y));
		Log.i(TAG, "Screen resolution: " + screenResolution);
		// Chosen against the landscape-ordered screen size, so the result is also landscape, such
		// as 1920x1080.
		cameraResolution = findBestPreviewSize(parameters, screenResolution);
		Log.i(TAG, "Camera resolution: " + cameraResolution);
	}

	/**
	 * Applies the chosen preview size; outside safe mode also the focus mode.
	 */
	public void setDesiredCameraParameters(Camera camera, boolean safeMode) {
		Camera.Parameters parameters = camera.getParameters();
		if (parameters == null) {
			Log.w(TAG, "Device error: no camera parameters are available. Proceeding without configuration.");
			return;
		}
		if (!safeMode) {
			List<String> focusModes = parameters.getSupportedFocusModes();
			if (focusModes != null) {
				// Auto focus is preferred and macro is the fallback. A camera that offers neither
				// keeps its current mode.
				if (focusModes.contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
					parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
				} else if (focusModes.contains(Camera.Parameters.FOCUS_MODE_MACRO)) {
					parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_MACRO);
				}
			}
		}
		// Null when initFromCameraParameters has not run; the preview size is then left as the
		// camera has it.
		if (cameraResolution != null) {
			parameters.setPreviewSize(cameraResolution.x, cameraResolution.y);
		}
		// The edits above only change the local Parameters object; this one call applies the focus
		// and size to the camera together.
		camera.setParameters(parameters);
		// Turns the landscape preview upright on the portrait screen. It does not rotate the frame
		// bytes that preview callbacks receive.
		camera.setDisplayOrientation(90);
	}

	public Point getCameraResolution() {
		return cameraResolution;
	}

	public Point getScreenResolution() {
		return screenResolution;
	}

	/**
	 * The supported preview size nearest in area and shape to the screen; the current preview size
	 * when the camera lists none.
	 */
	private static Point findBestPreviewSize(Camera.Parameters parameters, Point screen) {
		List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
		Camera.Size current = parameters.getPreviewSize();
		if (sizes == null || sizes.isEmpty()) {
			// With no list, the current preview size is used. If that is also null, the screen
			// size itself is used.
			return current == null ? new Point(screen.x, screen.y) : new Point(current.width, current.height);
		}
		double screenRatio = (double) screen.x / (double) screen.y;
		Camera.Size best = null;
		double bestScore = Double.MAX_VALUE;
		for (Camera.Size s : sizes) {
			// Long side over short side, so a size listed either way round is compared with the
			// landscape screen ratio.
			double ratio = (double) Math.max(s.width, s.height) / (double) Math.min(s.width, s.height);
			// Shape difference weighs ten times as much as relative area difference. For a
			// 1920x1080 screen (ratio 1.778), 1920x1080 scores 0, 1280x720 scores 0 + 0.556 =
			// 0.556, and 1440x1080 scores 4.44 + 0.25 = 4.69. A same-shaped smaller size therefore
			// beats a closer-area size of another shape.
			double score = Math.abs(ratio - screenRatio) * 10
					+ Math.abs((double) s.width * s.height - (double) screen.x * screen.y) / ((double) screen.x * screen.y);
			// Strict less-than keeps the earliest listed size on a tie.
			if (score < bestScore) {
				bestScore = score;
				best = s;
			}
		}
		return new Point(best.width, best.height);
	}
}
