/*
 * Declares a View that adds back-title handling and drawer toggling to the base view, and a
 * Presenter that adds nothing beyond the base contract.
 */
package com.ralsavan.country.seller.constract;

import com.ralsavan.country.seller.framework.constract.BaseStateConstract;

public class DeliveryNoticesContract extends BaseStateConstract {

    public interface View extends BaseStateConstract.View<Presenter> {

        void onTitleBack();

        void toggleDrawer();
    }

    public interface Presenter extends BaseStateConstract.Presenter<View> {

    }

}
