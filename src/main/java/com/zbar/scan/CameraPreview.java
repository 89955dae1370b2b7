/*
 * The surface's lifecycle drives the camera. surfaceCreated attaches the camera to the new
 * surface. Every surfaceChanged stops any running preview and restarts it with the display turned
 * 90 degrees, the frame callback registered and one auto focus requested. The camera and both
 * callbacks come from the creator and are only used here, never opened or released.
 */
package com.zbar.scan;

import android.content.Context;
import android.hardware.Camera;
import android.hardware.Camera.AutoFocusCallback;
import android.hardware.Camera.PreviewCallback;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

/**
 * The camera's preview surface: once the surface exists the camera draws into it, hands every frame
 * to the preview callback and starts focusing.
 */
public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {

	private static final String TAG = "CameraPreview";

	private final SurfaceHolder mHolder;
	private final Camera mCamera;
	private final PreviewCallback previewCallback;
	private final AutoFocusCallback autoFocusCallback;

	public CameraPreview(Context context, Camera camera, PreviewCallback previewCb, AutoFocusCallback autoFocusCb) {
		super(context);
		mCamera = camera;
		previewCallback = previewCb;
		autoFocusCallback = autoFocusCb;
		mHolder = getHolder();
		mHolder.addCallback(this);
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		try {
			// Only attaches the surface; the preview itself starts in surfaceChanged, which
			// follows creation.
			mCamera.setPreviewDisplay(holder);
		} catch (IOException e) {
			Log.d(TAG, "Error setting camera preview: " + e.getMessage());
		}
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		// With no surface yet there is nothing to draw into, so the preview is not started.
		if (mHolder.getSurface() == null) {
			return;
		}
		try {
			// Each size or format change restarts the preview from a stopped state; the first
			// change has nothing running, which the empty catch absorbs.
			mCamera.stopPreview();
		} catch (Exception e) {
			// no preview was running
		}
		try {
			mCamera.setDisplayOrientation(90);
			mCamera.setPreviewDisplay(mHolder);
			// From here on, every preview frame goes to previewCallback until it is replaced or
			// cleared.
			mCamera.setPreviewCallback(previewCallback);
			mCamera.startPreview();
			// A single focus request. The callback passed in decides whether focusing repeats.
			mCamera.autoFocus(autoFocusCallback);
		} catch (Exception e) {
			// A failure is only logged, so the view stays blank and no frames arrive.
			Log.d(TAG, "Error starting camera preview: " + e.getMessage());
		}
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		// the activity releases the camera
	}
}
