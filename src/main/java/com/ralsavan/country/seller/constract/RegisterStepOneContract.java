/*
 * Covers the first registration step: a mobile number with country prefix, plus an optional
 * activity, origin, member id and recommend code. The presenter loads activity and origin lists
 * and tracks the selected country, activity, origin and origin type. It checks input on either the
 * register or the forgot-password path, queries the account and sends an SMS check code. The view
 * reports load results, toggles Next and the origin states, and can reach the host
 * RegisterMainContract.View.
 */
package com.ralsavan.country.seller.constract;

import android.widget.EditText;
import android.widget.TextView;

import com.ralsavan.country.seller.common.types.RegisterOriginType;
import com.ralsavan.country.seller.data.model.RegionInfoModel;
import com.ralsavan.country.seller.data.model.RegisterActivityInfoModel;
import com.ralsavan.country.seller.data.model.RegisterActivityResultModel;
import com.ralsavan.country.seller.data.model.RegisterOriginInfoModel;
import com.ralsavan.country.seller.data.model.RegisterOriginResultModel;
import com.ralsavan.country.seller.data.model.message.MessageRegisterParamWrapper;
import com.ralsavan.country.seller.framework.constract.BaseStateConstract;

public class RegisterStepOneContract extends BaseStateConstract{

    public interface Presenter extends BaseStateConstract.Presenter<View> {
        void getRegisterActivityInfo();
        RegisterActivityInfoModel getSelectedActivity();
        String getMobileNumber();
        String getPrefix();
        /**
         * Takes a MessageRegisterParamWrapper, the same type that steps two and three receive
         * through updateRegisterParam.
         */
        void sendSMSCheckCode(MessageRegisterParamWrapper registerParamWrapper);
        void queryRegisterAccount(String strMobile);
        /**
         * The register and forgot-password paths each get their own check; the view's enableNext
         * and disableNext are how its outcome reaches the screen.
         */
        void checkInputStateForNext_Register();
        void checkInputStateForNext_ForgetPasswrod();
        void setSelectedActivity(RegisterActivityInfoModel selectedActivity);
        RegionInfoModel getCountryInfo();
        void updateSelectedCountryInfo(RegionInfoModel countryInfo);
        void setCountryInfo(RegionInfoModel countryInfo);
        void getRegisterOriginInfo();
        RegisterOriginInfoModel getSelectedRegisterOrigin();
        void setSelectedRegisterOrigin(RegisterOriginInfoModel selectedRegisterOrigin);
        void updateRegisterOriginInfo(RegisterOriginInfoModel registerOriginInfoModel);
        void setRegisterOriginType(RegisterOriginType registerOriginType);
        String getFullMobileNumber();
        RegisterOriginType getRegisterOriginType();
        void updateRegisterActivityInfo(RegisterActivityInfoModel registerActivityInfoModel);
        void checkMemberIDValid();
    }

    public interface View extends BaseStateConstract.View<Presenter> {
        void onTitleBack();

        /**
         * Returns the host view, through which this step can call showRegisterFragment to change
         * steps.
         */
        RegisterMainContract.View getRegisterMainView();
        EditText getEtUrPhonenumber();
        /**
         * Each failure callback receives the Throwable from the failed load.
         */
        void getRegisterActivityInfoFailed(Throwable e);
        void getRegisterActivityInfoSuccess(RegisterActivityResultModel registerActivityResultModel);
        TextView getTvNumberPhonePrefix();
        void switchToRegisterStepTwoSmsValidation();
        String getCurrentCountryPhonePrefix();
        void getRegisterOriginInfoError(Throwable e);
        void getRegisterOriginInfoSuccess(RegisterOriginResultModel registerOriginResultModel);
        void resetRegisterStateInfo();
        void enableNext();
        void disableNext();
        int getType();
        void showNormalState();
        void showActivityState();
        void showFriendInvitedState();
        void updateRegisterOriginView(String originName);
        void hideAllRegisterOriginState();
        EditText getEtMemberId();
        EditText getEtRecommendCode();

        int getRecommendedType();
    }
}
