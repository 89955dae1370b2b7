/*
 * Draws its picture through a single matrix. fitToView fits and centres the drawable and resets
 * the zoom whenever the view size or the drawable changes. Pinches scale the matrix around the
 * focus point, and one finger moves it only while zoomed in. The scale field holds the zoom
 * relative to the fitted picture, not the matrix's total scale.
 */
package com.garterex.oa.im.photomanage;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view for a full-size picture: it fits the picture in, and two fingers zoom it (1x to
 * 4x) while one finger moves it.
 */
public class ZoomImageView extends AppCompatImageView {

	private static final float MAX_SCALE = 4f;

	private final Matrix matrix = new Matrix();

	private final ScaleGestureDetector scaleDetector;

	private float fitScale = 1f;

	private float scale = 1f;

	private float lastX;

	private float lastY;

	public ZoomImageView(Context context) {
		this(context, null);
	}

	public ZoomImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// The MATRIX scale type makes the view draw through setImageMatrix.
		setScaleType(ScaleType.MATRIX);
		scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
			@Override
			public boolean onScale(ScaleGestureDetector detector) {
				float factor = detector.getScaleFactor();
				// Clamps the running zoom to the range 1 to 4 and applies only the allowed ratio:
				// at 3.5, a factor of 1.5 would give 5.25, so next becomes 4 and the matrix scales
				// by about 1.14.
				float next = Math.max(1f, Math.min(MAX_SCALE, scale * factor));
				factor = next / scale;
				scale = next;
				matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
				setImageMatrix(matrix);
				return true;
			}
		});
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		fitToView();
	}

	@Override
	public void setImageDrawable(Drawable drawable) {
		super.setImageDrawable(drawable);
		fitToView();
	}

	private void fitToView() {
		Drawable d = getDrawable();
		// Waits until the view has a size and the drawable has a positive size, because a zero
		// divisor would make the fit infinite.
		if (d == null || getWidth() == 0 || getHeight() == 0 || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
			return;
		}
		// Fits by the tighter side: a 2000x1000 picture in a 1000x1000 view gets 0.5, is drawn at
		// 1000x500 and is moved down 250 to centre it.
		fitScale = Math.min((float) getWidth() / d.getIntrinsicWidth(), (float) getHeight() / d.getIntrinsicHeight());
		scale = 1f;
		matrix.reset();
		matrix.postScale(fitScale, fitScale);
		matrix.postTranslate((getWidth() - d.getIntrinsicWidth() * fitScale) / 2,
				(getHeight() - d.getIntrinsicHeight() * fitScale) / 2);
		setImageMatrix(matrix);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Every event reaches the detector first, so pinches are tracked while the switch below
		// consumes all events.
		scaleDetector.onTouchEvent(event);
		switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				lastX = event.getX();
				lastY = event.getY();
				return true;
			case MotionEvent.ACTION_MOVE:
				// Panning needs a single finger, no pinch in progress and a zoom above 1; the last
				// point is updated either way, so a later pan starts from the current finger
				// position.
				if (!scaleDetector.isInProgress() && event.getPointerCount() == 1 && scale > 1f) {
					matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
					setImageMatrix(matrix);
				}
				lastX = event.getX();
				lastY = event.getY();
				return true;
			default:
				return true;
		}
	}
}
