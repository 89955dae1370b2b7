/*
 * Profile tab of the home screen: it shows the signed-in user's name and avatar, or a login and
 * register entry row when signed out. The fragment builds its MeComponent from the activity's
 * HomeActivityComponent, injects itself, and in initData asks the presenter to resolve the login
 * state. The presenter then drives the screen through login and logout. Those calls toggle the
 * entry row and either fill or reset the name and avatar. Click handlers on the header icons, the
 * menu rows and the entry links start other activities.
 */
package com.ralsavan.country.seller.presentation.view.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.common.UserInfo;
import com.ralsavan.country.seller.common.types.OrderStatusType;
import com.ralsavan.country.seller.common.types.ViewStateType;
import com.ralsavan.country.seller.constract.MeContract;
import com.ralsavan.country.seller.data.model.UserInfoModel;
import com.ralsavan.country.seller.data.model.message.MessageLoginLogout;
import com.ralsavan.country.seller.di.component.HomeActivityComponent;
import com.ralsavan.country.seller.di.component.MeComponent;
import com.ralsavan.country.seller.di.module.MeModule;
import com.ralsavan.country.seller.framework.base.BaseFragment;
import com.ralsavan.country.seller.presentation.presenter.MePresenter;
import com.ralsavan.country.seller.presentation.view.activity.LoginMainActivity;
import com.ralsavan.country.seller.presentation.view.activity.LogisticsManageActivity;
import com.ralsavan.country.seller.presentation.view.activity.OrderMGActivity;
import com.ralsavan.country.seller.presentation.view.activity.ProductManagementActivity;
import com.ralsavan.country.seller.presentation.view.activity.RegisterMainActivity;
import com.ralsavan.country.seller.presentation.view.activity.SettingActivity;
import com.bumptech.glide.Glide;
import com.flyco.tablayout.widget.MsgView;

import de.hdodenhof.circleimageview.CircleImageView;

