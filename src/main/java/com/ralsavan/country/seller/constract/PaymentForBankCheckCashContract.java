/*
 * Declares the contract for paying by bank, check or cash. The presenter fetches payment
 * servicers, collection places and their details, keeps each result behind a getter and setter,
 * and submits the payment with a selected image. The view shows amounts and method, holds the
 * selected image model, and is told when each fetch ends. Most success callbacks take no
 * arguments, so the view reads fetched data back through the presenter's getters.
 */
package com.ralsavan.country.seller.constract;

import android.widget.TextView;

import com.ralsavan.country.seller.common.types.PaymentRoleType;
import com.ralsavan.country.seller.common.types.PaymentType;
import com.ralsavan.country.seller.data.model.GetDetailsForCashCheckResultModel;
import com.ralsavan.country.seller.data.model.ImageSelectModel;
import com.ralsavan.country.seller.data.model.QuoteOrPlaceDetailsResultModel;
import com.ralsavan.country.seller.data.model.SelectBankPaymentServicerResultModel;
import com.ralsavan.country.seller.data.model.SelectPaymentServicerResultModel;
import com.ralsavan.country.seller.framework.constract.BaseStateConstract;
import com.ralsavan.country.seller.framework.utils.base.ConfigCache;
import com.ralsavan.country.seller.framework.view.imagePicker.SelectImageView;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.io.File;
import java.util.List;

public class PaymentForBankCheckCashContract extends BaseStateConstract{

    public interface View extends BaseStateConstract.View<Presenter>{

        void onTitleBack();

        void onPaySuccess();

        ConfigCache getConfigCache();

        PaymentRoleType getTypePayment();

        double getPayment();

        SelectImageView getSivSelectImage();

        Long getOrderId();

        TextView getTvOrderPaymentAmount();

        TextView getTvOrderPaymentWay();

        void onGetDetailForCashCheckSuccess();

        void onGetPaymentPlaceSuccess();

        void onGetPaymentServicerSuccess();

        /**
         * Only the quote-or-place details lookup has a failure callback, and it receives the
         * exception.
         */
        void onGetQuoteOrPlaceDetailsFailed(Exception e);

        void onGetQuoteOrPlaceDetailsSuccess();

        void initDetailInfo();

        void resetDetailInfos();

        /**
         * Gives the presenter the RxLifecycle activity so it can bind its streams to the
         * activity's lifecycle.
         */
        RxAppCompatActivity getRxActivity();

        void setImageSelectedModel(ImageSelectModel imageSelectModel);

        ImageSelectModel getImageSelectedModel();

        Long getuserid();

        PaymentType getPaymentType();
    }

    public interface Presenter extends BaseStateConstract.Presenter<View>{

        void init();

        void payNow();

        /**
         * Takes the picked files as a list; the selected image itself is held on the view through
         * setImageSelectedModel and getImageSelectedModel.
         */
        void updateSelectImage(List<File> files);

        /**
         * Two nested types share the name CollectingQuoteListModel, one in
         * SelectPaymentServicerResultModel and one in SelectBankPaymentServicerResultModel. Go by
         * the declared types: getCollectingPlaceListBean returns the latter, and the place list
         * model comes from getCollectingPlaceListBean2.
         */
        SelectPaymentServicerResultModel.CollectingQuoteListModel getCollectingQuoteListBean();

        SelectBankPaymentServicerResultModel.CollectingQuoteListModel getCollectingPlaceListBean();

        SelectBankPaymentServicerResultModel.CollectingPlaceListModel getCollectingPlaceListBean2();

        /**
         * Each setter stores one value for later getters, and the interface does not require a set
         * before a get.
         */
        void setCollectingPlaceListBean2(SelectBankPaymentServicerResultModel.CollectingPlaceListModel paymentPlaceBean);

        QuoteOrPlaceDetailsResultModel getQuoteOrPlaceDetailsResultBean();

        void setQuoteOrPlaceDetailsResultBean(QuoteOrPlaceDetailsResultModel quoteOrPlaceDetailsResultModel);

        void setCollectingPlaceListBean(SelectBankPaymentServicerResultModel.CollectingQuoteListModel collectingQuoteListModel);

        SelectPaymentServicerResultModel getSelectPaymentServicerResultBean();

        void setSelectPaymentServicerResultBean(SelectPaymentServicerResultModel selectPaymentServicerResultModel);

        void setCollectingQuoteListBean(SelectPaymentServicerResultModel.CollectingQuoteListModel collectingQuoteListModel);

        SelectBankPaymentServicerResultModel getSelectBankPaymentServicerResultBean();

        void setSelectBankPaymentServicerResultBean(SelectBankPaymentServicerResultModel selectBankPaymentServicerResultModel);

        GetDetailsForCashCheckResultModel getGetDetailsForCashCheckResultBean();

        void setGetDetailsForCashCheckResultBean(GetDetailsForCashCheckResultModel getDetailsForCashCheckResultModel);

        void getQuoteOrPlaceDetails();

        void displayPaymentServicerList();

        void displayCollectionPlaceList();

        void getCollectionPoint();

        void getPaymentServicer();

        void getCollectionPointForCashCheck();
    }
}
