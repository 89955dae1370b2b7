/*
 * Links a login form with its presenter. The view exposes its input fields, login button and
 * text-change observables so the presenter can read credentials. The presenter logs in and checks
 * whether the user already has an e-shop. It reports back through loginSuccessfully or
 * loginFailed, and through hasEShop or getIsEShopCreatedResultSuccessfully.
 */
package com.ralsavan.country.seller.constract;

import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.ralsavan.country.seller.data.entity.IsEShopCreatedResultBean;
import com.ralsavan.country.seller.data.model.RegionInfoModel;
import com.ralsavan.country.seller.data.model.UserBindBean;
import com.ralsavan.country.seller.data.model.UserInfoModel;
import com.ralsavan.country.seller.framework.constract.BaseStateConstract;

import io.reactivex.Observable;

public class LoginFragmentContract extends BaseStateConstract {

    public interface View extends BaseStateConstract.View<Presenter>{

        TextView getTvNumberPhonePrefix();

        /**
         * Form type as an int; the implementing view defines its values.
         */
        int getType();

        EditText getEtEmailUsernameSubaccount();

        EditText getEtPassword();

        EditText getEtUrPhonenumber();

        Button getBtLogin();

        void getIsEShopCreatedResultSuccessfully(IsEShopCreatedResultBean data, UserInfoModel userInfoModel);

        UserBindBean getUserBind();

        void loginFailed();

        void loginSuccessfully(String mail, String pwd, long currentTimeMillis);

        /**
         * These observables let the presenter react to each edit of the phone, password and
         * username/email fields, for example to enable getBtLogin.
         */
        Observable<CharSequence> getPhoneNumberObservable();

        Observable<CharSequence> getPasswordObservable();

        Observable<CharSequence> getUserNameEamilObservable();

        void finishActivity();

        void hasEShop(boolean result, String failedReason);

    }

    public interface Presenter extends BaseStateConstract.Presenter<View>{
        void initView();

        /**
         * Receives the picked country, which the presenter can use for the value getPhonePrefix
         * returns.
         */
        void onCountryInfoSelected(RegionInfoModel data);

        String getPhonePrefix();

        String getUserName();

        String getPassword();

        void login();

        void isEshopCreated();

        void hasEShop(long buyerId, String message);

    }

}