public class MeFragment extends BaseFragment<MeContract.Presenter, MeComponent> implements MeContract.View {

    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.civ_user_image)
    CircleImageView civUserImage;
    @BindView(R.id.v_fake_statusbar)
    View vFakeStatusbar;
    @BindView(R.id.iv_setting)
    ImageView ivSetting;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.ll_order)
    LinearLayout llOrder;
    @BindView(R.id.ll_finance)
    LinearLayout llFinance;
    @BindView(R.id.ll_product)
    LinearLayout llProduct;
    @BindView(R.id.ll_warehouse_logistics)
    LinearLayout llWarehouseLogistics;
    @BindView(R.id.ll_online_shop)
    LinearLayout llOnlineShop;
    @BindView(R.id.ll_setting)
    LinearLayout llSetting;

    @BindView(R.id.rtv_count_order)
    MsgView rtvCountOrder;
    @BindView(R.id.rtv_count_finance)
    MsgView rtvCountFinance;
    @BindView(R.id.rtv_count_product)
    MsgView rtvCountProduct;
    @BindView(R.id.rtv_count_warehouse_logistics)
    MsgView rtvCountWarehouseLogistics;
    @BindView(R.id.rtv_count_online_shop)
    MsgView rtvCountOnlineShop;
    @BindView(R.id.rtv_count_setting)
    MsgView rtvCountSetting;
    @BindView(R.id.ll_register_login_entry)
    LinearLayout llRegisterLoginEntry;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_register)
    TextView tvRegister;

    MePresenter mePresenter;

    /**
     * Uses an empty argument Bundle, so the fragment needs no parameters to be recreated.
     */
    public static MeFragment newInstance() {
        Bundle args = new Bundle();
        MeFragment fragment = new MeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected MeComponent onCreateComponent(Bundle savedInstanceState) {
        // The cast requires the host activity's component to be a HomeActivityComponent; any other
        // host throws ClassCastException. MeModule receives this fragment as its view.
        return ((HomeActivityComponent) getActivityComponent()).getMeComponent(new MeModule(this));
    }

    @Override
    protected void inject(Bundle savedInstanceState, MeComponent component) {
        component.inject(this);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_me;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The status-bar spacer is shown only from API 19 upward. For example, it is GONE on API
        // 18 and VISIBLE on API 21.
        Boolean lowerKITKAT = Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT;
        vFakeStatusbar.setVisibility(lowerKITKAT?View.GONE:View.VISIBLE);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Hands the startup login check to the presenter. This view only offers login, logout and
        // the show and set methods below for the presenter to apply the result.
        presenter.initLoginState();
    }

    /**
     * These state callbacks are empty, so the presenter's calls to them change nothing on this
     * screen.
     */
    @Override
    public void showLoading() {}

    @Override
    public void showDataView() {}

    @Override
    public void showErrorView(ViewStateType stateType) {}

    @Override
    public void login(MessageLoginLogout message) {
        // Hides the entry row, then reads the user from the UserInfo singleton rather than from
        // the message. The singleton must therefore already hold the new user when this runs.
        log.d("login:"+message);
        showLoginAlreadyState();
        UserInfoModel userInfoModel = UserInfo.getInstance().getUserInfo();
        setLoginUserData(userInfoModel);
    }

    @Override
    public void logout(MessageLoginLogout message) {
        // Shows the entry row again and restores the placeholder name and the default avatar.
        log.d("logout:"+message);
        showLoginRegisterEntry();
        resetLoginUserData();
    }

    @Override
    public void showLoginAlreadyState() {
        llRegisterLoginEntry.setVisibility(View.GONE);
    }

    @Override
    public void showLoginRegisterEntry() {
        llRegisterLoginEntry.setVisibility(View.VISIBLE);
    }

    @Override
    public void setLoginUserData(UserInfoModel userInfoModel) {
        // A null model leaves the current name and avatar unchanged.
        if(userInfoModel!=null){
            tvUserName.setText(userInfoModel.getUserName());
            log.d("setLoginUserData : " + userInfoModel.getLogoUrl());
            // Glide shows image_default2 while the logo loads and again if loading fails, so the
            // avatar never stays blank. centerCrop fills the circle without distortion.
            Glide.with(getActivity())
                    .load(userInfoModel.getLogoUrl())
                    .error(R.drawable.image_default2)
                    .placeholder(R.drawable.image_default2)
                    .centerCrop()
                    .into(civUserImage);
        }
    }

    @Override
    public void resetLoginUserData() {
        // Uses the same drawable as Glide's placeholder, so a logged-out avatar looks the same as
        // a failed load.
        tvUserName.setText("Please login in.");
        civUserImage.setImageResource(R.drawable.image_default2);
    }

    @OnClick({R.id.iv_setting,R.id.iv_add,R.id.civ_user_image})
    public void onUserImageClicked(View view){
        // Only iv_setting leads to a screen here, opening the same SettingActivity as the
        // ll_setting row.
        switch (view.getId()) {
            case R.id.iv_setting:
                startActivity(SettingActivity.newStartIntent(getActivity()));
                break;
        }
    }

    @OnClick({R.id.ll_order,R.id.ll_product,R.id.ll_manage_logistics
            ,R.id.ll_finance,R.id.ll_warehouse_logistics,R.id.ll_online_shop,R.id.ll_setting})
    public void onItemClicked(View view){
        // The order row opens the order screen filtered to OrderStatusType.ALL. The logistics row
        // builds a plain explicit Intent, while the other rows use each activity's own factory.
        switch (view.getId()) {
            case R.id.ll_order:
                startActivity(OrderMGActivity.newStartIntentWithStatus(getActivity(), OrderStatusType.ALL));
                break;
            case R.id.ll_product:
                startActivity(ProductManagementActivity.newStartIntent(getActivity()));
                break;
            case R.id.ll_manage_logistics:
                startActivity(new Intent(getActivity(), LogisticsManageActivity.class));
                break;
            case R.id.ll_finance:
                break;
            case R.id.ll_warehouse_logistics:
                break;
            case R.id.ll_online_shop:
                break;
            case R.id.ll_setting:
                startActivity(SettingActivity.newStartIntent(getActivity()));
                break;
        }
    }

    /**
     * Returns the bound avatar view through MeContract.View. It is null until the layout has been
     * bound.
     */
    @Override
    public CircleImageView getCivUserImage() {
        return civUserImage;
    }

    @Override
    public TextView getTvUserName() {
        return tvUserName;
    }

    @OnClick({R.id.tv_register,R.id.tv_login,R.id.civ_user_image})
    public void onViewClicked(View view) {
        // The register link opens the registration screen and the login link opens the login
        // screen, each through its activity's factory.
        switch (view.getId()) {
            case R.id.tv_register:
                startActivity(RegisterMainActivity.newStartIntentRegister(getActivity()));
                break;
            case R.id.tv_login:
                startActivity(LoginMainActivity.newStartIntent(getActivity()));
                break;
        }
    }

}
