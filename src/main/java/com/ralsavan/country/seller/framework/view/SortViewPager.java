/*
 * A ViewPager subclass whose only override returns ViewPager's own child static transformation
 * unchanged. It therefore measures, lays out and pages exactly like a plain ViewPager.
 */
package com.ralsavan.country.seller.framework.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Transformation;

import androidx.viewpager.widget.ViewPager;

/**
 * 自定义的ViewPager
 */
public class SortViewPager extends ViewPager {
    public SortViewPager(Context context) {
        super(context);
    }

    public SortViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected boolean getChildStaticTransformation(View child, Transformation t) {
        return super.getChildStaticTransformation(child, t);
    }
}
