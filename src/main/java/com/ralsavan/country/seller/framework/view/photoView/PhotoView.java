/*
 * Shows the image through a matrix made of two parts: baseMatrix fits the picture into the view,
 * and zoomMatrix holds the user's pinch, double tap and drag, applied after it in view pixels.
 * Every touch goes to both gesture detectors. Their callbacks change zoomMatrix and scale, and
 * apply() combines the two into drawMatrix. None of this runs until enable() is called. A new
 * drawable or a new view size refits the base and drops any zoom.
 */
package com.ralsavan.country.seller.framework.view.photoView;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView that, once enabled, lets the user zoom the picture: pinch to scale (1x to 4x),
 * drag to move it while zoomed, double tap to switch between 1x and 2x.
 */
public class PhotoView extends AppCompatImageView {

    private static final float MIN_SCALE = 1f;
    private static final float MAX_SCALE = 4f;
    private static final float DOUBLE_TAP_SCALE = 2f;

    private final Matrix baseMatrix = new Matrix();
    private final Matrix zoomMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    /**
     * Zoom factor relative to the fitted picture, held between MIN_SCALE and MAX_SCALE by zoomTo.
     */
    private float scale = MIN_SCALE;
    private boolean enabledZoom;

    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomTo(scale * detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Any zoom above 1x returns to 1x; at 1x the view zooms to 2x around the tapped
                // point.
                zoomTo(scale > MIN_SCALE ? MIN_SCALE : DOUBLE_TAP_SCALE, e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // At 1x the drag is not consumed and nothing pans; distanceX is the old position
                // minus the new, which is why the negated translation follows the finger.
                if (scale <= MIN_SCALE) {
                    return false;
                }
                zoomMatrix.postTranslate(-distanceX, -distanceY);
                apply();
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // onTouchEvent consumes every event, so the ImageView's own click handling never
                // sees the touch; a confirmed single tap fires the click listener here instead.
                return performClick();
            }
        });
    }

    /**
     * Turns on zooming; the picture is drawn centred inside the view.
     */
    public void enable() {
        enabledZoom = true;
        setScaleType(ScaleType.MATRIX);
        fitBase();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // The superclass constructor can call this before the matrix fields are assigned;
        // enabledZoom is still false then, so fitBase returns before it touches them.
        fitBase();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitBase();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!enabledZoom) {
            return super.onTouchEvent(event);
        }
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        if (scale > MIN_SCALE && getParent() != null) {
            // While zoomed the drag moves the picture, not the pager around it.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return true;
    }

    private void zoomTo(float target, float focusX, float focusY) {
        // Example: at 2x a pinch factor of 3 asks for 6x, which is clamped to 4x, and postScale
        // multiplies by 4 / 2 = 2 about the focus point, so the steps compose to the new scale.
        float clamped = Math.max(MIN_SCALE, Math.min(MAX_SCALE, target));
        zoomMatrix.postScale(clamped / scale, clamped / scale, focusX, focusY);
        scale = clamped;
        // Returning to 1x also drops the pan, so the picture snaps back to its fitted, centred
        // place.
        if (scale == MIN_SCALE) {
            zoomMatrix.reset();
        }
        apply();
    }

    /** Fits the picture inside the view, centred, and forgets any zoom. */
    private void fitBase() {
        if (!enabledZoom) {
            return;
        }
        baseMatrix.reset();
        zoomMatrix.reset();
        scale = MIN_SCALE;
        Drawable d = getDrawable();
        int vw = getWidth() - getPaddingLeft() - getPaddingRight();
        int vh = getHeight() - getPaddingTop() - getPaddingBottom();
        if (d != null && vw > 0 && vh > 0 && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
            // Example: a 1000 x 500 content area and a 400 x 400 picture give s = min(2.5, 1.25) =
            // 1.25, a 500 x 500 picture shifted right by 250 and down by 0.
            float s = Math.min((float) vw / d.getIntrinsicWidth(), (float) vh / d.getIntrinsicHeight());
            baseMatrix.postScale(s, s);
            baseMatrix.postTranslate((vw - d.getIntrinsicWidth() * s) / 2f, (vh - d.getIntrinsicHeight() * s) / 2f);
        }
        apply();
    }

    private void apply() {
        // The base is applied first and the zoom second, so zoom focus points and pan distances
        // are in view pixels, not picture pixels.
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(zoomMatrix);
        setImageMatrix(drawMatrix);
    }
}
