/*
 * Declares the View and Presenter for creating an on-the-spot order. The View exposes its raw
 * input widgets (name, phone, postscript, payment, a gender RadioGroup and time TextViews) along
 * with typed getters, so the Presenter reads form state directly rather than receiving a parameter
 * object. Customers and addresses each come in two types, UserQueryInfoEntity or ContactsBean and
 * PickupPlaceBean or AddressEntity. These are matched by the overloaded showCustomer and
 * showHomeDelivery and by paired Presenter getters. Order creation is reported through
 * onCreateOrderSuccess, which carries the new order id and a ToPayResultModel.
 */
package com.ralsavan.country.seller.constract;

import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.ralsavan.country.seller.data.entity.AddressEntity;
import com.ralsavan.country.seller.data.entity.UserQueryInfoEntity;
import com.ralsavan.country.seller.data.entity.UserQueryInfoResultEntity;
import com.ralsavan.country.seller.data.model.ContactsBean;
import com.ralsavan.country.seller.data.model.PickupAddressListResultBean;
import com.ralsavan.country.seller.data.model.ReceivableBean;
import com.ralsavan.country.seller.data.model.SubAccountBean;
import com.ralsavan.country.seller.data.model.ToPayResultModel;
import com.ralsavan.country.seller.framework.constract.BaseStateConstract;

public class CreateSpotOrderContract extends BaseStateConstract {
    public interface View extends BaseStateConstract.View<Presenter> {
        TextView getTvTransactionTime();

        TextView getTvAppointmentTime();

        TextView getTvCreateOrderTime();

        EditText getEtLastName();

        EditText getEtFirstName();

        EditText getEtMobilePhone();

        EditText getEtReceiveMobile();

        EditText getEtPostscript();

        RadioGroup getGender();

        EditText getEtPickupPerson();

        EditText getEtActualPayment();

        double getExpressFee();

        void finish();

        void onTitleBack();

        int getNewCustomerSex();

        String getSearchContent();

        String getTvPhonePrefix();

        void updateSearchContactListBean(UserQueryInfoResultEntity userQueryInfoEntity);

        void showCustomer(UserQueryInfoEntity p);
        void showCustomer(ContactsBean p);

        int getIsCashAndSpot();

        void showHomeDelivery(PickupAddressListResultBean.PickupPlaceBean pickUpPlaceType);
        void showHomeDelivery(AddressEntity addressEntity);

        int getPaymentType();

        void onCreateOrderSuccess(Long orderId, ToPayResultModel toPayResultModel);

        void toCreateOrderSuccess();

        String getHeaderPath();

        void getAccountReceivableNameSuccess(ReceivableBean result);
    }

    public interface Presenter extends BaseStateConstract.Presenter<View> {
        @Deprecated
        void postRunnableWithModifyCustomer(Runnable endPostRunnable);

        void postRunnableWithCreateCustomer(Runnable endPostRunnable);

        PickupAddressListResultBean.PickupPlaceBean getAddressEntity2();

        AddressEntity getAddressEntity();

        ContactsBean getCustomer();

        UserQueryInfoEntity getCustomer2();

        void searchCustomer();

        /**
         * searchCustomer has three overloads: no argument, a content string, and content plus a
         * success Runnable. The View's getSearchContent supplies text that the no-argument form
         * can read.
         */
        void searchCustomer(String content);
        void searchCustomer(String content, Runnable success);

        void deleteCustomer();

        void postAddOrder();

        void onPaymentWallet();

        void getAccountReceivableName();

        void setPostUserInfo(UserQueryInfoEntity pointUserInfo);

        void buildAndPost();

        void setSubAccountBean(SubAccountBean subAccountBean);

        void querySubAccount();

        void deleteDeliveryWays();
    }
}
