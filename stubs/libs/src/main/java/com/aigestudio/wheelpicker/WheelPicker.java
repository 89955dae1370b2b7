// Stand-in for the WheelPicker library (com.aigestudio.wheelpicker): a View holding a list of
// items drawn as a vertical wheel with the selected item in the middle row. Dragging the wheel
// moves the selection by whole rows and a tap on a row above or below the middle selects that row;
// either way the new selection is reported to the OnItemSelectedListener. setSelectedItemPosition
// moves the selection without telling the listener.
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

public class WheelPicker extends View {

    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }

    private static final int VISIBLE_ROWS = 5;

    private final List<Object> mData = new ArrayList<>();
    private int mSelectedItemPosition;
    private OnItemSelectedListener mOnItemSelectedListener;

    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint();
    private final int mItemHeight;
    private final int mTouchSlop;

    private float mDownY;
    private int mDownPosition;
    private boolean mDragging;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
                context.getResources().getDisplayMetrics());
        mTextPaint.setTextSize(textSize);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mLinePaint.setColor(Color.LTGRAY);
        mItemHeight = Math.max(1, (int) (textSize * 2.5f));
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClickable(true);
    }

    public void setData(List data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        if (mSelectedItemPosition >= mData.size()) {
            mSelectedItemPosition = Math.max(0, mData.size() - 1);
        }
        requestLayout();
        invalidate();
    }

    public void setSelectedItemPosition(int position) {
        mSelectedItemPosition = clamp(position);
        invalidate();
    }

    public int getSelectedItemPosition() {
        return mSelectedItemPosition;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mOnItemSelectedListener = listener;
    }

    private int clamp(int position) {
        if (mData.isEmpty() || position < 0) {
            return 0;
        }
        return Math.min(position, mData.size() - 1);
    }

    private void selectByUser(int position) {
        if (mData.isEmpty()) {
            return;
        }
        int newPosition = clamp(position);
        boolean changed = newPosition != mSelectedItemPosition;
        mSelectedItemPosition = newPosition;
        invalidate();
        if (changed && mOnItemSelectedListener != null) {
            mOnItemSelectedListener.onItemSelected(this, mData.get(newPosition), newPosition);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = resolveSize(mItemHeight * VISIBLE_ROWS + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = event.getY();
                mDownPosition = mSelectedItemPosition;
                mDragging = false;
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dy = event.getY() - mDownY;
                if (!mDragging && Math.abs(dy) > mTouchSlop) {
                    mDragging = true;
                }
                if (mDragging) {
                    // Dragging up brings later items into the middle row.
                    mSelectedItemPosition = clamp(mDownPosition - Math.round(dy / mItemHeight));
                    invalidate();
                }
                return true;
            }
            // The selection stops at the row where the finger lifts, with no fling or settling
            // scroll, unlike the WheelPicker library, which flings the wheel on a fast release and
            // reports the item it comes to rest on.
            case MotionEvent.ACTION_UP: {
                int target;
                if (mDragging) {
                    target = clamp(mDownPosition - Math.round((event.getY() - mDownY) / mItemHeight));
                } else {
                    float centerY = getHeight() / 2f;
                    target = mDownPosition + Math.round((event.getY() - centerY) / mItemHeight);
                    performClick();
                }
                mSelectedItemPosition = mDownPosition;
                selectByUser(target);
                mDragging = false;
                return true;
            }
            case MotionEvent.ACTION_CANCEL:
                mSelectedItemPosition = mDownPosition;
                mDragging = false;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        float top = centerY - mItemHeight / 2f;
        canvas.drawLine(0, top, getWidth(), top, mLinePaint);
        canvas.drawLine(0, top + mItemHeight, getWidth(), top + mItemHeight, mLinePaint);
        float textOffset = -(mTextPaint.descent() + mTextPaint.ascent()) / 2f;
        int half = VISIBLE_ROWS / 2;
        for (int offset = -half; offset <= half; offset++) {
            int position = mSelectedItemPosition + offset;
            if (position < 0 || position >= mData.size()) {
                continue;
            }
            mTextPaint.setColor(offset == 0 ? Color.BLACK : Color.GRAY);
            Object item = mData.get(position);
            canvas.drawText(String.valueOf(item), centerX, centerY + offset * mItemHeight + textOffset, mTextPaint);
        }
    }
}
