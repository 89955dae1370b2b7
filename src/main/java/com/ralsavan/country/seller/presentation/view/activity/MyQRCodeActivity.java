/*
 * Shows a QR code image full-screen and closes on the first touch. The image address comes from
 * the "MY_QR_CODE" intent extra and is loaded by Glide into the layout's image view. Touches are
 * caught on the window's decor view rather than on the image, so a tap anywhere ends the activity.
 * The base-class hooks for dependency injection, presenter, status layout, toolbar and data
 * loading are left empty or return null, because this screen needs none of them.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.di.component.base.BaseComponent;
import com.ralsavan.country.seller.framework.base.BaseActivity;
import com.ralsavan.country.seller.framework.presenter.IBasePresenter;
import com.bumptech.glide.Glide;
import com.free.statuslayout.manager.StatusLayoutManager;

public class MyQRCodeActivity extends BaseActivity {
    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_my_qrcode;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        Intent intent = getIntent();
        // The caller must put the image address under "MY_QR_CODE"; if it is missing, url is null
        // and Glide has nothing to load.
        String url = intent.getStringExtra("MY_QR_CODE");

        ImageView imageView = findViewById(R.id.iv_qr_code);
        // The placeholder shows while the load runs, and the error drawable replaces it if the
        // load fails.
        Glide.with(this)
                .load(url)
                .placeholder(R.drawable.image_default2)
                .error(R.drawable.error_back)
                .into(imageView);

        // Any touch on the screen closes the QR code view
        getWindow().getDecorView().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                finish();
                // Returning true consumes the event, so finish() already runs on the touch-down
                // and the rest of the gesture is ignored.
                return true;
            }
        });
    }

    @Override
    public BaseComponent onCreateComponent(Bundle savedInstanceState, ApplicationComponent applicationComponent) {
        // No component is built, so inject() below receives null and does nothing with it.
        return null;
    }

    @Override
    protected void inject(Bundle savedInstanceState, BaseComponent component) {
    }

    @Override
    public void setPresenter(IBasePresenter persenter) {

    }

    @Override
    protected StatusLayoutManager initStatusLayoutManager(Bundle savedInstanceState) {
        return null;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }
}
