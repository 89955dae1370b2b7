/*
 * Replaces RadioGroup's linear layout with a wrapping flow, while the inherited check handling
 * stays as it is. onMeasure walks the visible children once to find the widest line and the sum of
 * the line heights. onLayout walks them again with the same wrap rule and places each child. The
 * two passes must agree on where lines break, so a change to the wrap test in one needs the same
 * change in the other.
 */
package com.ralsavan.country.seller.framework.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioGroup;

/**
 * A radio group that lays its buttons out left to right and wraps to a new line when a button does
 * not fit, keeping the group's single-choice behaviour.
 */
public class FlowRadioGroup extends RadioGroup {

    public FlowRadioGroup(Context context) {
        super(context);
    }

    public FlowRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec);
        // UNSPECIFIED gives no real width, so in that mode every child stays on one line.
        boolean unbounded = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED;
        int available = maxWidth - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int lineHeight = 0;
        int height = 0;
        int widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Each child is measured against the group's full specs with no space used, so it
            // sizes as if it were alone on a line.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            // RadioGroup's layout params extend MarginLayoutParams, which this cast relies on.
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // The x > 0 check keeps a child wider than the line on the line it starts, instead of
            // leaving an empty line above it. For example, with 300 available and three children
            // 120 wide, the third sees 240 + 120 > 300 and starts line two.
            if (!unbounded && x > 0 && x + w > available) {
                height += lineHeight;
                x = 0;
                lineHeight = 0;
            }
            x += w;
            // widest tracks the longest line, without padding.
            widest = Math.max(widest, x);
            lineHeight = Math.max(lineHeight, h);
        }
        // The loop never closes the last line, so its height is added here.
        height += lineHeight + getPaddingTop() + getPaddingBottom();
        // EXACTLY keeps the given width. AT_MOST and UNSPECIFIED shrink to the widest line plus
        // padding, capped at the limit under AT_MOST.
        int width = unbounded || MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST
                ? Math.min(widest + getPaddingLeft() + getPaddingRight(), unbounded ? Integer.MAX_VALUE : maxWidth)
                : maxWidth;
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The right edge of the usable space, measured from the group's own left because children
        // are placed in its coordinates.
        int available = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (x > getPaddingLeft() && x + lp.leftMargin + w + lp.rightMargin > available) {
                x = getPaddingLeft();
                y += lineHeight;
                lineHeight = 0;
            }
            // Margins sit outside the child's frame, so the child's box starts leftMargin and
            // topMargin in from the cursor.
            child.layout(x + lp.leftMargin, y + lp.topMargin, x + lp.leftMargin + w, y + lp.topMargin + h);
            x += lp.leftMargin + w + lp.rightMargin;
            lineHeight = Math.max(lineHeight, h + lp.topMargin + lp.bottomMargin);
        }
    }
}
