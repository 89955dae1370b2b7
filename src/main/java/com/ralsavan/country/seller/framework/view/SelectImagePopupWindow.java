/*
 * Shows a full-width popup with three buttons: take photo, pick from gallery and cancel. Each tap
 * is forwarded to an OnClickListener that the caller sets. The constructor inflates the layout and
 * binds it, and ButterKnife routes each button's click to onViewClicked, which logs the tap and
 * then calls the matching listener method. Nothing here dismisses the popup when a button is
 * clicked.
 */
package com.ralsavan.country.seller.framework.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.framework.utils.base.LoggerUtils;

import java.lang.ref.WeakReference;

public class SelectImagePopupWindow extends PopupWindow {

    private static final String TAG = SelectImagePopupWindow.class.getName();

    @BindView(R.id.bt_take_photo)
    Button btTakePhoto;
    @BindView(R.id.bt_gallery_select)
    Button btGallerySelect;
    @BindView(R.id.bt_cancel)
    Button btCancel;

    WeakReference<Context> ctxRef;
    private OnClickListener clickListener;

    public SelectImagePopupWindow(Context context) {
        super(context);
        // The context is read back from the weak reference at once. The constructor argument still
        // holds it strongly at that point, so init gets the same non-null context.
        ctxRef = new WeakReference<>(context);
        Context mContext = ctxRef.get();
        init(mContext);
    }

    private void init(Context mContext) {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.select_image_popup,null);
        contentView.getLayoutParams();
        // Must run after inflation and before any click, because it fills the three Button fields
        // and attaches the click listeners that call onViewClicked.
        ButterKnife.bind(this,contentView);

        // The background is fully transparent, so only the inflated layout is visible.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setFocusable(true);
        //触摸外部区域是否可消失
        setOutsideTouchable(true);
        setTouchable(true);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @OnClick({R.id.bt_take_photo, R.id.bt_gallery_select, R.id.bt_cancel})
    public void onViewClicked(View view) {
        // When no listener is set, a tap is only logged.
        switch (view.getId()) {
            case R.id.bt_take_photo://拍照
                LoggerUtils.d(TAG,"take photo.");
                if(clickListener != null)
                    clickListener.onTakePhoto();
                break;
            case R.id.bt_gallery_select://相册选取
                LoggerUtils.d(TAG,"gallery photo.");
                if(clickListener != null)
                    clickListener.onSelectFromGallery();
                break;
            case R.id.bt_cancel://取消
                LoggerUtils.d(TAG,"cancel.");
                if(clickListener != null)
                    clickListener.onCancel();
                break;
        }
    }

    public void setClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface OnClickListener{
        void onTakePhoto();
        void onSelectFromGallery();
        void onCancel();
    }
}
