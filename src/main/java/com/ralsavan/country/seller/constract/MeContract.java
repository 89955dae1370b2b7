/*
 * Contract for a profile screen that tracks login state. The presenter sets the initial state and
 * reacts to login and logout messages. It tells the view either to show the logged-in user's data
 * or to reset and show the login/register entry.
 */
package com.ralsavan.country.seller.constract;

import android.widget.TextView;

import com.ralsavan.country.seller.data.model.UserInfoModel;
import com.ralsavan.country.seller.data.model.message.MessageLoginLogout;
import com.ralsavan.country.seller.framework.constract.BaseStateConstract;

import de.hdodenhof.circleimageview.CircleImageView;

public class MeContract extends BaseStateConstract {

    public interface View extends BaseStateConstract.View<MeContract.Presenter>{

        void resetLoginUserData();

        void showLoginAlreadyState();

        void showLoginRegisterEntry();

        void setLoginUserData(UserInfoModel entity);

        void logout(MessageLoginLogout message);

        void login(MessageLoginLogout message);

        /**
         * The avatar and name views are exposed so the presenter can fill them with the user's
         * data.
         */
        CircleImageView getCivUserImage();

        TextView getTvUserName();
    }

    public interface Presenter extends BaseStateConstract.Presenter<MeContract.View>{

        void initLoginState();

        void updateLoginState(MessageLoginLogout msg);

        void updateLogoutState(MessageLoginLogout msg);
    }

}
