/*
 * Builds a full-width popup with album, camera and cancel buttons. It does not show itself; the
 * caller decides where to show it. Cancel only dismisses the popup. Album and camera share the
 * caller's single listener, which must tell them apart by the clicked view.
 */
package com.garterex.oa.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;

import androidx.appcompat.app.AppCompatActivity;

import com.garterex.rim.sdk.R;

/**
 * 自定义PopupWindow (相册、拍照、取消三个按钮)
 *
 */
public class ImPicHandPopupWind extends PopupWindow {
    private Button btn_PAlbum, btn_Camera, btn_cancle;
    private View mMenuView;

    public ImPicHandPopupWind(AppCompatActivity context, View.OnClickListener itemsOnClick) {
        super(context);

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent, so the popup's own width and height settings below control
        // its size.
        mMenuView = inflater.inflate(R.layout.impichand_popwindow, null);
        btn_PAlbum = (Button) mMenuView
                .findViewById(R.id.impichand_btn_palbum);
        btn_Camera = (Button) mMenuView
                .findViewById(R.id.impichand_btn_camera);

        btn_cancle = (Button) mMenuView
                .findViewById(R.id.impichand_btn_cancle);

        // The same listener goes on both buttons; it is not called for cancel.
        btn_PAlbum.setOnClickListener(itemsOnClick);
        btn_Camera.setOnClickListener(itemsOnClick);

        this.setContentView(mMenuView);

        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        // Focusable lets the popup receive key input such as back.
        this.setFocusable(true);

        this.setAnimationStyle(R.style.popuStyle);
        btn_cancle.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }
}
