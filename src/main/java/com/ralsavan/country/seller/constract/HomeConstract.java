/*
 * Defines how a home screen with a drawer and login and logout entries talks to its presenter. The
 * presenter drives login, logout and back handling and fills the user and company info into the
 * view. The view exposes its activity, drawer and login/logout text views so the presenter can
 * work on them directly.
 */
package com.ralsavan.country.seller.constract;

import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.ralsavan.country.seller.data.entity.ToEshopUpdateEntity;
import com.ralsavan.country.seller.data.model.UserCompanyInfoModel;
import com.ralsavan.country.seller.data.model.UserInfoModel;
import com.ralsavan.country.seller.framework.constract.BaseStateConstract;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

public class HomeConstract extends BaseStateConstract {

    public interface View extends BaseStateConstract.View<HomeConstract.Presenter>{

        void setCurrentTabPosition(int tabPosition);

        /**
         * 显示未登录的UI
         */
        void showLoginOpt();

        /**
         * Gets both the user model and its company model in one call, so both can be shown
         * together.
         */
        void initUserLoginInfo(UserInfoModel userInfoModel, UserCompanyInfoModel userCompanyInfoModel);

        void showLogoutOpt();

        void initUserLogoutInfo();

        void setLogoutFromCurrent(boolean b);

        TextView getTvLogout();

        TextView getTvLogin();


        RxAppCompatActivity getRxAppCompatActivity();

        DrawerLayout getDlDrawer();

        void finishActivity();

        void updateShopViews(ToEshopUpdateEntity data);

    }

    public interface Presenter extends BaseStateConstract.Presenter<View>{

        void initUserLoginInfo();
        void initUserLogoutInfo();

        void logout();

        void login();

        /**
         * Back handling goes through the presenter, which has getDlDrawer and finishActivity on
         * the view to act on.
         */
        void onBackPressed();

    }

}
