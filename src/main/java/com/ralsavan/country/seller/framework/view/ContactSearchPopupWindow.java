/*
 * Shows a search form for username, mobile and email in a popup window. The popup takes two thirds
 * of the screen width and the full height. The constructor inflates the form, binds its fields
 * with ButterKnife and sets how the popup handles touch. Callers can hide single fields with
 * setViewVisiable. The clear and search buttons report through an optional OnClickListener and
 * then always dismiss the popup.
 */
package com.ralsavan.country.seller.framework.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.framework.utils.base.UIUtils;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.lang.ref.WeakReference;

/**
 * 浮于界面之上，自定义的弹出显示窗口。
 * <li>联系人/客户-搜索框显示窗口</li>
 */
public class ContactSearchPopupWindow extends PopupWindow {
    private static final String TAG = ContactSearchPopupWindow.class.getName();

    @BindView(R.id.til_username)
    TextInputLayout tilUsername;

    @BindView(R.id.et_username)
    TextInputEditText etUsername;

    @BindView(R.id.til_mobile)
    TextInputLayout tilMobile;

    @BindView(R.id.et_mobile)
    TextInputEditText etMobile;

    @BindView(R.id.til_email)
    TextInputLayout tilEmail;

    @BindView(R.id.et_email)
    TextInputEditText etEmail;

    private OnClickListener clickListener;

    /**
     * Kept only as a weak reference; the constructor reads it at once, while the constructor
     * argument still holds the context.
     */
    WeakReference<Context> ctxRef;


    public ContactSearchPopupWindow(Context context) {
        super(context);
        ctxRef =new WeakReference<Context>(context);
        init(ctxRef.get());
    }

    /**
     * 初始化
     */
    private void init(Context context){
        // The layout must be inflated and bound before the fields below are used, because
        // ButterKnife fills them from this view.
        View mMenuView = LayoutInflater.from(context).inflate(
                R.layout.contact_search_popup, null);
        ViewGroup.LayoutParams layoutParams = mMenuView
                .getLayoutParams();

        ButterKnife.bind(this,mMenuView);

        // A background drawable is set so the outside-touch settings below take effect;
        // ColorDrawable(0) makes it fully transparent.
        this.setBackgroundDrawable(new ColorDrawable(0));
        this.setFocusable(true);
        this.setTouchable(true);
        this.setOutsideTouchable(true);
        this.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                final int action = motionEvent.getAction();
                // ACTION_OUTSIDE arrives because the popup is outside-touchable; returning true
                // consumes it after dismissing, and every other event goes on as usual.
                if (action == MotionEvent.ACTION_OUTSIDE) {
                    // 如果在PopupWindow以外触摸则销毁这个弹出窗口。
                    dismiss();
                    return true;
                }
                return false;
            }
        });
        // 设置弹出窗口的View
        this.setContentView(mMenuView);
        // Integer arithmetic applies here, for example a screen width of 1080 gives 2160 / 3 = 720
        // pixels.
        this.setWidth(UIUtils.getScreenWidth(context)*2/3);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * Only the three TextInputLayout ids are matched, and any other id does nothing; visiable is
     * passed straight to setVisibility, so it takes View.VISIBLE, INVISIBLE or GONE.
     */
    public void setViewVisiable(int layoutId,int visiable){
        if(R.id.til_mobile == layoutId){
            tilMobile.setVisibility(visiable);
        }
        if(R.id.til_email == layoutId){
            tilEmail.setVisibility(visiable);
        }
        if(R.id.til_username == layoutId){
            tilUsername.setVisibility(visiable);
        }
    }

    @OnClick({R.id.button_clear,R.id.button_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.button_clear:
                // The fields are emptied before onClear runs, so a listener that reads them sees
                // empty text.
                etUsername.setText("");
                etMobile.setText("");
                etEmail.setText("");
                if(clickListener!=null){
                    clickListener.onClear();
                }
                dismiss();
                break;
            case R.id.button_search:
                if(clickListener!=null){
                    // Each value is trimmed, so input made of spaces only reaches the listener as
                    // an empty string.
                    clickListener.onSearch(etUsername.getText().toString().trim(),
                            etMobile.getText().toString().trim(),
                            etEmail.getText().toString().trim());

                }
                // The popup is dismissed even when no listener is set.
                dismiss();
                break;
        }
    }

    public void setClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public static interface OnClickListener{
        public void onSearch(String username,String mobile,String email);
        public void onClear();
    }
}
