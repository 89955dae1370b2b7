/*
 * Declares the View and Presenter pair for a country-site screen, each extending the matching
 * BaseStateConstract interface typed with the other, so a presenter is bound to this view and the
 * view to this presenter. The presenter hands out RxJava observables for the site result and for
 * one site's languages. The view receives outcomes through callbacks such as the site list and the
 * language popup.
 */
package com.ralsavan.country.seller.constract;

import com.ralsavan.country.seller.data.model.CountrySiteInfoModel;
import com.ralsavan.country.seller.data.model.CountrySiteInfoResultModel;
import com.ralsavan.country.seller.data.model.UserInfoModel;
import com.ralsavan.country.seller.framework.constract.BaseStateConstract;
import com.ralsavan.country.seller.presentation.view.adapter.SelectCountrySiteAdapter;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;

import java.util.List;

public class SelectCountrySiteContract extends BaseStateConstract {
    public interface View extends BaseStateConstract.View<Presenter> {

        RxAppCompatActivity getRxAppCompatActivity();

        /**
         * A plain int with no constants declared in this contract, so its meaning must be agreed
         * between the view and the presenter.
         */
        int getInitType();

        SelectCountrySiteAdapter getAdapter();

        void getCountrySiteInfoSuccess(List<CountrySiteInfoModel> countrySiteInfoList);

        void exitAllActivitys();

        void finishActivity();

        void toLoginActivity();

        void showLanguageSelectionPopup(List<String> languageList);
    }

    public interface Presenter extends BaseStateConstract.Presenter<SelectCountrySiteContract.View> {

        /**
         * Returns an Observable instead of pushing results, so the caller chooses when to
         * subscribe; the RxAppCompatActivity from the view is the RxLifecycle type that can bind
         * such subscriptions.
         */
        Observable<CountrySiteInfoResultModel> getCountrySiteInfoObservable();

        void initForFirst();

        void initForSetting();

        void getCountrySiteInfo();

        void selectCountrySiteItemCache(CountrySiteInfoModel countrySiteInfoModel);

        void selectCountrySiteItem(CountrySiteInfoModel countrySiteInfoModel);
        void disselectCountrySiteInfo();

        void setSelectedCountrySiteInfo(CountrySiteInfoModel countrySiteInfoModel);

        void checkSelectedState();

        void showSelectedCountrySiteLanguagePopup();

        /**
         * Emits a List<String>, the same element type that showLanguageSelectionPopup on the view
         * accepts.
         */
        Observable<List<String >> getSelectedCountrySiteLanguages(CountrySiteInfoModel countrySiteInfoModel);

        void onSelectCountryLanguage(String language);

        void toWelcomeActivity();

        UserInfoModel getUserInfoModel();

        void logout();
    }

}
