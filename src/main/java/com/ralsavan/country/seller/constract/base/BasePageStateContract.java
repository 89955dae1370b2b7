/*
 * Declares the page-state switches a view offers: no data, network error, server error, loading,
 * data, and hiding every state page. The Presenter declares nothing.
 */
package com.ralsavan.country.seller.constract.base;

public class BasePageStateContract {



    public interface View{
        void showNoDataPage();
        void showNetErrorPage();
        void showDataPage();
        void showLoadingPage();
        void hideAllStatePage();
        void showServerErrorPage();
    }

    public interface Presenter{

    }
}
