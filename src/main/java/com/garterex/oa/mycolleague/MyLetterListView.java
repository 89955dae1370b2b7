/*
 * Custom view that draws 27 index labels, '#' followed by A to Z, in rows of equal height, and
 * turns touches into letter callbacks. dispatchTouchEvent maps the touch's y to a row, stores it
 * in chosen, tells the listener once per new row and redraws. onDraw then bolds the chosen row,
 * and lifting or cancelling the touch clears the choice.
 */
package com.garterex.oa.mycolleague;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The A-Z bar beside a name list: touching or sliding over a letter tells the listener, which jumps
 * the list to the names starting with it.
 */
public class MyLetterListView extends View {

	public interface OnTouchingLetterChangedListener {
		void onTouchingLetterChanged(String letter);
	}

	private static final String[] LETTERS = {"#", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
			"N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	private OnTouchingLetterChangedListener listener;

	/**
	 * Index of the letter under the finger, or -1 when there is none; it decides the bold label
	 * and suppresses repeated callbacks.
	 */
	private int chosen = -1;

	public MyLetterListView(Context context) {
		this(context, null);
	}

	public MyLetterListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setColor(Color.DKGRAY);
		paint.setTextAlign(Paint.Align.CENTER);
	}

	public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
		this.listener = listener;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int height = getHeight();
		int width = getWidth();
		// Each letter gets height/27 pixels, so a view 540 px tall gives rows 20 px high.
		float cell = (float) height / LETTERS.length;
		// Text size is 80% of the smaller of row height and width, so the letters fit in both
		// directions.
		paint.setTextSize(Math.min(cell * 0.8f, width * 0.8f));
		for (int i = 0; i < LETTERS.length; i++) {
			paint.setFakeBoldText(i == chosen);
			// The baseline sits 20% above each row's bottom: in 20 px rows, row 0 draws at y 16.
			canvas.drawText(LETTERS[i], width / 2f, cell * (i + 1) - cell * 0.2f, paint);
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// Maps y to a row: y 250 in a 540 px view gives 250/540*27 = 12.5, truncated to 12, which
		// is L. A y slightly above the top truncates to 0, not -1.
		int index = (int) (event.getY() / getHeight() * LETTERS.length);
		switch (event.getActionMasked()) {
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				chosen = -1;
				invalidate();
				return true;
			default:
				// Skips the current row and rows outside 0..26, so sliding within one letter calls
				// the listener only once.
				if (index != chosen && index >= 0 && index < LETTERS.length) {
					chosen = index;
					if (listener != null) {
						listener.onTouchingLetterChanged(LETTERS[index]);
					}
					invalidate();
				}
				// Every event is consumed, so the view keeps receiving the whole gesture.
				return true;
		}
	}
}
