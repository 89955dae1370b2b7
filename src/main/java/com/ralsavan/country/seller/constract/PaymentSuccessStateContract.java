/*
 * A payment-success screen: the view exposes text fields for order number, amount and payment
 * method, and an init that takes the CountrySiteInfoModel type the presenter's getter returns.
 */
package com.ralsavan.country.seller.constract;

import android.widget.TextView;

import com.ralsavan.country.seller.data.model.CountrySiteInfoModel;
import com.ralsavan.country.seller.framework.constract.BaseStateConstract;

public class PaymentSuccessStateContract extends BaseStateConstract {
    public interface Presenter extends BaseStateConstract.Presenter<View> {
        CountrySiteInfoModel getCountrySiteInfoModel();
        void init();
    }

    public interface View extends BaseStateConstract.View<Presenter> {
        void onTitleBack();
        TextView getTvOrderNo();
        TextView getTvOrderAmount();
        TextView getTvPaymentMethod();
        void init(CountrySiteInfoModel countrySiteInfoModel);
    }
}
