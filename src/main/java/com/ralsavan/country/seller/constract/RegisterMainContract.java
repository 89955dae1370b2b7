/*
 * Hosts the registration steps; the view switches step fragments either by position or by
 * indicator plus an isEnterType flag.
 */
package com.ralsavan.country.seller.constract;

import com.ralsavan.country.seller.framework.constract.BaseStateConstract;

public class RegisterMainContract extends BaseStateConstract{

    public interface Presenter extends BaseStateConstract.Presenter<View> {
    }

    public interface View extends BaseStateConstract.View<Presenter> {
        void showRegisterFragment(int position);
        void showRegisterFragment(int indicator, boolean isEnterType);
    }
}
