/*
 * Draws a column of index letters and turns a finger's vertical position into one of them.
 * dispatchTouchEvent maps the touch y to a slot. Only when the slot differs from the stored one
 * does it tell the listener, put the letter in the attached TextView and store the slot in choose.
 * onDraw then paints that slot white and the others dark grey. Lifting or cancelling clears
 * choose, sets the background back to transparent and hides the TextView.
 */
package com.ralsavan.country.seller.framework.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * A vertical A–Z index bar: touching or dragging over a letter reports it to the listener and shows
 * it in the attached TextView (hidden again when the finger is lifted).
 */
public class SideBar extends View {

    /**
     * Letters in drawing order, top to bottom; its length sets how many equal slots the height is
     * split into, both for drawing and for touch.
     */
    public static String[] b = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N",
            "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }

    private OnTouchingLetterChangedListener onTouchingLetterChangedListener;
    /**
     * Index into b of the highlighted letter, or -1 while no finger is down.
     */
    private int choose = -1;
    private final Paint paint = new Paint();
    private TextView textDialog;

    public SideBar(Context context) {
        super(context);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setTextView(TextView textDialog) {
        this.textDialog = textDialog;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.onTouchingLetterChangedListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();
        int width = getWidth();
        // Integer division, so a height of 540 with 27 letters gives 20 px per slot; any remainder
        // stays blank at the bottom.
        int singleHeight = height / b.length;
        for (int i = 0; i < b.length; i++) {
            paint.setColor(i == choose ? Color.WHITE : Color.DKGRAY);
            paint.setTypeface(Typeface.DEFAULT_BOLD);
            paint.setAntiAlias(true);
            // Text is 70% of a slot, 14 px in the 540 px example; the 1 px floor covers views
            // shorter than 27 px, where singleHeight is 0.
            paint.setTextSize(Math.max(singleHeight * 0.7f, 1f));
            float xPos = width / 2f - paint.measureText(b[i]) / 2f;
            // The baseline sits at the bottom of slot i: 20, 40, 60 and so on in the example.
            float yPos = singleHeight * i + singleHeight;
            canvas.drawText(b[i], xPos, yPos, paint);
            paint.reset();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        final float y = event.getY();
        final int oldChoose = choose;
        // With height 540, y 100 gives 100 / 540 * 27 = 5, the sixth letter; a y at or past the
        // bottom gives 27 or more and is rejected below, and the cast truncates toward zero, so a
        // y slightly above the top still gives 0.
        final int c = getHeight() <= 0 ? 0 : (int) (y / getHeight() * b.length);

        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            setBackgroundColor(Color.TRANSPARENT);
            choose = -1;
            invalidate();
            if (textDialog != null) {
                textDialog.setVisibility(View.INVISIBLE);
            }
        } else {
            setBackgroundColor(Color.LTGRAY);
            // Firing only on a change means a finger resting in one slot reports once; because
            // choose is cleared on lift, the same letter fires again on the next touch.
            if (oldChoose != c && c >= 0 && c < b.length) {
                if (onTouchingLetterChangedListener != null) {
                    onTouchingLetterChangedListener.onTouchingLetterChanged(b[c]);
                }
                if (textDialog != null) {
                    textDialog.setText(b[c]);
                    textDialog.setVisibility(View.VISIBLE);
                }
                choose = c;
                invalidate();
            }
        }
        // Consuming every event keeps the MOVE events coming for the whole drag.
        return true;
    }
}
