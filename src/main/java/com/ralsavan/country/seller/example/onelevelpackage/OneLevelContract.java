/*
 * Pairs the screen's View and Presenter on top of the base state contract, and adds onTitleBack()
 * for the toolbar's back action.
 */
package com.ralsavan.country.seller.example.onelevelpackage;

import com.ralsavan.country.seller.framework.constract.BaseStateConstract;

public class OneLevelContract extends BaseStateConstract {
    public interface View extends BaseStateConstract.View<Presenter> {
        void onTitleBack();
    }

    public interface Presenter extends BaseStateConstract.Presenter<View> {
    }
}
