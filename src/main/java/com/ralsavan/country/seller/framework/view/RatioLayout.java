/*
 * Sizes a FrameLayout so that its content area keeps a fixed width-to-height ratio. The ratio
 * comes from the first styleable attribute, or falls back to 2.6944444, and mRelative picks which
 * side is fixed. onMeasure derives the other side only when the fixed side arrives as an EXACTLY
 * spec and the ratio is non-zero. It then measures every child at exactly that padded size and
 * reports the padded result. In any other case FrameLayout does the measuring.
 */
package com.ralsavan.country.seller.framework.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.ralsavan.country.seller.R;

/**
 * 按照宽高比调节子控件大小
 */
public class RatioLayout extends FrameLayout {

    /**
     * 默认比例，大体是这个宽高比
     */
    public static final float DEFAULT_PIC_RATIO = 2.6944444f;

    /**
     * 以宽为标准，调整高
     */
    public static final int RELATIVE_WIDTH = 0;
    /**
     * 以高为标准，调整宽
     */
    public static final int RELATIVE_HEIGHT = 1;

    /**
     *  宽高比,子view的宽/高
     */
    private float mPicRatio = 0;
    /**
     * 以哪个为标准
     */
    private int mRelative =RELATIVE_WIDTH;

    /**
     * onMeasure reads this as the content width divided by the content height, and a value of zero
     * turns ratio sizing off. The setter does not request a new layout.
     */
    public void setPicRatio(float picRatio) {
        mPicRatio = picRatio;
    }

    /**
     * Expects RELATIVE_WIDTH or RELATIVE_HEIGHT. Any other value makes onMeasure fall back to
     * FrameLayout measuring.
     */
    public void setRelative(int relative) {
        mRelative = relative;
    }

    public RatioLayout(Context context) {
        this(context, null);
    }

    public RatioLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
    }

    public RatioLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
    }

    /**
     * Only the attribute at styleable index 0 is read, as a float. If it is missing or set to 0,
     * the ratio stays 0 and is replaced by the default below, so ratio sizing is on after
     * construction.
     */
    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RatioLayout);
        int count = typedArray.getIndexCount();
        for (int i = 0; i < count; i++) {
            int attr = typedArray.getIndex(i);
            // 第一个属性为宽高比
            if (attr == 0) {
                mPicRatio = typedArray.getFloat(attr, 0f);
            }
        }
        typedArray.recycle();
        if (mPicRatio == 0){
            init();
        }
    }

    private void init() {
        setPicRatio(2.6944444f);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);

        // The width from the spec is kept as the measured width, and only the height is derived
        // from it.
        if (widthSpecMode == MeasureSpec.EXACTLY && (mPicRatio != 0) && mRelative==RELATIVE_WIDTH) {// 如果是精确值
            int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
            /*
            设置子控件的大小
             */
            // 测量后的宽高
            int measureWidth = 0;
            int measureHeight = 0;

            measureWidth = widthSpecSize - getPaddingLeft() - getPaddingRight();
            // Adding 0.5 before the int cast rounds to the nearest value. For example, width 1000
            // with 20 px of left and right padding gives 960, and ratio 2 gives a content height
            // of 960/2 = 480. With 10 px of top and bottom padding, the view reports 1000 x 500.
            measureHeight = (int) ((float) (measureWidth) / mPicRatio + 0.5f);

            // 我们需要测量子view，即我们的子view使用我们测量的值
            // 默认是不管子view的大小多少，都添加padding的，所以要把padding减去再分配给我们的子控件
            // measureChildren takes the padding off itself, so the sizes passed in include it.
            measureChildren(MeasureSpec.makeMeasureSpec(measureWidth + getPaddingLeft() + getPaddingRight(), MeasureSpec.EXACTLY),MeasureSpec.makeMeasureSpec(measureHeight + getPaddingTop() + getPaddingBottom(), MeasureSpec.EXACTLY));
            /*
            要把Padding也算进来
             */
            measureHeight += getPaddingTop() + getPaddingBottom();
            // 必须要调用setMeasuredDimension设置宽高
            setMeasuredDimension(widthSpecSize, measureHeight);
        }else if (heightSpecMode == MeasureSpec.EXACTLY && (mPicRatio != 0) && mRelative==RELATIVE_HEIGHT) {// 如果是精确值
            int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
            /*
            设置子控件的大小
             */
            // 测量后的宽高
            int measureWidth = 0;
            int measureHeight = 0;

            measureHeight = heightSpecSize - getPaddingTop() - getPaddingBottom();
            // This mirrors the width case. Height 300 with no padding and ratio 2 gives a content
            // width of 600, and the reported height stays the spec size.
            measureWidth = (int) ((float) (measureHeight)*mPicRatio + 0.5f);


            // 我们需要测量子view，即我们的子view使用我们测量的值
            // 默认是不管子view的大小多少，都添加padding的，所以要把padding减去再分配给我们的子控件
            // measureChildren takes the padding off itself, so the sizes passed in include it.
            measureChildren(MeasureSpec.makeMeasureSpec(measureWidth + getPaddingLeft() + getPaddingRight(), MeasureSpec.EXACTLY),MeasureSpec.makeMeasureSpec(measureHeight + getPaddingTop() + getPaddingBottom(), MeasureSpec.EXACTLY));
            /*
            要把Padding也算进来
             */
            measureWidth += getPaddingLeft() + getPaddingRight();
            // 必须要调用setMeasuredDimension设置宽高
            setMeasuredDimension(measureWidth,heightSpecSize);
        } else {
            // 没有参考物
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
