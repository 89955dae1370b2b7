/*
 * Declares the start screen's contract: the view checks and requests permissions, shows a warning
 * dialog and navigates to login, site choice or home, while the presenter initialises data and
 * checks the login state.
 */
package com.ralsavan.country.seller.constract;

import com.ralsavan.country.seller.framework.constract.BaseStateConstract;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

public class WelcomeContract extends BaseStateConstract {

    public interface View extends BaseStateConstract.View<Presenter> {

        void checkPermission();

        void requestPermission();

        void showPermissionWarmingDialog();

        void toLoginActivity();

        /**
         * Opens the country site choice, which comes before the login on a fresh install.
         */
        void toSelectCountrySiteActivity();

        void enterHome();

        /**
         * Exposes the host as an RxLifecycle RxAppCompatActivity, which a presenter can use to
         * bind its subscriptions to that activity's lifecycle.
         */
        RxAppCompatActivity getRxAppCompatActivity();

    }

    public interface Presenter extends BaseStateConstract.Presenter<View> {

        void initData();

        void checkForLoginState();
    }


}
