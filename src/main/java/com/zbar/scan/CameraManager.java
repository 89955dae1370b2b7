/*
 * Owns a single android.hardware.Camera together with its configuration. openDriver opens the
 * default camera if none is held, reads its capabilities into the configuration manager only on
 * the first call, and then applies the desired parameters. If the camera rejects them, it falls
 * back to the saved parameters plus safe mode. closeDriver releases the camera and clears it so
 * the next open gets a fresh instance. Open, close and isOpen are synchronized on this object,
 * while getCamera and getCameraResolution are not.
 */
package com.zbar.scan;

import android.content.Context;
import android.graphics.Point;
import android.hardware.Camera;
import android.util.Log;

import java.io.IOException;

/**
 * This object wraps the Camera service object and expects to be the only one
 * talking to it. The implementation encapsulates the steps needed to take
 * preview-sized images, which are used for both preview and decoding.
 */
public final class CameraManager {

	private static final String TAG = "CameraManager";

	private final CameraConfigurationManager configManager;

	private Camera camera;

	/**
	 * Never reset by closeDriver, so a reopened camera reuses the capabilities read from the first
	 * one.
	 */
	private boolean initialized;

	public CameraManager(Context context) {
		configManager = new CameraConfigurationManager(context);
	}

	/**
	 * Opens the camera driver and initializes the hardware parameters.
	 * 
	 * @throws IOException
	 *             Indicates the camera driver failed to open.
	 */
	public synchronized void openDriver() throws IOException {
		Camera theCamera = camera;
		if (theCamera == null) {
			theCamera = Camera.open();
			if (theCamera == null) {
				// Camera.open returns null when the device has no back-facing camera.
				throw new IOException();
			}
			camera = theCamera;
		}

		if (!initialized) {
			initialized = true;
			configManager.initFromCameraParameters(theCamera);
		}

		Camera.Parameters parameters = theCamera.getParameters();
		// The snapshot is taken before any change, so the catch can restore the camera's prior
		// state.
		String parametersFlattened = parameters == null ? null : parameters
				.flatten(); // Save these, temporarily
		try {
			configManager.setDesiredCameraParameters(theCamera, false);
		} catch (RuntimeException re) {
			// Reset:
			Log.w(TAG,
					"Camera rejected parameters. Setting only minimal safe-mode parameters");
			Log.i(TAG, "Resetting to saved camera params: "
					+ parametersFlattened);
			// With no snapshot, the camera keeps whatever state the rejected call left behind.
			if (parametersFlattened != null) {
				parameters = theCamera.getParameters();
				parameters.unflatten(parametersFlattened);
				try {
					theCamera.setParameters(parameters);
					// The second call passes true for safe mode. If that also fails, the camera
					// stays open but unconfigured, and no exception reaches the caller.
					configManager.setDesiredCameraParameters(theCamera, true);
				} catch (RuntimeException re2) {
					Log.w(TAG,
							"Camera rejected even safe-mode parameters! No configuration");
				}
			}
		}
	}

	public synchronized boolean isOpen() {
		return camera != null;
	}

	public Camera getCamera(){
		return camera;
	}
	/**
	 * Closes the camera driver if still in use.
	 */
	public synchronized void closeDriver() {
		if (camera != null) {
			camera.release();
			// Clearing the field makes isOpen return false and lets openDriver open a new camera.
			camera = null;
		}
	}

	public Point getCameraResolution() {
		return configManager.getCameraResolution();
	}
}
