/*
 * Adds an eye icon at the right end of a text field that switches it between masked and plain
 * text. The icon drawables are loaded on first use and cached. A touch release inside the icon's
 * width flips the transformation method and swaps the icon. The current mode is read by comparing
 * against the shared PasswordTransformationMethod instance.
 */
package com.ralsavan.country.seller.framework.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

import com.ralsavan.country.seller.R;

/**
 * 密码输入框，点击右侧图标切换明文/密文显示
 */
public class PasswordEditText extends androidx.appcompat.widget.AppCompatEditText {

    private Drawable mDisplayDrawable;

    private Drawable mHideDrawable;

    public PasswordEditText(Context context) {
        this(context,null);
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public PasswordEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init();
    }

    /**
     * Starts with the hide icon; whether the text starts masked comes from the field's own
     * attributes.
     */
    private void init(){

        setHideDrawable();

    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only acts when a right compound drawable is present, and always passes the event on so
        // normal cursor and focus handling still runs.
        if (getCompoundDrawables()[2]!=null){
            boolean isTouchCloseDrawable = false;
            if (event.getAction() == MotionEvent.ACTION_UP) {
                Drawable drawable;
                // Measures the icon that is currently shown: the hide icon in masked mode, the
                // display icon otherwise.
                if (getTransformationMethod() == PasswordTransformationMethod.getInstance()){
                    drawable = mHideDrawable;
                }else {
                    drawable = mDisplayDrawable;
                }
                // The hit area is the icon's width just inside the right padding, e.g. width 600,
                // padding 20 and a 48 px icon accept x between 532 and 580, exclusive.
                boolean isInnerWidth = (event.getX() > (getWidth() - getPaddingRight()
                        -drawable.getIntrinsicWidth()))
                        &&(event.getX() < (getWidth() - getPaddingRight()));
                if(isInnerWidth) {
                    isTouchCloseDrawable = true;
                }
            }
            if (isTouchCloseDrawable) {
                // Masked text becomes plain with the display icon; plain text becomes masked with
                // the hide icon.
                if (getTransformationMethod() == PasswordTransformationMethod.getInstance()) {
                    setDisplayDrawable();
                    setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }else {
                    setHideDrawable();
                    setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        }
        return super.onTouchEvent(event);
    }

    private void setDisplayDrawable(){
        if (mDisplayDrawable ==null){
            mDisplayDrawable = getResources().getDrawable(R.drawable.icon_displaydefaut);
        }
        // setCompoundDrawables draws nothing without bounds, so they are set to the icon's
        // intrinsic size; the other three sides are kept.
        mDisplayDrawable.setBounds(0, 0, mDisplayDrawable.getIntrinsicWidth(), mDisplayDrawable.getIntrinsicHeight());
        setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], mDisplayDrawable, getCompoundDrawables()[3]);
    }

    private void setHideDrawable(){
        if (mHideDrawable ==null){
            mHideDrawable = getResources().getDrawable(R.drawable.icon_hide_defaut);
        }
        mHideDrawable.setBounds(0, 0, mHideDrawable.getIntrinsicWidth(), mHideDrawable.getIntrinsicHeight());
        setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], mHideDrawable, getCompoundDrawables()[3]);
    }

}
