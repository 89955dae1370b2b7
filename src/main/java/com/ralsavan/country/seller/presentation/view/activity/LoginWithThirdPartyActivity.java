/*
 * Lets a user who signs in through an outside account either register a new account or return to
 * log in. newIntent packs a display title and a UserBindBean, and the screen reads them back when
 * building the toolbar and handling clicks. The toolbar shows "Login With" and the title, its left
 * icon closes the screen, and its right item is hidden. The register button passes the same bean
 * on to the registration screen. The login button shows a toast asking the user to bind after
 * logging in. Both buttons then close this screen, and the ButterKnife binding made in initView is
 * released in onDestroy.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.data.model.UserBindBean;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase;
import com.ralsavan.country.seller.framework.base.BaseToolbarCompatActivity;
import com.ralsavan.country.seller.framework.presenter.IBasePresenter;
import com.ralsavan.country.seller.framework.utils.base.ToastUtils;

public class LoginWithThirdPartyActivity extends BaseToolbarCompatActivity {

    /**
     * The extra keys "title" and "userBind" must match the reads in initToolbar and onClick. The
     * bean is later read with getParcelableExtra, so it travels as a Parcelable.
     */
    public static Intent newIntent(Context context, String title, UserBindBean userBindBean) {
        Intent intent = new Intent(context, LoginWithThirdPartyActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("userBind", userBindBean);
        return intent;
    }

    /**
     * Stays null until initView binds the views, which is why onDestroy checks it.
     */
    private Unbinder bind;

    @Override
    protected void initToolbar(Toolbar toolbar) {

        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        // Clears the toolbar's own title so that only the custom title view shows text. For
        // example, a title of "X" gives "Login With X", and a missing extra gives "Login With
        // null".
        toolbar.setTitle("");
        getToolbarTitle().setText(String.format("Login With %s", title));


        getToolbarLeft().setOnClickListener((view) -> {
            finish();
        });
        // GONE removes the right item from the layout entirely instead of leaving an empty gap.
        getToolbarRight().setVisibility(View.GONE);
    }


    @Override
    protected String getLoggerTag() {
        return LoginWithThirdPartyActivity.class.getSimpleName();
    }

    @Override
    public ApplicationUseCase getApplicationUseCase() {
        return null;
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void setPresenter(IBasePresenter persenter) {

    }

    @Override
    public void initPresenter(IBasePresenter iBasePresenter) {

    }

    @Override
    protected void initToolbarEvent(Toolbar toolbar) {

    }

    @Override
    public int getMainContentLayoutId() {
        return R.layout.activity_login_with_third_party;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Keeps the Unbinder so that onDestroy can detach the click listeners.
        bind = ButterKnife.bind(this);
    }

    @OnClick({R.id.btn_register,R.id.btn_login})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_register:
                // Forwards the parcelled user bean from the launching intent to registration, then
                // finishes so that Back does not return here.
                startActivity(RegisterMainActivity.newStartIntentRegister(this, getIntent().getParcelableExtra("userBind")));
                finish();
                break;
            case R.id.btn_login:
                // The message is built from the title extra, for example "Bind X after login". The
                // screen then closes.
                ToastUtils.show("Bind "+getIntent().getStringExtra("title")+" after login", 1);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initNavigator(Bundle savedInstanceState) {

    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guards against onDestroy running before initView has created the binding.
        if (bind!=null) {
            bind.unbind();
        }
    }
}
