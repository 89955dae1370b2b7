/*
 * Draws a row of dot images that marks one selected position, for example for a paged view.
 * initIndicator rebuilds the row with a given number of unselected dots. setCurrentPosition then
 * clamps the requested index, gives that dot the selected drawable and resets every other dot.
 */
package com.ralsavan.country.seller.framework.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.framework.utils.base.UIUtils;

public class Indicator extends LinearLayout {

    private Context context;

    /**
     * Set from the number passed to initIndicator; it is not updated if children are added or
     * removed some other way.
     */
    private int indexCount;
    private int currentIndex;

    public Indicator(Context context) {
        super(context);
        init(context);
    }

    public Indicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public Indicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
    }

    /**
     * Removes all existing children first, so repeated calls replace the row; a number of zero or
     * less leaves it empty.
     */
    public void initIndicator(int number){
        indexCount = number;
        this.removeAllViews();
        for (int i = 0; i < number; i++) {
            ImageView indexView = new ImageView(context);
            LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Each dot is 10 dp square with 5 dp on both sides, turned into pixels by
            // UIUtils.dip2px.
            params.leftMargin = UIUtils.dip2px(context, 5);
            params.rightMargin = UIUtils.dip2px(context, 5);
            params.width = UIUtils.dip2px(10);
            params.height = UIUtils.dip2px(10);

            indexView.setImageResource(R.drawable.shape_circle_point_unselected);

            this.addView(indexView,params);
        }
    }

    /**
     * 选中某个位置
     * @param position
     */
    public void setCurrentPosition(int position){
        final int childCount = this.getChildCount();
        // Out-of-range positions are clamped, so with four dots a request for 7 selects index 3
        // and a request for -2 selects index 0.
        if(position < 0){
            position = 0;
        }else if(position>=childCount){
            // With no children a non-negative position becomes -1, the loop does nothing, and
            // currentIndex is stored as -1.
            position = childCount-1;
        }
        for(int i = 0;i<childCount;i++){
            ImageView indexView = (ImageView) this.getChildAt(i);
            if(i == position){
                indexView.setImageResource(R.drawable.shape_circle_point_selected);
            }else{
                indexView.setImageResource(R.drawable.shape_circle_point_unselected);
            }
        }
        currentIndex = position;
    }

    public int getIndexCount() {
        return indexCount;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }
}
